/*
 * Holds the eight views of the apply_theme_item_pay layout: one image view, one linear layout and
 * six text views. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.apply_theme_item_pay. The library then builds the binding and calls the protected
 * constructor, which passes root and component upward and keeps each view in a final field.
 * Overloads without a component argument delegate to their deprecated forms, supplying
 * DataBindingUtil.getDefaultComponent().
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

import com.peldevio.wxtraining.R;

public abstract class ApplyThemeItemPayBinding extends ViewDataBinding {
  /**
   * Eight final view fields, each filled once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivImage;

  /**
   * llPay is a LinearLayout, so its children are reached through the ViewGroup API, not through
   * fields here.
   */
  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  protected ApplyThemeItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llPay, TextView tvApply, TextView tvPay, TextView tvPre,
      TextView tvPrice, TextView tvTime, TextView tvTitle) {
    // Nothing is inflated or looked up here; the views arrive ready-made, and super records the
    // root before they are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llPay = llPay;
    this.tvApply = tvApply;
    this.tvPay = tvPay;
    this.tvPre = tvPre;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root as part of the call.
   */
  @NonNull
  public static ApplyThemeItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyThemeItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyThemeItemPayBinding>inflateInternal(inflater, R.layout.apply_theme_item_pay, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form but with no parent, so the root is returned detached.
   */
  @NonNull
  public static ApplyThemeItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyThemeItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ApplyThemeItemPayBinding>inflateInternal(inflater, R.layout.apply_theme_item_pay, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating new ones; the view must belong to
   * apply_theme_item_pay.
   */
  public static ApplyThemeItemPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyThemeItemPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The narrowing cast relies on the layout id selecting this binding type.
    return (ApplyThemeItemPayBinding)bind(component, view, R.layout.apply_theme_item_pay);
  }
}
