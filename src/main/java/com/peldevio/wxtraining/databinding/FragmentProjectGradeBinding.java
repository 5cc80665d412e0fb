/*
 * Gives typed access to the fragment_project_grade layout's Material TabLayout and androidx
 * ViewPager. inflate creates the views through ViewDataBinding.inflateInternal, and bind wraps an
 * existing root through ViewDataBinding.bind. Overloads without a component argument pass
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

public abstract class FragmentProjectGradeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabTitle;

  /**
   * The pager field here is named vpNotice, not vpFragment as in the other tab-and-pager bindings,
   * so code reading it must use this name.
   */
  @NonNull
  public final ViewPager vpNotice;

  /**
   * Stores the tab strip and the pager after the superclass records the component, root and local
   * field count.
   */
  protected FragmentProjectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabTitle, ViewPager vpNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabTitle = tabTitle;
    this.vpNotice = vpNotice;
  }

  @NonNull
  public static FragmentProjectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the layout id fixed to
    // fragment_project_grade.
    return ViewDataBinding.<FragmentProjectGradeBinding>inflateInternal(inflater, R.layout.fragment_project_grade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root is returned without being added
    // anywhere.
    return ViewDataBinding.<FragmentProjectGradeBinding>inflateInternal(inflater, R.layout.fragment_project_grade, null, false, component);
  }

  public static FragmentProjectGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps view as a fragment_project_grade binding. The cast relies on view coming from that
    // layout.
    return (FragmentProjectGradeBinding)bind(component, view, R.layout.fragment_project_grade);
  }
}
