/*
 * Holds the three views of the collect_dialog layout: llCollect, a LinearLayout, and the text
 * views sure and title. Callers obtain an instance through the static inflate methods, or through
 * bind for a view tree already inflated from R.layout.collect_dialog. ViewDataBinding then creates
 * the binding and the protected constructor stores each view once. The overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class CollectDialogBinding extends ViewDataBinding {
  /**
   * llCollect is a LinearLayout; anything inside it is reached through ViewGroup calls, as no
   * fields for it exist here.
   */
  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  protected CollectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCollect, TextView sure, TextView title) {
    // Root and component go to the base class, and the view references follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCollect = llCollect;
    this.sure = sure;
    this.title = title;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root now or left for the caller.
   */
  @NonNull
  public static CollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectDialogBinding>inflateInternal(inflater, R.layout.collect_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CollectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null, in which case the binding has none.
   */
  @NonNull
  @Deprecated
  public static CollectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollectDialogBinding>inflateInternal(inflater, R.layout.collect_dialog, null, false, component);
  }

  /**
   * The view must be the root of a collect_dialog tree.
   */
  public static CollectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding; the cast narrows it to this class.
    return (CollectDialogBinding)bind(component, view, R.layout.collect_dialog);
  }
}
