/*
 * Gives typed access to the fragment_project_detail layout's Material TabLayout and androidx
 * ViewPager. inflate builds the views through ViewDataBinding.inflateInternal, and bind wraps an
 * existing root through ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Only two views are exposed. The tabs and the pager are handed over unlinked, so connecting them
 * is left to the caller.
 */
public abstract class FragmentProjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * _localFieldCount goes straight to the superclass, and this constructor only stores the two
   * views.
   */
  protected FragmentProjectDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabTitle, ViewPager vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the layout id fixed to
    // fragment_project_detail.
    return ViewDataBinding.<FragmentProjectDetailBinding>inflateInternal(inflater, R.layout.fragment_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<FragmentProjectDetailBinding>inflateInternal(inflater, R.layout.fragment_project_detail, null, false, component);
  }

  public static FragmentProjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_project_detail layout for the cast to this type to hold.
    return (FragmentProjectDetailBinding)bind(component, view, R.layout.fragment_project_detail);
  }
}
