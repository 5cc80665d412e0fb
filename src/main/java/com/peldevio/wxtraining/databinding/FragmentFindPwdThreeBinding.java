/*
 * Gives typed access to the views of the fragment_find_pwd_three layout: a submit Button, two
 * EditTexts and a tip TextView. Inflation goes through ViewDataBinding.inflateInternal, and
 * wrapping an existing view goes through ViewDataBinding.bind. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentFindPwdThreeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvTip;

  /**
   * etConfirmPassword and etPassword are adjacent EditText parameters, so a call that swaps them
   * still compiles and silently crosses the two fields.
   */
  protected FragmentFindPwdThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etConfirmPassword, EditText etPassword, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentFindPwdThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true and
    // root is non-null, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPwdThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPwdThreeBinding>inflateInternal(inflater, R.layout.fragment_find_pwd_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPwdThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPwdThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null here, so the root comes back unattached and layout parameters that depend
    // on a parent are not applied.
    return ViewDataBinding.<FragmentFindPwdThreeBinding>inflateInternal(inflater, R.layout.fragment_find_pwd_three, null, false, component);
  }

  public static FragmentFindPwdThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPwdThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The fragment_find_pwd_three id is passed to bind, so the cast to this type holds only if
    // view is the root of that layout.
    return (FragmentFindPwdThreeBinding)bind(component, view, R.layout.fragment_find_pwd_three);
  }
}
