/*
 * Wraps the fragment_test_1 layout, exposing its ListView as listView and offering inflate and
 * bind factories. The component-free overloads hand DataBindingUtil's default component to the
 * deprecated overloads, which do the work through ViewDataBinding.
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

public abstract class FragmentTest1Binding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * _root is the layout's root view and goes to ViewDataBinding along with the component and field
   * count; listView is stored as given.
   */
  protected FragmentTest1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument tells inflateInternal which binding class to return for
    // R.layout.fragment_test_1.
    return ViewDataBinding.<FragmentTest1Binding>inflateInternal(inflater, R.layout.fragment_test_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTest1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTest1Binding>inflateInternal(inflater, R.layout.fragment_test_1, null, false, component);
  }

  public static FragmentTest1Binding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component; the view must come from
    // fragment_test_1 for the cast to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTest1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTest1Binding)bind(component, view, R.layout.fragment_test_1);
  }
}
