/*
 * Gives typed access to the fragment_person_archive layout's views: an ImageView, a
 * NoScrollListView and a PullToRefreshScrollView from the handmark pull-to-refresh library. The
 * inflate overloads build those views through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an existing view through ViewDataBinding.bind. Each overload lacking a component passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class FragmentPersonArchiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final NoScrollListView lvArchive;

  @NonNull
  public final PullToRefreshScrollView scrollView;

  /**
   * Stores the three views in the order given, after the superclass records the component, root
   * and local field count.
   */
  protected FragmentPersonArchiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, NoScrollListView lvArchive,
      PullToRefreshScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.lvArchive = lvArchive;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentPersonArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the layout id fixed to
    // fragment_person_archive.
    return ViewDataBinding.<FragmentPersonArchiveBinding>inflateInternal(inflater, R.layout.fragment_person_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give back a detached root view.
    return ViewDataBinding.<FragmentPersonArchiveBinding>inflateInternal(inflater, R.layout.fragment_person_archive, null, false, component);
  }

  public static FragmentPersonArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned by bind to this type. The layout id passed in
    // must be the one view was inflated from.
    return (FragmentPersonArchiveBinding)bind(component, view, R.layout.fragment_person_archive);
  }
}
