/*
 * Exposes the two text views, ivCheck and tvName, of the common_item_pop_list layout. The inflate
 * methods create the views from R.layout.common_item_pop_list, and bind wraps a tree already
 * inflated from it. ViewDataBinding builds the binding and passes both views to the protected
 * constructor, which keeps them in final fields. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class CommonItemPopListBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView ivCheck;

  @NonNull
  public final TextView tvName;

  protected CommonItemPopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivCheck, TextView tvName) {
    // The base class receives root and component first, then the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  /**
   * If attachToRoot is true, the view is added to root during the call; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static CommonItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemPopListBinding>inflateInternal(inflater, R.layout.common_item_pop_list, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With null and false, inflation uses no parent, and the root comes back detached.
   */
  @NonNull
  @Deprecated
  public static CommonItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemPopListBinding>inflateInternal(inflater, R.layout.common_item_pop_list, null, false, component);
  }

  /**
   * The view must be the root of a common_item_pop_list tree.
   */
  public static CommonItemPopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemPopListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding type; the cast narrows to it.
    return (CommonItemPopListBinding)bind(component, view, R.layout.common_item_pop_list);
  }
}
