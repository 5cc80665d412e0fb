/*
 * Wraps the select_category_dialog layout, whose only view reference here is the ListView lv. The
 * holder is obtained by inflating the layout or by binding a view already inflated from it. Each
 * route passes R.layout.select_category_dialog to ViewDataBinding, with
 * DataBindingUtil.getDefaultComponent() as the default component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class SelectCategoryDialogBinding extends ViewDataBinding {
  /**
   * The only field this holder exposes.
   */
  @NonNull
  public final ListView lv;

  /**
   * Stores lv after the superclass has recorded the root view and the local field count.
   */
  protected SelectCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
  }

  /**
   * Attaches to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static SelectCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCategoryDialogBinding>inflateInternal(inflater, R.layout.select_category_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCategoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and no attachment, so the dialog view comes back without a parent.
   */
  @NonNull
  @Deprecated
  public static SelectCategoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectCategoryDialogBinding>inflateInternal(inflater, R.layout.select_category_dialog, null, false, component);
  }

  /**
   * Binds an existing select_category_dialog view with the default component.
   */
  public static SelectCategoryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCategoryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectCategoryDialogBinding)bind(component, view, R.layout.select_category_dialog);
  }
}
