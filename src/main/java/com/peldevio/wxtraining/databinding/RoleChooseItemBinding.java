/*
 * Exposes the ImageView ivCheck and the TextView tvText of the role_choose_item layout. Instances
 * come either from inflating that layout or from binding a view that already has it. Both paths
 * reach ViewDataBinding with R.layout.role_choose_item, and the overloads without a component
 * substitute DataBindingUtil.getDefaultComponent().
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

public abstract class RoleChooseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvText;

  /**
   * A subclass passes the two views it found. The superclass records the root first, and then the
   * fields are fixed for the life of the holder.
   */
  protected RoleChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvText = tvText;
  }

  /**
   * Root is optional; attachToRoot only matters when a root is supplied.
   */
  @NonNull
  public static RoleChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoleChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoleChooseItemBinding>inflateInternal(inflater, R.layout.role_choose_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoleChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and no attachment, so no parent's layout parameters are applied to the root
   * view.
   */
  @NonNull
  @Deprecated
  public static RoleChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoleChooseItemBinding>inflateInternal(inflater, R.layout.role_choose_item, null, false, component);
  }

  /**
   * For a view already inflated from role_choose_item, this wraps it rather than inflating again.
   */
  public static RoleChooseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoleChooseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RoleChooseItemBinding)bind(component, view, R.layout.role_choose_item);
  }
}
