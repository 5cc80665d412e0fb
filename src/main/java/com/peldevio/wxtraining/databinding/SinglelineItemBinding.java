/*
 * Gives typed access to four views of the singleline_item layout, an ImageView and three
 * TextViews. An instance comes either from inflating that layout or from binding a view already
 * inflated from it. The overloads without a binding component fill in DataBindingUtil's default
 * component and hand off to the deprecated overloads. Those pass R.layout.singleline_item to
 * ViewDataBinding and cast the result back to this class.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class SinglelineItemBinding extends ViewDataBinding {
  public final ImageView imgRight;

  public final TextView redFlag;

  public final TextView tvLeft;

  public final TextView tvRight;

  /**
   * Protected on an abstract class, so only a subclass can construct it. Each view reference is
   * stored once in a final field and cannot be reassigned afterwards.
   */
  protected SinglelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRight, TextView redFlag, TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.redFlag = redFlag;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  public static SinglelineItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SinglelineItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (SinglelineItemBinding)ViewDataBinding.<SinglelineItemBinding>inflateInternal(inflater, R.layout.singleline_item, root, attachToRoot, bindingComponent);
  }

  /**
   * With no parent, the layout's root is inflated detached, and its layout attributes are not
   * resolved against any parent.
   */
  public static SinglelineItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SinglelineItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (SinglelineItemBinding)ViewDataBinding.<SinglelineItemBinding>inflateInternal(inflater, R.layout.singleline_item, null, false, bindingComponent);
  }

  public static SinglelineItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SinglelineItemBinding bind(View view, Object bindingComponent) {
    return (SinglelineItemBinding)bind(bindingComponent, view, R.layout.singleline_item);
  }
}
