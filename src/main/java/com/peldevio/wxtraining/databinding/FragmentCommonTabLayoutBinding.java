/*
 * Binds the fragment_common_tab_layout layout and holds its TabLayout and ViewPager as final
 * fields, so callers reach them without id lookups. The static inflate factories call
 * ViewDataBinding.inflateInternal with R.layout.fragment_common_tab_layout, and the bind factories
 * call ViewDataBinding.bind with the same id. Those without a component use
 * DataBindingUtil.getDefaultComponent(). The abstract class and protected constructor leave the
 * factories as the public way to get an instance.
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

public abstract class FragmentCommonTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentCommonTabLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    // The base class stores the component and the root view, and both view fields are assigned
    // just here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentCommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library converts the Object component to DataBindingComponent before inflating.
    return ViewDataBinding.<FragmentCommonTabLayoutBinding>inflateInternal(inflater, R.layout.fragment_common_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static FragmentCommonTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must attach the returned root view manually.
    return ViewDataBinding.<FragmentCommonTabLayoutBinding>inflateInternal(inflater, R.layout.fragment_common_tab_layout, null, false, component);
  }

  public static FragmentCommonTabLayoutBinding bind(@NonNull View view) {
    // Call this with a view inflated from fragment_common_tab_layout, since nothing is inflated
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static FragmentCommonTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts from ViewDataBinding, the declared return type of the base bind.
    return (FragmentCommonTabLayoutBinding)bind(component, view, R.layout.fragment_common_tab_layout);
  }
}
