/*
 * Gives typed access to the single ListView of the fragment_select_course layout. The inflate
 * overloads create it through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * existing root through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentSelectCourseBinding extends ViewDataBinding {
  /**
   * lv is a plain ListView, so its items come from whatever adapter a caller sets on it.
   */
  @NonNull
  public final ListView lv;

  /**
   * Stores the one view after the superclass records the component, root and local field count.
   */
  protected FragmentSelectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
  }

  @NonNull
  public static FragmentSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the layout id fixed to
    // fragment_select_course.
    return ViewDataBinding.<FragmentSelectCourseBinding>inflateInternal(inflater, R.layout.fragment_select_course, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<FragmentSelectCourseBinding>inflateInternal(inflater, R.layout.fragment_select_course, null, false, component);
  }

  public static FragmentSelectCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_select_course layout.
    return (FragmentSelectCourseBinding)bind(component, view, R.layout.fragment_select_course);
  }
}
