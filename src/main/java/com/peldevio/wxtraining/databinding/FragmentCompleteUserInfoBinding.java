/*
 * Binds the fragment_complete_user_info layout and exposes a Button and two EditTexts as final
 * fields, so callers reach btnSubmit, etIdCard and etName without id lookups. Inflation runs
 * through ViewDataBinding.inflateInternal with R.layout.fragment_complete_user_info, and wrapping
 * runs through ViewDataBinding.bind with the same id. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentCompleteUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  protected FragmentCompleteUserInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etIdCard, EditText etName) {
    // The base constructor stores the component and root, and sizes its listener storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
    this.etName = etName;
  }

  @NonNull
  public static FragmentCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot set to true adds the inflated views to root, while false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is handed on as Object, and the library casts it to DataBindingComponent.
    return ViewDataBinding.<FragmentCompleteUserInfoBinding>inflateInternal(inflater, R.layout.fragment_complete_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentCompleteUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<FragmentCompleteUserInfoBinding>inflateInternal(inflater, R.layout.fragment_complete_user_info, null, false, component);
  }

  public static FragmentCompleteUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static FragmentCompleteUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows ViewDataBinding to this type, and the view passed in must be the root of this
    // layout.
    return (FragmentCompleteUserInfoBinding)bind(component, view, R.layout.fragment_complete_user_info);
  }
}
