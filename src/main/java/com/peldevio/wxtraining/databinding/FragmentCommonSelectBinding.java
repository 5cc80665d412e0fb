/*
 * Binds the fragment_common_select layout and keeps its four views as final fields, including the
 * EditText keyWord and the LinearLayouts llSearch and search. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_common_select, and every bind overload
 * reaches ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor assigns the fields once, after
 * the base constructor has stored the component and root.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class FragmentCommonSelectBinding extends ViewDataBinding {
  @NonNull
  public final EditText keyWord;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final LinearLayout search;

  protected FragmentCommonSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText keyWord, LinearLayout llSearch, PullToRefreshListView lv,
      LinearLayout search) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and zero means
    // none.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyWord = keyWord;
    this.llSearch = llSearch;
    this.lv = lv;
    this.search = search;
  }

  @NonNull
  public static FragmentCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot set to true also adds the inflated views
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonSelectBinding>inflateInternal(inflater, R.layout.fragment_common_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentCommonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the root unattached, with no layout parameters from a parent,
    // so the caller must add it.
    return ViewDataBinding.<FragmentCommonSelectBinding>inflateInternal(inflater, R.layout.fragment_common_select, null, false, component);
  }

  public static FragmentCommonSelectBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static FragmentCommonSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding from the base bind to this type, and the view passed in must be
    // this layout's root.
    return (FragmentCommonSelectBinding)bind(component, view, R.layout.fragment_common_select);
  }
}
