/*
 * Wraps the videocurselist_fragment layout, holding a LinearLayout, a PullToRefreshListView and a
 * TextView as final fields. The wrapper is created by inflating that layout or by binding a view
 * that already contains it. The component-less overloads fetch DataBindingUtil's default component
 * and defer to the deprecated overloads. Those are the only methods here that reach
 * ViewDataBinding with R.layout.videocurselist_fragment.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class VideocurselistFragmentBinding extends ViewDataBinding {
  public final LinearLayout llPay;

  public final PullToRefreshListView lv;

  public final TextView tvPay;

  /**
   * The superclass receives the binding component, the root view and the local field count before
   * any field is set, because Java requires the super call to come first.
   */
  protected VideocurselistFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPay, PullToRefreshListView lv, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPay = llPay;
    this.lv = lv;
    this.tvPay = tvPay;
  }

  public static VideocurselistFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocurselistFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (VideocurselistFragmentBinding)ViewDataBinding.<VideocurselistFragmentBinding>inflateInternal(inflater, R.layout.videocurselist_fragment, root, attachToRoot, bindingComponent);
  }

  public static VideocurselistFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocurselistFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (VideocurselistFragmentBinding)ViewDataBinding.<VideocurselistFragmentBinding>inflateInternal(inflater, R.layout.videocurselist_fragment, null, false, bindingComponent);
  }

  /**
   * The view is wrapped as it is. Nothing is inflated or attached.
   */
  public static VideocurselistFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocurselistFragmentBinding bind(View view, Object bindingComponent) {
    return (VideocurselistFragmentBinding)bind(bindingComponent, view, R.layout.videocurselist_fragment);
  }
}
