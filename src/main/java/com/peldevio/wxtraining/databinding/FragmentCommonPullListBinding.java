/*
 * Gives typed access to the fragment_common_pull_list layout through one final field, ptrRoot, a
 * PullToRefreshListView. The four-argument and two-argument inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.fragment_common_pull_list. The shorter overloads
 * insert DataBindingUtil.getDefaultComponent() and delegate to them. bind follows the same shape
 * through ViewDataBinding.bind.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class FragmentCommonPullListBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshListView ptrRoot;

  protected FragmentCommonPullListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshListView ptrRoot) {
    // The component and root pass straight to ViewDataBinding, and _localFieldCount sizes its
    // listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrRoot = ptrRoot;
  }

  @NonNull
  public static FragmentCommonPullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentCommonPullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is accepted as Object and cast to DataBindingComponent by the library.
    return ViewDataBinding.<FragmentCommonPullListBinding>inflateInternal(inflater, R.layout.fragment_common_pull_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonPullListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentCommonPullListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommonPullListBinding>inflateInternal(inflater, R.layout.fragment_common_pull_list, null, false, component);
  }

  public static FragmentCommonPullListBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, so the view must be the root of this same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static FragmentCommonPullListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is required because the base bind is declared to return ViewDataBinding.
    return (FragmentCommonPullListBinding)bind(component, view, R.layout.fragment_common_pull_list);
  }
}
