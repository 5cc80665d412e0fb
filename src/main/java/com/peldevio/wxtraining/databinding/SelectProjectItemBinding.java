/*
 * Wraps the select_project_item layout and exposes its single TextView tvTitle. The holder is
 * built by inflating select_project_item or by binding a view already inflated from it. Every path
 * passes R.layout.select_project_item to ViewDataBinding, and
 * DataBindingUtil.getDefaultComponent() stands in whenever the caller gives no component.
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

public abstract class SelectProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the TextView it found, and the superclass records the root before the field
   * is set.
   */
  protected SelectProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Root may be null, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectProjectItemBinding>inflateInternal(inflater, R.layout.select_project_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the view unattached for the caller to place.
   */
  @NonNull
  @Deprecated
  public static SelectProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectProjectItemBinding>inflateInternal(inflater, R.layout.select_project_item, null, false, component);
  }

  /**
   * Wraps an existing select_project_item view rather than inflating a new one.
   */
  public static SelectProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectProjectItemBinding)bind(component, view, R.layout.select_project_item);
  }
}
