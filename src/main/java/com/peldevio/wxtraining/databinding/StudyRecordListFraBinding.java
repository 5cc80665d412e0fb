/*
 * Wraps the study_record_list_fra layout, exposing its PullToRefreshListView as ptrLv. The wrapper
 * is created by inflating the layout or by attaching to a view that already holds it. Public
 * inflate and bind calls without a component argument resolve the default binding component first.
 * They then reach ViewDataBinding through the deprecated overloads, which pass
 * R.layout.study_record_list_fra.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public abstract class StudyRecordListFraBinding extends ViewDataBinding {
  public final PullToRefreshListView ptrLv;

  /**
   * The component, root view and local field count go straight to ViewDataBinding. Only the list
   * view is kept in a field of this class.
   */
  protected StudyRecordListFraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullToRefreshListView ptrLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrLv = ptrLv;
  }

  public static StudyRecordListFraBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyRecordListFraBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (StudyRecordListFraBinding)ViewDataBinding.<StudyRecordListFraBinding>inflateInternal(inflater, R.layout.study_record_list_fra, root, attachToRoot, bindingComponent);
  }

  public static StudyRecordListFraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyRecordListFraBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (StudyRecordListFraBinding)ViewDataBinding.<StudyRecordListFraBinding>inflateInternal(inflater, R.layout.study_record_list_fra, null, false, bindingComponent);
  }

  public static StudyRecordListFraBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyRecordListFraBinding bind(View view, Object bindingComponent) {
    return (StudyRecordListFraBinding)bind(bindingComponent, view, R.layout.study_record_list_fra);
  }
}
