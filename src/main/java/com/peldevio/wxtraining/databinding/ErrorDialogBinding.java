/*
 * Wraps the error_dialog layout and gives typed access to its Button cancle and its TextView
 * tvMessage. Both inflate paths and both bind paths resolve to ViewDataBinding calls with
 * R.layout.error_dialog. The overloads without a component insert
 * DataBindingUtil.getDefaultComponent() first. Callers obtain instances through these factories
 * rather than a public constructor.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class ErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancle;

  @NonNull
  public final TextView tvMessage;

  protected ErrorDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancle, TextView tvMessage) {
    // The base constructor records the component and the root view before the two view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the views stay
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.error_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static ErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the overload that takes a parent; only the parent and the attach
    // flag differ.
    return ViewDataBinding.<ErrorDialogBinding>inflateInternal(inflater, R.layout.error_dialog, null, false, component);
  }

  /**
   * Use this on a view already inflated from error_dialog, which is wrapped rather than inflated
   * again.
   */
  public static ErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static ErrorDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorDialogBinding)bind(component, view, R.layout.error_dialog);
  }
}
