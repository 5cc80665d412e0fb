/*
 * Holds typed references to a TabLayout and a ViewPager in the study_record_fra layout, and
 * creates instances by inflating or binding that layout. Each public overload that omits a binding
 * component looks up DataBindingUtil.getDefaultComponent() and forwards to the matching deprecated
 * overload. The deprecated overloads are the only places that pass R.layout.study_record_fra to
 * ViewDataBinding.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.google.android.material.tabs.TabLayout;

public abstract class StudyRecordFraBinding extends ViewDataBinding {
  public final TabLayout tb;

  public final ViewPager vp;

  protected StudyRecordFraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tb, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.vp = vp;
  }

  public static StudyRecordFraBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated hierarchy is added to root. When it is false, root
   * still supplies layout parameters for the inflated root view.
   */
  @Deprecated
  public static StudyRecordFraBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (StudyRecordFraBinding)ViewDataBinding.<StudyRecordFraBinding>inflateInternal(inflater, R.layout.study_record_fra, root, attachToRoot, bindingComponent);
  }

  public static StudyRecordFraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyRecordFraBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (StudyRecordFraBinding)ViewDataBinding.<StudyRecordFraBinding>inflateInternal(inflater, R.layout.study_record_fra, null, false, bindingComponent);
  }

  public static StudyRecordFraBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyRecordFraBinding bind(View view, Object bindingComponent) {
    return (StudyRecordFraBinding)bind(bindingComponent, view, R.layout.study_record_fra);
  }
}
