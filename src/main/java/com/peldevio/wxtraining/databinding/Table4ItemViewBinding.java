/*
 * Gives typed, final references to a LinearLayout and four TextViews in the table_4_item_view
 * layout. They are obtained either by inflating that layout or by binding a view that already
 * contains it. Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads end in
 * ViewDataBinding.bind. The component-less overloads supply DataBindingUtil's default component
 * before delegating.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class Table4ItemViewBinding extends ViewDataBinding {
  public final LinearLayout ll5Tab;

  public final TextView tv4Table1;

  public final TextView tv4Table2;

  public final TextView tv4Table3;

  public final TextView tv4Table4;

  /**
   * The five views arrive as constructor arguments in a fixed order, after the three values passed
   * to the superclass. Swapping two TextView arguments would silently swap the fields, since they
   * share a type.
   */
  protected Table4ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll5Tab, TextView tv4Table1, TextView tv4Table2, TextView tv4Table3,
      TextView tv4Table4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll5Tab = ll5Tab;
    this.tv4Table1 = tv4Table1;
    this.tv4Table2 = tv4Table2;
    this.tv4Table3 = tv4Table3;
    this.tv4Table4 = tv4Table4;
  }

  public static Table4ItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Table4ItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (Table4ItemViewBinding)ViewDataBinding.<Table4ItemViewBinding>inflateInternal(inflater, R.layout.table_4_item_view, root, attachToRoot, bindingComponent);
  }

  public static Table4ItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Table4ItemViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller adds to a
    // parent itself.
    return (Table4ItemViewBinding)ViewDataBinding.<Table4ItemViewBinding>inflateInternal(inflater, R.layout.table_4_item_view, null, false, bindingComponent);
  }

  public static Table4ItemViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Table4ItemViewBinding bind(View view, Object bindingComponent) {
    return (Table4ItemViewBinding)bind(bindingComponent, view, R.layout.table_4_item_view);
  }
}
