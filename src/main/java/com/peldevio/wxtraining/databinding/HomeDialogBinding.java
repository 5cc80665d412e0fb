/*
 * Holds four TextViews of the home_dialog layout, named back, error, message and right, with
 * factories that inflate the layout or bind a view made from it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which hand
 * R.layout.home_dialog to ViewDataBinding.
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

public abstract class HomeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView right;

  /**
   * All four views share the TextView type, so a reordering of arguments would compile silently;
   * each is stored in the field of the same name.
   */
  protected HomeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView back, TextView error, TextView message, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.error = error;
    this.message = message;
    this.right = right;
  }

  @NonNull
  public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the tree to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDialogBinding>inflateInternal(inflater, R.layout.home_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root carries no parent layout parameters.
    return ViewDataBinding.<HomeDialogBinding>inflateInternal(inflater, R.layout.home_dialog, null, false, component);
  }

  public static HomeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast throws ClassCastException unless the view comes from home_dialog.
    return (HomeDialogBinding)bind(component, view, R.layout.home_dialog);
  }
}
