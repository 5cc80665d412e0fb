/*
 * Exposes the two views of the batch_manager_fra layout: llTips, a LinearLayout, and ptrRoot, a
 * PullToRefreshListView from the handmark pull-to-refresh library. The static inflate and bind
 * methods send R.layout.batch_manager_fra to ViewDataBinding, which creates the binding and fills
 * both final fields through the protected constructor. Each overload without a component forwards
 * to its deprecated form with DataBindingUtil's default component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class BatchManagerFraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTips;

  /**
   * Typed as the pull-to-refresh list view itself, so its refresh API is reachable without a cast.
   */
  @NonNull
  public final PullToRefreshListView ptrRoot;

  protected BatchManagerFraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTips, PullToRefreshListView ptrRoot) {
    // The base class records root and component first; then the two view references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTips = llTips;
    this.ptrRoot = ptrRoot;
  }

  @NonNull
  public static BatchManagerFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root during this call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchManagerFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BatchManagerFraBinding>inflateInternal(inflater, R.layout.batch_manager_fra, root, attachToRoot, component);
  }

  @NonNull
  public static BatchManagerFraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchManagerFraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and must be placed by the caller.
    return ViewDataBinding.<BatchManagerFraBinding>inflateInternal(inflater, R.layout.batch_manager_fra, null, false, component);
  }

  /**
   * The view passed in must be the root of a batch_manager_fra tree.
   */
  public static BatchManagerFraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatchManagerFraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result, whose type follows from the layout id passed here.
    return (BatchManagerFraBinding)bind(component, view, R.layout.batch_manager_fra);
  }
}
