/*
 * Holds the views of the item_train_kind layout, which are a NoScrollListView and three TextViews.
 * It builds this holder either by inflating that layout or by binding a view already inflated from
 * it. Every entry point ends in ViewDataBinding with R.layout.item_train_kind. The overloads that
 * take no component fill it in from DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one.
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

public abstract class ItemTrainKindBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView listView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Only a concrete subclass can call this. It passes in the views it looked up, so each public
   * field is set once and stays final.
   */
  protected ItemTrainKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollListView listView, TextView tvDes, TextView tvMore, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.tvDes = tvDes;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true, and root may be null.
   */
  @NonNull
  public static ItemTrainKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrainKindBinding>inflateInternal(inflater, R.layout.item_train_kind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrainKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflater has nothing to resolve the root element's layout parameters
   * against, and the caller must add the returned root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static ItemTrainKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrainKindBinding>inflateInternal(inflater, R.layout.item_train_kind, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_train_kind instead of inflating a new one.
   */
  public static ItemTrainKindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainKindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTrainKindBinding)bind(component, view, R.layout.item_train_kind);
  }
}
