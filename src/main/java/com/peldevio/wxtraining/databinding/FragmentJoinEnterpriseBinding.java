/*
 * Gives typed access to the fragment_join_enterprise layout's submit Button and code EditText. The
 * no-component overloads of inflate and bind forward to their deprecated counterparts with
 * DataBindingUtil.getDefaultComponent(). Those counterparts call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the layout id.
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

public abstract class FragmentJoinEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  /**
   * Stores the two views after the superclass has taken the binding component, root and local
   * field count.
   */
  protected FragmentJoinEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
  }

  @NonNull
  public static FragmentJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent. With attachToRoot false it only supplies layout parameters, and
    // the view stays detached.
    return ViewDataBinding.<FragmentJoinEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_join_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root belongs to no hierarchy
    // yet.
    return ViewDataBinding.<FragmentJoinEnterpriseBinding>inflateInternal(inflater, R.layout.fragment_join_enterprise, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating, so no new views are created. view must come from
   * fragment_join_enterprise.
   */
  public static FragmentJoinEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJoinEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJoinEnterpriseBinding)bind(component, view, R.layout.fragment_join_enterprise);
  }
}
