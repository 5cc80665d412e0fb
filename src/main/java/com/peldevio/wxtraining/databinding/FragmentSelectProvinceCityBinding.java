/*
 * Exposes two ListView references, lvCity and lvProvince, taken from the
 * fragment_select_province_city layout, with factories that inflate the layout or bind a view
 * already built from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), which is null unless a default has been set, and then
 * defer to the component-taking overloads.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentSelectProvinceCityBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvCity;

  @NonNull
  public final ListView lvProvince;

  /**
   * Both lists have the same type, so swapping the city and province arguments would still
   * compile; the order here must match what callers pass.
   */
  protected FragmentSelectProvinceCityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ListView lvCity, ListView lvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCity = lvCity;
    this.lvProvince = lvProvince;
  }

  @NonNull
  public static FragmentSelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectProvinceCityBinding>inflateInternal(inflater, R.layout.fragment_select_province_city, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root has no layout parameters from
    // a container until someone adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectProvinceCityBinding>inflateInternal(inflater, R.layout.fragment_select_province_city, null, false, component);
  }

  public static FragmentSelectProvinceCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectProvinceCityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the general binding type, hence the cast to this class.
    return (FragmentSelectProvinceCityBinding)bind(component, view, R.layout.fragment_select_province_city);
  }
}
