/*
 * Holds the four views of the apply_theme_item layout: the text views apply, time and title, and
 * the image view image. Callers get an instance from inflate, which creates the views from the
 * layout, or from bind, which wraps a view already inflated from it. Both end in ViewDataBinding
 * with R.layout.apply_theme_item. The constructor passes root and component to the base class and
 * stores each view.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class ApplyThemeItemBinding extends ViewDataBinding {
  /**
   * Each field is final, so binding a different set of views needs a new instance.
   */
  @NonNull
  public final TextView apply;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  protected ApplyThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apply, ImageView image, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.image = image;
    this.time = time;
    this.title = title;
  }

  /**
   * With a parent and attachToRoot false, the parent is used to read the root's layout attributes,
   * but the view is not added to it.
   */
  @NonNull
  public static ApplyThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyThemeItemBinding>inflateInternal(inflater, R.layout.apply_theme_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_width and layout_height are not applied as layout
    // parameters until the view is added somewhere.
    return ViewDataBinding.<ApplyThemeItemBinding>inflateInternal(inflater, R.layout.apply_theme_item, null, false, component);
  }

  /**
   * The view must come from apply_theme_item, because the layout id, not the view, selects the
   * binding.
   */
  public static ApplyThemeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyThemeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ApplyThemeItemBinding)bind(component, view, R.layout.apply_theme_item);
  }
}
