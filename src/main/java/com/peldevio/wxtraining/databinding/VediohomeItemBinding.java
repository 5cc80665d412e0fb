/*
 * Holds final references to nine views of the vediohome_item layout. They are a FrameLayout, an
 * ImageView, a LinearLayout, a CustomProgressBar and five TextViews. The binding is created by
 * inflating that layout or by binding a view already built from it. Each public overload without a
 * binding component looks up DataBindingUtil's default component and passes control to a
 * deprecated overload. That overload hands R.layout.vediohome_item to ViewDataBinding and casts
 * the result back to this class.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.widget.CustomProgressBar;

public abstract class VediohomeItemBinding extends ViewDataBinding {
  public final FrameLayout flProgress;

  public final ImageView image;

  public final LinearLayout llPay;

  public final CustomProgressBar progressBar;

  public final TextView tvPre;

  public final TextView tvProgress;

  public final TextView tvRequire;

  public final TextView tvStudyTime;

  public final TextView tvTitle;

  /**
   * The nine views follow the three superclass arguments in declaration order. Five of them are
   * TextViews, so the compiler cannot catch two of those passed in swapped positions.
   */
  protected VediohomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, ImageView image, LinearLayout llPay, CustomProgressBar progressBar,
      TextView tvPre, TextView tvProgress, TextView tvRequire, TextView tvStudyTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.image = image;
    this.llPay = llPay;
    this.progressBar = progressBar;
    this.tvPre = tvPre;
    this.tvProgress = tvProgress;
    this.tvRequire = tvRequire;
    this.tvStudyTime = tvStudyTime;
    this.tvTitle = tvTitle;
  }

  public static VediohomeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VediohomeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (VediohomeItemBinding)ViewDataBinding.<VediohomeItemBinding>inflateInternal(inflater, R.layout.vediohome_item, root, attachToRoot, bindingComponent);
  }

  /**
   * With no root, the inflated item is not attached anywhere and its root layout attributes are
   * not resolved against a parent. Callers that need those attributes can use the overload taking
   * a ViewGroup.
   */
  public static VediohomeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VediohomeItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (VediohomeItemBinding)ViewDataBinding.<VediohomeItemBinding>inflateInternal(inflater, R.layout.vediohome_item, null, false, bindingComponent);
  }

  public static VediohomeItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VediohomeItemBinding bind(View view, Object bindingComponent) {
    return (VediohomeItemBinding)bind(bindingComponent, view, R.layout.vediohome_item);
  }
}
