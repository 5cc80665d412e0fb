/*
 * Exposes the views of the fragment_safetyrule_practice layout as public final fields and declares
 * no bindable variables. The views are a header with left, title and right parts, a TabLayout and
 * a ViewPager. The inflate and bind methods pass that layout id to ViewDataBinding, which builds
 * the concrete subclass. Nothing is bound into these views, so the caller sets them up.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Left abstract so that the subclass can implement ViewDataBinding's binding methods.
 */
public abstract class FragmentSafetyrulePracticeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpNotice;

  /**
   * Stores the seven views in parameter order; the subclass casts each one from its mapped slot,
   * so that order must match its argument list.
   */
  protected FragmentSafetyrulePracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHeader, LinearLayout llLeft, LinearLayout llRight,
      TabLayout tabTitle, ImageView tvRight, TextView tvTitle, ViewPager vpNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tabTitle = tabTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vpNotice = vpNotice;
  }

  /**
   * Inflates with the default component and an optional parent.
   */
  @NonNull
  public static FragmentSafetyrulePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation through ViewDataBinding.inflateInternal for the overloads that take a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentSafetyrulePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyrulePracticeBinding>inflateInternal(inflater, R.layout.fragment_safetyrule_practice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyrulePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching the root.
   */
  @NonNull
  @Deprecated
  public static FragmentSafetyrulePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSafetyrulePracticeBinding>inflateInternal(inflater, R.layout.fragment_safetyrule_practice, null, false, component);
  }

  public static FragmentSafetyrulePracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view that was already inflated from this layout, cast to this type.
   */
  @Deprecated
  public static FragmentSafetyrulePracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSafetyrulePracticeBinding)bind(component, view, R.layout.fragment_safetyrule_practice);
  }
}
