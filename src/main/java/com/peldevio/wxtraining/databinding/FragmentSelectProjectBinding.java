/*
 * Gives typed access to the ListView of the fragment_select_project layout, plus static factories
 * that either inflate that layout or attach to a view already inflated from it. Each short
 * overload fills in DataBindingUtil's default component and forwards to the overload that takes a
 * component, which passes the layout id to ViewDataBinding.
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

public abstract class FragmentSelectProjectBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the annotation promises non-null, but the constructor does not
   * check it.
   */
  @NonNull
  public final ListView lv;

  /**
   * The local field count goes to ViewDataBinding unchanged, which sizes its table of observed
   * fields from it.
   */
  protected FragmentSelectProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
  }

  @NonNull
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectProjectBinding>inflateInternal(inflater, R.layout.fragment_select_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectProjectBinding>inflateInternal(inflater, R.layout.fragment_select_project, null, false, component);
  }

  public static FragmentSelectProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is another type, so pass a root
    // view inflated from fragment_select_project.
    return (FragmentSelectProjectBinding)bind(component, view, R.layout.fragment_select_project);
  }
}
