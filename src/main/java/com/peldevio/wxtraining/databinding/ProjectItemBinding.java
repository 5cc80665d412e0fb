/*
 * Collects nine views of the project_item layout: seven TextViews, the LinearLayout ll and the
 * ImageView row. They are filled either by inflating project_item or by binding an existing view
 * of it. Every route forwards R.layout.project_item to ViewDataBinding and uses
 * DataBindingUtil.getDefaultComponent() whenever the caller gives no component.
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

public abstract class ProjectItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deptname;

  @NonNull
  public final TextView examEndTime;

  /**
   * This field is typed as a LinearLayout, not a TextView, so it offers ViewGroup methods rather
   * than text methods.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView period;

  /**
   * row holds an ImageView.
   */
  @NonNull
  public final ImageView row;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The nine views arrive by position in alphabetical field order, from deptname to title. Each
   * assignment must match that order, or the fields will hold the wrong views.
   */
  protected ProjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deptname, TextView examEndTime, LinearLayout ll, TextView num, TextView period,
      ImageView row, TextView state, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptname = deptname;
    this.examEndTime = examEndTime;
    this.ll = ll;
    this.num = num;
    this.period = period;
    this.row = row;
    this.state = state;
    this.time = time;
    this.title = title;
  }

  /**
   * Forwards to the deprecated four-argument form with the default component.
   */
  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and leaves the view unattached.
   */
  @NonNull
  @Deprecated
  public static ProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProjectItemBinding>inflateInternal(inflater, R.layout.project_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from project_item.
   */
  public static ProjectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProjectItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProjectItemBinding)bind(component, view, R.layout.project_item);
  }
}
