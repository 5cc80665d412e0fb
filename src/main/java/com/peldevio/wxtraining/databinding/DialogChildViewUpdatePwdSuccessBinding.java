/*
 * Wraps the dialog_child_view_update_pwd_success layout so that its TextView tvSubmit can be
 * reached as a typed field. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and every bind overload ends in ViewDataBinding.bind. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() instead. The class is abstract and its
 * constructor is protected, so callers get instances from these static factories rather than by
 * constructing one.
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

public abstract class DialogChildViewUpdatePwdSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSubmit;

  protected DialogChildViewUpdatePwdSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSubmit) {
    // The base class keeps one weak listener slot per observable field, sized from
    // _localFieldCount, so a count of zero gives no slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static DialogChildViewUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns the app-wide component, or null if none was set. When
    // attachToRoot is true, the inflated views are also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static DialogChildViewUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChildViewUpdatePwdSuccessBinding>inflateInternal(inflater, R.layout.dialog_child_view_update_pwd_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChildViewUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static DialogChildViewUpdatePwdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<DialogChildViewUpdatePwdSuccessBinding>inflateInternal(inflater, R.layout.dialog_child_view_update_pwd_success, null, false, component);
  }

  public static DialogChildViewUpdatePwdSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static DialogChildViewUpdatePwdSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root view of this layout. The cast narrows the base
    // ViewDataBinding result to this type.
    return (DialogChildViewUpdatePwdSuccessBinding)bind(component, view, R.layout.dialog_child_view_update_pwd_success);
  }
}
