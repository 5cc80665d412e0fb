/*
 * Wraps the view_test_num_item layout, keeping its single TextView as the final field tvNum. The
 * wrapper is produced by inflating that layout or by binding a view already inflated from it.
 * Component-less overloads supply DataBindingUtil.getDefaultComponent() and forward to deprecated
 * overloads. Those hand R.layout.view_test_num_item to ViewDataBinding.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class ViewTestNumItemBinding extends ViewDataBinding {
  public final TextView tvNum;

  /**
   * Protected on an abstract class, so only a subclass can call it. tvNum is assigned after the
   * super call and, being final, never changes afterwards.
   */
  protected ViewTestNumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
  }

  public static ViewTestNumItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTestNumItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (ViewTestNumItemBinding)ViewDataBinding.<ViewTestNumItemBinding>inflateInternal(inflater, R.layout.view_test_num_item, root, attachToRoot, bindingComponent);
  }

  public static ViewTestNumItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTestNumItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ViewTestNumItemBinding)ViewDataBinding.<ViewTestNumItemBinding>inflateInternal(inflater, R.layout.view_test_num_item, null, false, bindingComponent);
  }

  public static ViewTestNumItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTestNumItemBinding bind(View view, Object bindingComponent) {
    // The result of ViewDataBinding.bind is cast to this class, which throws ClassCastException if
    // the returned binding is of another type.
    return (ViewTestNumItemBinding)bind(bindingComponent, view, R.layout.view_test_num_item);
  }
}
