/*
 * Gives typed access to the ImageView ivImg and the TextView tvName of the item_work_page layout.
 * A holder comes either from inflating that layout or from binding a view that already has it.
 * Each path passes R.layout.item_work_page to ViewDataBinding, and the component defaults to
 * DataBindingUtil.getDefaultComponent() when the caller gives none.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class ItemWorkPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvName;

  /**
   * The superclass call records the root view and the local field count, and then the two views
   * are kept for callers to fill in.
   */
  protected ItemWorkPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  /**
   * Root may be null, in which case attachToRoot has no parent to attach to.
   */
  @NonNull
  public static ItemWorkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkPageBinding>inflateInternal(inflater, R.layout.item_work_page, root, attachToRoot, component);
  }

  /**
   * The shortest form uses a null parent, does not attach, and uses the default component.
   */
  @NonNull
  public static ItemWorkPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkPageBinding>inflateInternal(inflater, R.layout.item_work_page, null, false, component);
  }

  /**
   * Wraps an existing item_work_page view without inflating anything new.
   */
  public static ItemWorkPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkPageBinding)bind(component, view, R.layout.item_work_page);
  }
}
