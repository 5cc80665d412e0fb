/*
 * Wraps the item_train_org_item layout and exposes its tvChoose and tvName TextViews as final
 * fields. Callers either inflate the layout through one of four inflate overloads or wrap an
 * existing view through bind. The overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.item_train_org_item.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class ItemTrainOrgItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the two TextViews after the superclass has recorded the root view and the local field
   * count.
   */
  protected ItemTrainOrgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChoose, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChoose = tvChoose;
    this.tvName = tvName;
  }

  /**
   * If root is non-null and attachToRoot is false, root still supplies layout parameters but the
   * view is left unattached.
   */
  @NonNull
  public static ItemTrainOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainOrgItemBinding>inflateInternal(inflater, R.layout.item_train_org_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainOrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and does not attach, so the caller has to add the returned root
   * view to a container.
   */
  @NonNull
  @Deprecated
  public static ItemTrainOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrainOrgItemBinding>inflateInternal(inflater, R.layout.item_train_org_item, null, false, component);
  }

  public static ItemTrainOrgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_train_org_item.
   */
  @Deprecated
  public static ItemTrainOrgItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainOrgItemBinding)bind(component, view, R.layout.item_train_org_item);
  }
}
