/*
 * Binds the download_dialog layout and exposes its views as three final fields, each set once by
 * the protected constructor. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.download_dialog, and wrapping an existing view goes through ViewDataBinding.bind with
 * the same id. Overloads that omit a component fall back to DataBindingUtil.getDefaultComponent(),
 * so a component set globally through DataBindingUtil reaches every binding created here.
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
import com.peldevio.wxtraining.widget.DownLoadProgressBar;

public abstract class DownloadDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView install;

  @NonNull
  public final DownLoadProgressBar pb;

  @NonNull
  public final TextView tvProgress;

  protected DownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView install, DownLoadProgressBar pb, TextView tvProgress) {
    // _localFieldCount fixes how many observable fields the base class can listen to.
    super(_bindingComponent, _root, _localFieldCount);
    this.install = install;
    this.pb = pb;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} * or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean,
   * DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadDialogBinding>inflateInternal(inflater, R.layout.download_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)} </br> or {@link
   * DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */

  @NonNull
  @Deprecated
  public static DownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout parameters from a container are applied and nothing is
    // attached. The caller places getRoot() in a hierarchy.
    return ViewDataBinding.<DownloadDialogBinding>inflateInternal(inflater, R.layout.download_dialog, null, false, component);
  }

  public static DownloadDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)} </br> or {@link DataBindingUtil#bind(View,
   * DataBindingComponent)}
   */
  @Deprecated
  public static DownloadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (DownloadDialogBinding)bind(component, view, R.layout.download_dialog);
  }
}
