/*
 * Binds the item_address_list layout, keeping its root LinearLayout as llRoot and its TextView as
 * tvName, and offers inflate and bind factories. The component-free overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class ItemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Both views are stored as passed; the component and field count go to ViewDataBinding.
   */
  protected ItemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root only supply layout parameters; true with a non-null root adds
    // the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied to the returned root.
    return ViewDataBinding.<ItemAddressListBinding>inflateInternal(inflater, R.layout.item_address_list, null, false, component);
  }

  public static ItemAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is not this type, so pass a root view from
    // item_address_list.
    return (ItemAddressListBinding)bind(component, view, R.layout.item_address_list);
  }
}
