/*
 * Exposes the views of the fragment_train layout as typed final fields, so callers reach its
 * buttons, rows, header parts, a ViewPager and a ValueAnimatorView without findViewById. Instances
 * come from the static inflate methods, which inflate R.layout.fragment_train through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from that
 * layout. Either way a concrete subclass's constructor fills every field once. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed overloads, so creation reaches the library through just two calls.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.widget.ValueAnimatorView;

/**
 * Abstract: the object actually returned is a subclass built for the inflated layout, and that
 * subclass supplies each view to the constructor; the fields are final, so they cannot be swapped
 * after creation.
 */
public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExam;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnTrain5;

  @NonNull
  public final ImageView ivUnPayCourseTrain;

  @NonNull
  public final ImageView ivUnPaySpeclTrain;

  @NonNull
  public final ImageView ivUnPayUnDo;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCourseTrain;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llSpeclTrain;

  @NonNull
  public final LinearLayout llUnDo;

  @NonNull
  public final LinearLayout lyTrain1;

  @NonNull
  public final LinearLayout lyTrain2;

  @NonNull
  public final LinearLayout lyTrain3;

  @NonNull
  public final LinearLayout lyTrain4;

  @NonNull
  public final LinearLayout lyTrainOne;

  @NonNull
  public final LinearLayout lyTrainTwo;

  @NonNull
  public final TextView message;

  /**
   * Declared as an ImageView, unlike tvTitle, which is a TextView; code using it must treat it as
   * an image, not as text.
   */
  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vCourseTrain;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSpeclTrain;

  @NonNull
  public final View vUnDo;

  @NonNull
  public final ValueAnimatorView valueAnimatorView;

  /**
   * A plain ViewPager: nothing here sets an adapter, so its pages depend entirely on what the
   * caller installs.
   */
  @NonNull
  public final ViewPager vpAdView;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the concrete
   * subclass passes 0. Argument order must match the casts in the subclass constructor: eighteen
   * parameters share the LinearLayout type, so a swapped pair would still compile and silently
   * bind the wrong row.
   */
  protected FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExam, Button btnPay, Button btnTrain5, ImageView ivUnPayCourseTrain,
      ImageView ivUnPaySpeclTrain, ImageView ivUnPayUnDo, LinearLayout llCollect,
      LinearLayout llCourseTrain, LinearLayout llError, LinearLayout llHeader, LinearLayout llLeft,
      LinearLayout llPay, LinearLayout llRank, LinearLayout llRight, LinearLayout llScore,
      LinearLayout llSpeclTrain, LinearLayout llUnDo, LinearLayout lyTrain1,
      LinearLayout lyTrain2, LinearLayout lyTrain3, LinearLayout lyTrain4, LinearLayout lyTrainOne,
      LinearLayout lyTrainTwo, TextView message, ImageView tvRight, TextView tvTitle, View vCourseTrain,
      View vDivider, View vSpeclTrain, View vUnDo, ValueAnimatorView valueAnimatorView,
      ViewPager vpAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExam = btnExam;
    this.btnPay = btnPay;
    this.btnTrain5 = btnTrain5;
    this.ivUnPayCourseTrain = ivUnPayCourseTrain;
    this.ivUnPaySpeclTrain = ivUnPaySpeclTrain;
    this.ivUnPayUnDo = ivUnPayUnDo;
    this.llCollect = llCollect;
    this.llCourseTrain = llCourseTrain;
    this.llError = llError;
    this.llHeader = llHeader;
    this.llLeft = llLeft;
    this.llPay = llPay;
    this.llRank = llRank;
    this.llRight = llRight;
    this.llScore = llScore;
    this.llSpeclTrain = llSpeclTrain;
    this.llUnDo = llUnDo;
    this.lyTrain1 = lyTrain1;
    this.lyTrain2 = lyTrain2;
    this.lyTrain3 = lyTrain3;
    this.lyTrain4 = lyTrain4;
    this.lyTrainOne = lyTrainOne;
    this.lyTrainTwo = lyTrainTwo;
    this.message = message;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vCourseTrain = vCourseTrain;
    this.vDivider = vDivider;
    this.vSpeclTrain = vSpeclTrain;
    this.vUnDo = vUnDo;
    this.valueAnimatorView = valueAnimatorView;
    this.vpAdView = vpAdView;
  }

  /**
   * Uses the process-wide default component; with attachToRoot true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_train through DataBindingUtil and returns the
    // binding tied to the new root, typed as this class.
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, component);
  }

  /**
   * Parent-less variant: it ends in a call with a null root and attachToRoot false, so the
   * returned tree is unattached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_train, such as a fragment's root; a view from
   * another layout cannot be matched to this binding.
   */
  public static FragmentTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding helper returns the base type, hence the cast.
    return (FragmentTrainBinding)bind(component, view, R.layout.fragment_train);
  }
}
