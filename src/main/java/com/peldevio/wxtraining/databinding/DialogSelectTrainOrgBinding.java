/*
 * Holds typed references to the ListView and the two TextViews of the dialog_select_train_org
 * layout, so callers reach listView, tvCancel and tvConfirm without looking them up by id. The
 * inflate factories pass R.layout.dialog_select_train_org to ViewDataBinding.inflateInternal, and
 * the bind factories pass the same id to ViewDataBinding.bind. Overloads without a component
 * substitute DataBindingUtil.getDefaultComponent() and delegate. The constructor is protected, so
 * instances come from the static factories.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class DialogSelectTrainOrgBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogSelectTrainOrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView listView, TextView tvCancel, TextView tvConfirm) {
    // _bindingComponent and _root go to ViewDataBinding unchanged, and the three view fields are
    // final once they are assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogSelectTrainOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated layout its parameters, and attachToRoot set to true also adds the
    // views to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static DialogSelectTrainOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component stays typed as Object here, and the library casts it to DataBindingComponent.
    return ViewDataBinding.<DialogSelectTrainOrgBinding>inflateInternal(inflater, R.layout.dialog_select_train_org, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTrainOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static DialogSelectTrainOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTrainOrgBinding>inflateInternal(inflater, R.layout.dialog_select_train_org, null, false, component);
  }

  public static DialogSelectTrainOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static DialogSelectTrainOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is wrapped, not inflated, so it must come from this same layout.
    return (DialogSelectTrainOrgBinding)bind(component, view, R.layout.dialog_select_train_org);
  }
}
