/*
 * Binds the fragment_work_page layout, keeping references to a LineGridView, a LinearLayout
 * llHeader and a TextView tvTitle. Instances come from the static inflate and bind factories. The
 * overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads, which give the layout id to ViewDataBinding.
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
import com.peldevio.wxtraining.widget.LineGridView;

public abstract class FragmentWorkPageBinding extends ViewDataBinding {
  @NonNull
  public final LineGridView gridView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field count and component go to ViewDataBinding; the three views are kept as passed, and their
   * declared types must match the views in the layout.
   */
  protected FragmentWorkPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineGridView gridView, LinearLayout llHeader, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.llHeader = llHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWorkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated tree to root; false lets root
    // supply only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkPageBinding>inflateInternal(inflater, R.layout.fragment_work_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot: the caller decides where the returned root view is
    // placed.
    return ViewDataBinding.<FragmentWorkPageBinding>inflateInternal(inflater, R.layout.fragment_work_page, null, false, component);
  }

  public static FragmentWorkPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException unless the view was inflated from fragment_work_page.
    return (FragmentWorkPageBinding)bind(component, view, R.layout.fragment_work_page);
  }
}
