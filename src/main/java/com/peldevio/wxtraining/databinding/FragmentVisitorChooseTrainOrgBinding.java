/*
 * Holds the four views of the fragment_visitor_choose_train_org layout: a NoScrollListView, a
 * PullToRefreshScrollView from the handmark pull-to-refresh library, and two SingleLineItem rows,
 * siKeyWord and siProvinceCity. Static factories either inflate this layout or bind an existing
 * view from it. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass R.layout.fragment_visitor_choose_train_org to
 * ViewDataBinding.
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
import com.peldevio.wxtraining.widget.NoScrollListView;
import com.peldevio.wxtraining.widget.SingleLineItem;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class FragmentVisitorChooseTrainOrgBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final PullToRefreshScrollView pullView;

  @NonNull
  public final SingleLineItem siKeyWord;

  @NonNull
  public final SingleLineItem siProvinceCity;

  /**
   * siKeyWord and siProvinceCity share the SingleLineItem type, so an argument swap would compile
   * unnoticed; each view is stored exactly as passed, with no null check.
   */
  protected FragmentVisitorChooseTrainOrgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollListView listView, PullToRefreshScrollView pullView,
      SingleLineItem siKeyWord, SingleLineItem siProvinceCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.pullView = pullView;
    this.siKeyWord = siKeyWord;
    this.siProvinceCity = siProvinceCity;
  }

  @NonNull
  public static FragmentVisitorChooseTrainOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only lends layout parameters; with true and a non-null root
    // the new tree becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorChooseTrainOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitorChooseTrainOrgBinding>inflateInternal(inflater, R.layout.fragment_visitor_choose_train_org, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitorChooseTrainOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisitorChooseTrainOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the inflated root carries no parent layout parameters.
    return ViewDataBinding.<FragmentVisitorChooseTrainOrgBinding>inflateInternal(inflater, R.layout.fragment_visitor_choose_train_org, null, false, component);
  }

  public static FragmentVisitorChooseTrainOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitorChooseTrainOrgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view's binding is another type, so view must be the root of
    // this layout.
    return (FragmentVisitorChooseTrainOrgBinding)bind(component, view, R.layout.fragment_visitor_choose_train_org);
  }
}
