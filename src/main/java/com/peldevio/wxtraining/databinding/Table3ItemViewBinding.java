/*
 * Exposes a LinearLayout and three TextViews from the table_3_item_view layout. The binding is
 * built through ViewDataBinding, either by inflating the layout or by binding a view already
 * inflated from it. Overloads without a binding component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated versions. Those versions
 * carry the layout id and cast the result to this class.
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

public abstract class Table3ItemViewBinding extends ViewDataBinding {
  public final LinearLayout ll5Tab;

  public final TextView tv3Table1;

  public final TextView tv3Table2;

  public final TextView tv3Table3;

  protected Table3ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll5Tab, TextView tv3Table1, TextView tv3Table2, TextView tv3Table3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll5Tab = ll5Tab;
    this.tv3Table1 = tv3Table1;
    this.tv3Table2 = tv3Table2;
    this.tv3Table3 = tv3Table3;
  }

  public static Table3ItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Table3ItemViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The explicit type argument and the cast both name this class. If the call returned a binding
    // of another class, the cast would throw ClassCastException.
    return (Table3ItemViewBinding)ViewDataBinding.<Table3ItemViewBinding>inflateInternal(inflater, R.layout.table_3_item_view, root, attachToRoot, bindingComponent);
  }

  public static Table3ItemViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Table3ItemViewBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (Table3ItemViewBinding)ViewDataBinding.<Table3ItemViewBinding>inflateInternal(inflater, R.layout.table_3_item_view, null, false, bindingComponent);
  }

  /**
   * Nothing is inflated here. The view passed in is wrapped as it stands, with the layout id
   * telling ViewDataBinding which layout to expect.
   */
  public static Table3ItemViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Table3ItemViewBinding bind(View view, Object bindingComponent) {
    return (Table3ItemViewBinding)bind(bindingComponent, view, R.layout.table_3_item_view);
  }
}
