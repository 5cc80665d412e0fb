/*
 * Typed access to the views of the fragment_admin_statistics layout, plus one bindable value, an
 * AdminStatisticsEntity. The static inflate and bind methods create or attach an instance for that
 * layout resource. The concrete subclass receives the resolved views through the protected
 * constructor. Callers then hand a statistics entity to setInfo, implemented in the subclass,
 * which fills the header text views and the SingleLineItem rows from it. getInfo only returns the
 * last value stored.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.model.entity.AdminStatisticsEntity;
import com.peldevio.wxtraining.widget.SingleLineItem;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class FragmentAdminStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final PullToRefreshScrollView scrollView;

  @NonNull
  public final SingleLineItem slCourseNum;

  @NonNull
  public final SingleLineItem slLibNum;

  @NonNull
  public final SingleLineItem slSumPeriod;

  @NonNull
  public final SingleLineItem slSumPeriodPerPerson;

  @NonNull
  public final SingleLineItem slTrainNum;

  @NonNull
  public final SingleLineItem slTrainPerPerson;

  @NonNull
  public final SingleLineItem slYearPeriod;

  @NonNull
  public final SingleLineItem slYearPeriodPerPerson;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTrainNum;

  @NonNull
  public final TextView tvTrainProjects;

  @NonNull
  public final TextView tvTrainRate;

  @Bindable
  protected AdminStatisticsEntity mInfo;

  /**
   * Only subclasses call this, passing each view already resolved from the inflated layout.
   * Several parameters share a type, so a swapped argument would still compile but would store the
   * wrong view in a field.
   */
  protected FragmentAdminStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHeader, PullToRefreshScrollView scrollView, SingleLineItem slCourseNum,
      SingleLineItem slLibNum, SingleLineItem slSumPeriod, SingleLineItem slSumPeriodPerPerson,
      SingleLineItem slTrainNum, SingleLineItem slTrainPerPerson, SingleLineItem slYearPeriod,
      SingleLineItem slYearPeriodPerPerson, TextView tvStudentNum, TextView tvTitle,
      TextView tvTrainNum, TextView tvTrainProjects, TextView tvTrainRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.scrollView = scrollView;
    this.slCourseNum = slCourseNum;
    this.slLibNum = slLibNum;
    this.slSumPeriod = slSumPeriod;
    this.slSumPeriodPerPerson = slSumPeriodPerPerson;
    this.slTrainNum = slTrainNum;
    this.slTrainPerPerson = slTrainPerPerson;
    this.slYearPeriod = slYearPeriod;
    this.slYearPeriodPerPerson = slYearPeriodPerPerson;
    this.tvStudentNum = tvStudentNum;
    this.tvTitle = tvTitle;
    this.tvTrainNum = tvTrainNum;
    this.tvTrainProjects = tvTrainProjects;
    this.tvTrainRate = tvTrainRate;
  }

  /**
   * The subclass implements this: it stores the value and schedules a rebind instead of writing
   * the views at once.
   */
  public abstract void setInfo(@Nullable AdminStatisticsEntity info);

  @Nullable
  public AdminStatisticsEntity getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component replaces the default one. The layout is found by its resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminStatisticsBinding>inflateInternal(inflater, R.layout.fragment_admin_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdminStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAdminStatisticsBinding>inflateInternal(inflater, R.layout.fragment_admin_statistics, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_admin_statistics instead of inflating a new one.
   */
  public static FragmentAdminStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdminStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAdminStatisticsBinding)bind(component, view, R.layout.fragment_admin_statistics);
  }
}
