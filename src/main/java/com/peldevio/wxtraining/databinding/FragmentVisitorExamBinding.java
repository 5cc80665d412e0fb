/*
 * Wraps the fragment_visitor_exam layout. Its only typed member is the FragmentTrainBinding of a
 * nested fragment_train include, so callers reach the training views through include, for example
 * include.btnExam. The static inflate and bind methods mirror the other bindings: the overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to deprecated
 * Object-typed overloads, which call the library with R.layout.fragment_visitor_exam.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentVisitorExamBinding extends ViewDataBinding {
  /**
   * Holds a whole child binding rather than a view; the concrete subclass creates it while mapping
   * the include.
   */
  @NonNull
  public final FragmentTrainBinding include;

  /**
   * The subclass passes 1 as _localFieldCount because it tracks this child binding as a field.
   */
  protected FragmentVisitorExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentTrainBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  @NonNull
  public static FragmentVisitorExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitorExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating fragment_visitor_exam also inflates the nested fragment_train, so the child
    // binding is ready when this call returns.
    return ViewDataBinding.<FragmentVisitorExamBinding>inflateInternal(inflater, R.layout.fragment_visitor_exam, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitorExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentVisitorExamBinding>inflateInternal(inflater, R.layout.fragment_visitor_exam, null, false, component);
  }

  public static FragmentVisitorExamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVisitorExamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library helper returns ViewDataBinding.
    return (FragmentVisitorExamBinding)bind(component, view, R.layout.fragment_visitor_exam);
  }
}
