/*
 * Exposes an ImageView ivCheck and a TextView tvName from the item_select_train_org layout, with
 * static factories that inflate that layout or bind a view built from it. Overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones, which pass
 * the layout id to ViewDataBinding.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class ItemSelectTrainOrgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * The component, root and field count go to ViewDataBinding; ivCheck and tvName are stored
   * without checks.
   */
  protected ItemSelectTrainOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSelectTrainOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the item to root; false lets root supply only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTrainOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTrainOrgBinding>inflateInternal(inflater, R.layout.item_select_train_org, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTrainOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTrainOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout parameters.
    return ViewDataBinding.<ItemSelectTrainOrgBinding>inflateInternal(inflater, R.layout.item_select_train_org, null, false, component);
  }

  public static ItemSelectTrainOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTrainOrgBinding bind(@NonNull View view, @Nullable Object component) {
    // bind yields the base binding type; the cast fails with ClassCastException unless the view
    // was inflated from item_select_train_org.
    return (ItemSelectTrainOrgBinding)bind(component, view, R.layout.item_select_train_org);
  }
}
