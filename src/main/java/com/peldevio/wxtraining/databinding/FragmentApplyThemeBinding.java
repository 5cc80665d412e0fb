/*
 * Typed holder for the seven views of the fragment_apply_theme layout: three LinearLayout
 * containers, three TextViews and a PullToRefreshListView. It declares no bindable variables, so
 * instances only expose views. The static inflate and bind methods create or wrap the layout, and
 * the subclass supplies the resolved views through the constructor.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class FragmentApplyThemeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llThree;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final PullToRefreshListView lv;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Receives each view already resolved by the subclass. llOne, llThree and llTwo share a type, as
   * do the three TextViews, so argument order alone decides which field gets which view.
   */
  protected FragmentApplyThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOne, LinearLayout llThree, LinearLayout llTwo, PullToRefreshListView lv,
      TextView tvOne, TextView tvThree, TextView tvTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.lv = lv;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Passes the default binding component on to the four-argument form.
   */
  @NonNull
  public static FragmentApplyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component replaces the default one. The layout is looked up by its resource id.
    return ViewDataBinding.<FragmentApplyThemeBinding>inflateInternal(inflater, R.layout.fragment_apply_theme, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the root view to a
   * container.
   */
  @NonNull
  public static FragmentApplyThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplyThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplyThemeBinding>inflateInternal(inflater, R.layout.fragment_apply_theme, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_apply_theme.
   */
  public static FragmentApplyThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplyThemeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentApplyThemeBinding)bind(component, view, R.layout.fragment_apply_theme);
  }
}
