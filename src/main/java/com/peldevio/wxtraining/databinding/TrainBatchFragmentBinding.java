/*
 * Binds the train_batch_fragment layout, keeping two TextViews, commitOne and commitTwo, and a
 * PullToRefreshListView as final fields. Instances come either from inflating the layout or from
 * binding an existing view. The overloads without a component ask DataBindingUtil for its default
 * component. They then forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class TrainBatchFragmentBinding extends ViewDataBinding {
  public final TextView commitOne;

  public final TextView commitTwo;

  public final PullToRefreshListView lv;

  protected TrainBatchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitOne, TextView commitTwo, PullToRefreshListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitOne = commitOne;
    this.commitTwo = commitTwo;
    this.lv = lv;
  }

  /**
   * Pass the intended parent as root even when attachToRoot is false. The inflated root view then
   * gets layout parameters suited to that parent.
   */
  public static TrainBatchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainBatchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (TrainBatchFragmentBinding)ViewDataBinding.<TrainBatchFragmentBinding>inflateInternal(inflater, R.layout.train_batch_fragment, root, attachToRoot, bindingComponent);
  }

  public static TrainBatchFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainBatchFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (TrainBatchFragmentBinding)ViewDataBinding.<TrainBatchFragmentBinding>inflateInternal(inflater, R.layout.train_batch_fragment, null, false, bindingComponent);
  }

  public static TrainBatchFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrainBatchFragmentBinding bind(View view, Object bindingComponent) {
    // The inherited static bind takes the component first and the view second, the reverse of this
    // method's own parameter order.
    return (TrainBatchFragmentBinding)bind(bindingComponent, view, R.layout.train_batch_fragment);
  }
}
