/*
 * Gives final, typed access to a NoScrollGridView and two TextViews in the view_choice_item
 * layout. The binding is built either by inflating the layout or by binding an existing view from
 * it. The overloads that take no component fetch DataBindingUtil's default component and forward
 * to the deprecated ones. Those pass R.layout.view_choice_item to ViewDataBinding and cast the
 * result to this class.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.widget.NoScrollGridView;

public abstract class ViewChoiceItemBinding extends ViewDataBinding {
  public final NoScrollGridView gridView;

  /**
   * Declared as a TextView, so it is set through TextView methods.
   */
  public final TextView ivChoiceId;

  public final TextView tvChoiceText;

  protected ViewChoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView gridView, TextView ivChoiceId, TextView tvChoiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.ivChoiceId = ivChoiceId;
    this.tvChoiceText = tvChoiceText;
  }

  public static ViewChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot true, the new hierarchy is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return (ViewChoiceItemBinding)ViewDataBinding.<ViewChoiceItemBinding>inflateInternal(inflater, R.layout.view_choice_item, root, attachToRoot, bindingComponent);
  }

  public static ViewChoiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChoiceItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (ViewChoiceItemBinding)ViewDataBinding.<ViewChoiceItemBinding>inflateInternal(inflater, R.layout.view_choice_item, null, false, bindingComponent);
  }

  public static ViewChoiceItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChoiceItemBinding bind(View view, Object bindingComponent) {
    return (ViewChoiceItemBinding)bind(bindingComponent, view, R.layout.view_choice_item);
  }
}
