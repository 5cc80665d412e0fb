/*
 * Gives typed access to the fragment_safetyrule_rank layout's views: a NoScrollListView, a
 * PullToRefreshScrollView from the handmark library and three TextViews. Inflation runs through
 * ViewDataBinding.inflateInternal, and wrapping an existing root runs through
 * ViewDataBinding.bind. Overloads that omit the component pass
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

public abstract class FragmentSafetyruleRankBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView lv;

  @NonNull
  public final TextView pointTitle;

  @NonNull
  public final PullToRefreshScrollView pull;

  /**
   * titleLeft and titleRight, like pointTitle, are plain TextViews with no link to the list rows.
   */
  @NonNull
  public final TextView titleLeft;

  @NonNull
  public final TextView titleRight;

  /**
   * pointTitle, titleLeft and titleRight share the TextView type, so the compiler cannot catch
   * them being passed in the wrong order. Here they are the second, fourth and fifth parameters.
   */
  protected FragmentSafetyruleRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollListView lv, TextView pointTitle,
      PullToRefreshScrollView pull, TextView titleLeft, TextView titleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lv = lv;
    this.pointTitle = pointTitle;
    this.pull = pull;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @NonNull
  public static FragmentSafetyruleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyruleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a parent ends here, with the layout id fixed to
    // fragment_safetyrule_rank.
    return ViewDataBinding.<FragmentSafetyruleRankBinding>inflateInternal(inflater, R.layout.fragment_safetyrule_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSafetyruleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSafetyruleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root unattached.
    return ViewDataBinding.<FragmentSafetyruleRankBinding>inflateInternal(inflater, R.layout.fragment_safetyrule_rank, null, false, component);
  }

  public static FragmentSafetyruleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafetyruleRankBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_safetyrule_rank layout, because that id tells bind which
    // binding to build.
    return (FragmentSafetyruleRankBinding)bind(component, view, R.layout.fragment_safetyrule_rank);
  }
}
