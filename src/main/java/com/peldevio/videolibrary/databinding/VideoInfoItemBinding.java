/*
 * Declares the typed binding for a list row layout that shows a video's name beside an icon. It
 * exposes the icon ImageView and the name TextView as final fields, and holds the VideoInfo the
 * row shows. Subclasses write that VideoInfo through setVideoInfo. Each inflate overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes an Object component. That overload inflates R.layout.video_info_item through
 * inflateInternal. bind works the same way on an already inflated view.
 */
package com.peldevio.videolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.model.entity.VideoInfo;

public abstract class VideoInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFrontIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected VideoInfo mVideoInfo;

  /**
   * The local field count says how many observable fields the subclass tracks; the row views
   * arrive already located by the subclass.
   */
  protected VideoInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFrontIcon, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFrontIcon = ivFrontIcon;
    this.tvName = tvName;
  }

  /**
   * Subclasses store the value, flag it dirty and schedule a rebind, so the row text updates on
   * the next pass rather than at once.
   */
  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    return mVideoInfo;
  }

  @NonNull
  public static VideoInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only uses root for its layout
    // params.
    return ViewDataBinding.<VideoInfoItemBinding>inflateInternal(inflater, R.layout.video_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static VideoInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is created without layout params from a parent and is
    // not attached to anything.
    return ViewDataBinding.<VideoInfoItemBinding>inflateInternal(inflater, R.layout.video_info_item, null, false, component);
  }

  public static VideoInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static VideoInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.video_info_item; binding any other
    // layout is not this type.
    return (VideoInfoItemBinding)bind(component, view, R.layout.video_info_item);
  }
}
