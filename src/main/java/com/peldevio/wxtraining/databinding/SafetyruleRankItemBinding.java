/*
 * Keeps five views from the safetyrule_rank_item layout: the LinearLayout llContent, the TextViews
 * pointNum, rank and username, and the ImageView rankBg. The holder is built either by inflating
 * safetyrule_rank_item or by binding an existing view. Every path sends
 * R.layout.safetyrule_rank_item to ViewDataBinding and falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class SafetyruleRankItemBinding extends ViewDataBinding {
  /**
   * A ViewGroup, not a text view, so it gives container access within the item.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView rankBg;

  @NonNull
  public final TextView username;

  /**
   * The five views arrive by position as llContent, pointNum, rank, rankBg, username. A mismatch
   * in that order would put views into the wrong fields.
   */
  protected SafetyruleRankItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, TextView pointNum, TextView rank,
      ImageView rankBg, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.pointNum = pointNum;
    this.rank = rank;
    this.rankBg = rankBg;
    this.username = username;
  }

  /**
   * Delegates to the deprecated four-argument form, which performs the inflation.
   */
  @NonNull
  public static SafetyruleRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SafetyruleRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SafetyruleRankItemBinding>inflateInternal(inflater, R.layout.safetyrule_rank_item, root, attachToRoot, component);
  }

  @NonNull
  public static SafetyruleRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static SafetyruleRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SafetyruleRankItemBinding>inflateInternal(inflater, R.layout.safetyrule_rank_item, null, false, component);
  }

  public static SafetyruleRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result, which assumes the view came from safetyrule_rank_item.
   */
  @Deprecated
  public static SafetyruleRankItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SafetyruleRankItemBinding)bind(component, view, R.layout.safetyrule_rank_item);
  }
}
