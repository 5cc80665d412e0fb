/*
 * Binds the fragment_confirm_order layout and holds its ImageView and five TextViews as final
 * fields, each assigned once in the protected constructor. The inflate factories hand
 * R.layout.fragment_confirm_order to ViewDataBinding.inflateInternal, and the bind factories hand
 * it to ViewDataBinding.bind. Each overload without a component argument inserts
 * DataBindingUtil.getDefaultComponent() before delegating. As a result, one globally set component
 * reaches every instance created through these factories.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  protected FragmentConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, ImageView ivImage, TextView tvNo, TextView tvPrice,
      TextView tvTitle) {
    // The base class records the component and the root view, and allocates observable-field
    // listeners from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.ivImage = ivImage;
    this.tvNo = tvNo;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set app-wide. root gives layout parameters and,
    // with attachToRoot true, also receives the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed as Object and cast to DataBindingComponent inside the library.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentConfirmOrderBinding>inflateInternal(inflater, R.layout.fragment_confirm_order, null, false, component);
  }

  public static FragmentConfirmOrderBinding bind(@NonNull View view) {
    // Wraps an existing fragment_confirm_order root rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static FragmentConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (FragmentConfirmOrderBinding)bind(component, view, R.layout.fragment_confirm_order);
  }
}
