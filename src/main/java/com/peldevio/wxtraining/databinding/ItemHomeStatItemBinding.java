/*
 * Gives typed access to three TextViews of the item_home_stat_item layout, tvCompleteCount,
 * tvStudyCount and tvTypeName, together with factories that inflate the layout or bind an existing
 * view from it. Short overloads fill in DataBindingUtil's default component and forward to the
 * overloads that take one, which hand R.layout.item_home_stat_item to ViewDataBinding.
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

public abstract class ItemHomeStatItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvStudyCount;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The three arguments share the TextView type, so their order matters even though a swap would
   * compile; each is kept in the field of the same name.
   */
  protected ItemHomeStatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCompleteCount, TextView tvStudyCount, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompleteCount = tvCompleteCount;
    this.tvStudyCount = tvStudyCount;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ItemHomeStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated item is added to root;
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeStatItemBinding>inflateInternal(inflater, R.layout.item_home_stat_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeStatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeStatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the returned root.
    return ViewDataBinding.<ItemHomeStatItemBinding>inflateInternal(inflater, R.layout.item_home_stat_item, null, false, component);
  }

  public static ItemHomeStatItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStatItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException unless the view's binding belongs to this layout.
    return (ItemHomeStatItemBinding)bind(component, view, R.layout.item_home_stat_item);
  }
}
