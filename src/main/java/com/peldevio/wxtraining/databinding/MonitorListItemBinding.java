/*
 * Exposes the ImageView iv and three TextViews, tvName, tvSpeed and tvTime, from the
 * monitor_list_item layout. The inflate overloads create the views, and the bind overloads wrap
 * views that already exist. Both routes end in ViewDataBinding with R.layout.monitor_list_item,
 * and any overload without a component argument supplies DataBindingUtil.getDefaultComponent().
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

public abstract class MonitorListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the four views in the order iv, tvName, tvSpeed, tvTime. A subclass that swapped two of
   * the TextViews would still compile but would fill the wrong fields.
   */
  protected MonitorListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tvName, TextView tvSpeed, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvName = tvName;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
  }

  /**
   * Delegates to the four-argument form, which does the actual inflation.
   */
  @NonNull
  public static MonitorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MonitorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitorListItemBinding>inflateInternal(inflater, R.layout.monitor_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static MonitorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the same as inflating with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static MonitorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MonitorListItemBinding>inflateInternal(inflater, R.layout.monitor_list_item, null, false, component);
  }

  public static MonitorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component first and the view second to the inherited bind, then casts the result to
   * this type.
   */
  @Deprecated
  public static MonitorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonitorListItemBinding)bind(component, view, R.layout.monitor_list_item);
  }
}
