/*
 * Gives typed access to the fragment_projectrank layout's views: a NoScrollListView, a
 * PullToRefreshScrollView from the handmark library and three TextViews. The inflate overloads
 * build the views through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * root through ViewDataBinding.bind. Each overload missing a component passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public abstract class FragmentProjectrankBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView lv;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView pointTitle;

  /**
   * pull and lv are separate fields. Nothing in this class connects refresh events to the list.
   */
  @NonNull
  public final PullToRefreshScrollView pull;

  @NonNull
  public final TextView rightPercent;

  /**
   * period, pointTitle and rightPercent are all TextViews, so the compiler cannot catch them being
   * passed in the wrong order. Here they are the second, third and fifth parameters.
   */
  protected FragmentProjectrankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView lv, TextView period, TextView pointTitle, PullToRefreshScrollView pull,
      TextView rightPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
    this.period = period;
    this.pointTitle = pointTitle;
    this.pull = pull;
    this.rightPercent = rightPercent;
  }

  @NonNull
  public static FragmentProjectrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the layout id fixed to
    // fragment_projectrank.
    return ViewDataBinding.<FragmentProjectrankBinding>inflateInternal(inflater, R.layout.fragment_projectrank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProjectrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root that the caller must attach itself.
    return ViewDataBinding.<FragmentProjectrankBinding>inflateInternal(inflater, R.layout.fragment_projectrank, null, false, component);
  }

  public static FragmentProjectrankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectrankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_projectrank layout, the id given to
    // bind.
    return (FragmentProjectrankBinding)bind(component, view, R.layout.fragment_projectrank);
  }
}
