/*
 * Gives typed access to an ImageView, a LinearLayout and a TextView from the gradview_item layout,
 * along with factories that inflate it or bind a view built from it. Component-free overloads use
 * DataBindingUtil's default component and delegate to the overloads that take one, which route the
 * layout id through ViewDataBinding.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class GradviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView title;

  /**
   * The views are assigned without checks; the annotations only promise non-null to callers.
   */
  protected GradviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout ll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ll = ll;
    this.title = title;
  }

  @NonNull
  public static GradviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters; if true and root is not
    // null, the item is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GradviewItemBinding>inflateInternal(inflater, R.layout.gradview_item, root, attachToRoot, component);
  }

  @NonNull
  public static GradviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GradviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item root is returned without parent layout parameters.
    return ViewDataBinding.<GradviewItemBinding>inflateInternal(inflater, R.layout.gradview_item, null, false, component);
  }

  public static GradviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GradviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the general binding returned by bind throws ClassCastException when the view's
    // binding is some other type.
    return (GradviewItemBinding)bind(component, view, R.layout.gradview_item);
  }
}
