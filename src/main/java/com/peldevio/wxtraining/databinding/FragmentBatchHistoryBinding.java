/*
 * Binds the fragment_batch_history layout, whose single exposed view is kept in the final field
 * lv. Inflation and binding both go through ViewDataBinding with R.layout.fragment_batch_history.
 * Every overload that lacks a component argument supplies DataBindingUtil.getDefaultComponent().
 * The class is abstract with a protected constructor, so callers get it from the static factories.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class FragmentBatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final PullToRefreshListView lv;

  protected FragmentBatchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullToRefreshListView lv) {
    // Hands the component, root view and observable-field count to ViewDataBinding, which sizes
    // its field listeners from the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
  }

  @NonNull
  public static FragmentBatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentBatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBatchHistoryBinding>inflateInternal(inflater, R.layout.fragment_batch_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentBatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false means the returned binding's getRoot() is not yet in
    // any hierarchy.
    return ViewDataBinding.<FragmentBatchHistoryBinding>inflateInternal(inflater, R.layout.fragment_batch_history, null, false, component);
  }

  public static FragmentBatchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static FragmentBatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the ViewDataBinding that the base bind returns for this layout id.
    return (FragmentBatchHistoryBinding)bind(component, view, R.layout.fragment_batch_history);
  }
}
