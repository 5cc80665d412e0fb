/*
 * Gives typed access to the fragment_project_archive layout's views: a header LinearLayout, a
 * Material TabLayout, a title TextView and an androidx ViewPager. The inflate overloads create the
 * views through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root
 * through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentProjectArchiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  /**
   * tabTitle and vpFragment are held as separate fields. Nothing here links the tabs to the pager,
   * so a caller has to do that.
   */
  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpFragment;

  /**
   * Stores the four views after the superclass takes the binding component, root and local field
   * count.
   */
  protected FragmentProjectArchiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHeader, TabLayout tabTitle, TextView tvTitle,
      ViewPager vpFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.tabTitle = tabTitle;
    this.tvTitle = tvTitle;
    this.vpFragment = vpFragment;
  }

  @NonNull
  public static FragmentProjectArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If root is null, attachToRoot has nothing to attach to,
    // and the view is returned on its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProjectArchiveBinding>inflateInternal(inflater, R.layout.fragment_project_archive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached from any hierarchy.
    return ViewDataBinding.<FragmentProjectArchiveBinding>inflateInternal(inflater, R.layout.fragment_project_archive, null, false, component);
  }

  public static FragmentProjectArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectArchiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_project_archive layout, the id given to
    // bind.
    return (FragmentProjectArchiveBinding)bind(component, view, R.layout.fragment_project_archive);
  }
}
