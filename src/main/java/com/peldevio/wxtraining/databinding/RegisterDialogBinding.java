/*
 * Holds tvNegative, tvPositive and tvTitle from the register_dialog layout. tvTitle is an EditText
 * and the other two are TextViews. New views come from the inflate overloads and existing ones
 * from bind. Each route passes R.layout.register_dialog to ViewDataBinding, and
 * DataBindingUtil.getDefaultComponent() fills in a missing component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class RegisterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * Declared as an EditText, so it accepts typed input and getText returns an Editable.
   */
  @NonNull
  public final EditText tvTitle;

  /**
   * The argument order matches the field order, and the third view must be the EditText.
   */
  protected RegisterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNegative, TextView tvPositive, EditText tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  /**
   * Forwards to the four-argument form with the default component.
   */
  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterDialogBinding>inflateInternal(inflater, R.layout.register_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  @Deprecated
  public static RegisterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterDialogBinding>inflateInternal(inflater, R.layout.register_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from register_dialog.
   */
  public static RegisterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterDialogBinding)bind(component, view, R.layout.register_dialog);
  }
}
