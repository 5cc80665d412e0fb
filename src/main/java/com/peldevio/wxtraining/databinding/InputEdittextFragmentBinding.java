/*
 * Exposes the EditText and two TextViews, descRightWordNum and tvSure, of the
 * input_edittext_fragment layout, plus static factories to inflate that layout or bind a view
 * already built from it. Factories without a component argument fetch DataBindingUtil's default
 * component and defer to the component-taking ones, which pass the layout id on to
 * ViewDataBinding.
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

public abstract class InputEdittextFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descRightWordNum;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvSure;

  /**
   * descRightWordNum and tvSure are both TextViews, so swapping them would compile; the
   * constructor stores each view as given, without a null check.
   */
  protected InputEdittextFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descRightWordNum, EditText editText, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descRightWordNum = descRightWordNum;
    this.editText = editText;
    this.tvSure = tvSure;
  }

  @NonNull
  public static InputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is not null, the inflated tree joins root; if false, root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputEdittextFragmentBinding>inflateInternal(inflater, R.layout.input_edittext_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputEdittextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller chooses where the returned root goes.
    return ViewDataBinding.<InputEdittextFragmentBinding>inflateInternal(inflater, R.layout.input_edittext_fragment, null, false, component);
  }

  public static InputEdittextFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputEdittextFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base binding type; the cast fails unless the view was inflated from
    // input_edittext_fragment.
    return (InputEdittextFragmentBinding)bind(component, view, R.layout.input_edittext_fragment);
  }
}
