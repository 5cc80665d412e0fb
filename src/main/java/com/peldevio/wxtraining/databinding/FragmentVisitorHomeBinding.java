/*
 * Exposes the views of the fragment_visitor_home layout as typed fields: a header row, a
 * PullToRefreshScrollView, several LinearLayout entry rows and a NoScrollListView. Callers get an
 * instance from inflate, which inflates R.layout.fragment_visitor_home through
 * ViewDataBinding.inflateInternal, or from bind on an already inflated view. The concrete subclass
 * fills each field once in its constructor. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated Object-typed overloads.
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
import com.peldevio.wxtraining.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

/**
 * Abstract: the instance actually returned is the concrete subclass for this layout.
 */
public abstract class FragmentVisitorHomeBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final LinearLayout llChooseTrainOrg;

  @NonNull
  public final LinearLayout llEnterpriseEnter;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llJoinEnterprise;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTopHead;

  @NonNull
  public final LinearLayout llTrainOrgEnter;

  /**
   * Scroll container from the handmark pull-to-refresh library; nothing here sets refresh
   * listeners or ends a refresh, so the caller must do both.
   */
  @NonNull
  public final PullToRefreshScrollView pullView;

  /**
   * An ImageView, even though it shares the tv prefix with tvTitle, which is a TextView.
   */
  @NonNull
  public final ImageView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument order in the subclass constructor. Eight parameters
   * are LinearLayouts, so a swapped pair would compile and bind the wrong row.
   */
  protected FragmentVisitorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView listView, LinearLayout llChooseTrainOrg, LinearLayout llEnterpriseEnter,
      LinearLayout llHeader, LinearLayout llJoinEnterprise, LinearLayout llLeft,
      LinearLayout llRight, LinearLayout llTopHead, LinearLayout llTrainOrgEnter,
      PullToRefreshScrollView pullView, ImageView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.llChooseTrainOrg = llChooseTrainOrg;
    this.llEnterpriseEnter = llEnterpriseEnter;
    this.llHeader = llHeader;
    this.llJoinEnterprise = llJoinEnterprise;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llTopHead = llTopHead;
    this.llTrainOrgEnter = llTrainOrgEnter;
    this.pullView = pullView;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorHomeBinding>inflateInternal(inflater, R.layout.fragment_visitor_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentVisitorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentVisitorHomeBinding>inflateInternal(inflater, R.layout.fragment_visitor_home, null, false, component);
  }

  /**
   * The view must be the root of a fragment_visitor_home inflation for the library to match it to
   * this binding.
   */
  public static FragmentVisitorHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentVisitorHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library helper returns ViewDataBinding, hence the cast.
    return (FragmentVisitorHomeBinding)bind(component, view, R.layout.fragment_visitor_home);
  }
}
