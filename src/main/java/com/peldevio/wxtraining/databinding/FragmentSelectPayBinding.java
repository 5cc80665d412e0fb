/*
 * Gives typed access to the fragment_select_pay layout's two TextViews, one holding the price. The
 * inflate overloads build the views through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing root through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentSelectPayBinding extends ViewDataBinding {
  /**
   * Despite its name, btnSubmit is typed as a TextView, so callers get only TextView methods, and
   * click handling must be set on it as on any view.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvPrice;

  /**
   * btnSubmit and tvPrice are both TextViews, so a call that swaps them still compiles.
   */
  protected FragmentSelectPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static FragmentSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the layout id fixed to
    // fragment_select_pay.
    return ViewDataBinding.<FragmentSelectPayBinding>inflateInternal(inflater, R.layout.fragment_select_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached.
    return ViewDataBinding.<FragmentSelectPayBinding>inflateInternal(inflater, R.layout.fragment_select_pay, null, false, component);
  }

  public static FragmentSelectPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectPayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_select_pay layout for the cast to this type to hold.
    return (FragmentSelectPayBinding)bind(component, view, R.layout.fragment_select_pay);
  }
}
