/*
 * Exposes the select and title TextViews of the select_category_item layout. A holder is made by
 * inflating select_category_item or by binding an existing view of it. All routes pass
 * R.layout.select_category_item to ViewDataBinding, and those called without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class SelectCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView select;

  @NonNull
  public final TextView title;

  /**
   * Takes the views by position as select then title. Both are TextViews, so swapping them would
   * still compile but would fill the wrong fields.
   */
  protected SelectCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView select, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.select = select;
    this.title = title;
  }

  /**
   * Forwards to the four-argument form and adds the default component.
   */
  @NonNull
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCategoryItemBinding>inflateInternal(inflater, R.layout.select_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and attachToRoot false, so the result is unattached.
   */
  @NonNull
  @Deprecated
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectCategoryItemBinding>inflateInternal(inflater, R.layout.select_category_item, null, false, component);
  }

  public static SelectCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from select_category_item.
   */
  @Deprecated
  public static SelectCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectCategoryItemBinding)bind(component, view, R.layout.select_category_item);
  }
}
