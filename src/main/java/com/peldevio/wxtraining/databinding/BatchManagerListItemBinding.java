/*
 * Gives typed access to the two text views, tv and tvTeacher, of the batch_manager_list_item
 * layout. The inflate methods create the views from R.layout.batch_manager_list_item, and bind
 * wraps views already inflated from it. Every path reaches ViewDataBinding, which builds the
 * binding and passes both views to the protected constructor to be kept in final fields. Overloads
 * without a component supply DataBindingUtil's default.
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

public abstract class BatchManagerListItemBinding extends ViewDataBinding {
  /**
   * Both fields are final TextView references, set once by the constructor.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvTeacher;

  protected BatchManagerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv, TextView tvTeacher) {
    // super keeps the root for getRoot() and the component before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.tvTeacher = tvTeacher;
  }

  /**
   * With a parent and attachToRoot false, the parent is used for layout parameters only and the
   * view is not added.
   */
  @NonNull
  public static BatchManagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatchManagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BatchManagerListItemBinding>inflateInternal(inflater, R.layout.batch_manager_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BatchManagerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so inflation ignores any parent.
   */
  @NonNull
  @Deprecated
  public static BatchManagerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BatchManagerListItemBinding>inflateInternal(inflater, R.layout.batch_manager_list_item, null, false, component);
  }

  /**
   * Accepts only a view inflated from batch_manager_list_item, because the layout id decides what
   * is bound.
   */
  public static BatchManagerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatchManagerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the returned ViewDataBinding to this type.
    return (BatchManagerListItemBinding)bind(component, view, R.layout.batch_manager_list_item);
  }
}
