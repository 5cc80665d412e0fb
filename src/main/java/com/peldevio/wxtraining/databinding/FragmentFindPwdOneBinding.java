/*
 * Gives typed access to the views of the fragment_find_pwd_one layout: a submit Button and an
 * EditText. Each factory ends in one of two ViewDataBinding calls. inflateInternal builds the
 * views from the layout, and bind wraps a view that already exists. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract with a protected constructor, so callers get instances only through the static inflate
 * and bind methods.
 */
public abstract class FragmentFindPwdOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etIdCard;

  /**
   * The views arrive already resolved, so no lookup happens here. The final fields keep each
   * reference for the life of the binding.
   */
  protected FragmentFindPwdOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etIdCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etIdCard = etIdCard;
  }

  @NonNull
  public static FragmentFindPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindPwdOneBinding>inflateInternal(inflater, R.layout.fragment_find_pwd_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPwdOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPwdOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentFindPwdOneBinding>inflateInternal(inflater, R.layout.fragment_find_pwd_one, null, false, component);
  }

  public static FragmentFindPwdOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPwdOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build, so view must be the root of an inflated
    // fragment_find_pwd_one layout.
    return (FragmentFindPwdOneBinding)bind(component, view, R.layout.fragment_find_pwd_one);
  }
}
