/*
 * Exposes the two views of the activity_web layout, titleBar and webView, as final fields typed
 * View and BridgeWebView. The static inflate and bind methods pass R.layout.activity_web to
 * ViewDataBinding, whose library code creates the binding and fills the fields through the
 * protected constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.lib.jsbridge.BridgeWebView;
import com.peldevio.wxtraining.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * Typed only as View, so reaching anything more specific needs a cast.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final BridgeWebView webView;

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View titleBar, BridgeWebView webView) {
    // The root and component go to the base class before the two view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was ever set, and the deprecated overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, decides which binding the library builds; the cast then narrows
    // the result.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
