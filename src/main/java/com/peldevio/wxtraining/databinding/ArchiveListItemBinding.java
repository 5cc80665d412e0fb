/*
 * Gives typed access to the three text views of the archive_list_item layout: tvDept, tvIndex and
 * tvName. Instances come only from the static inflate methods, which create the views from
 * R.layout.archive_list_item, or from bind, which attaches to views already inflated from it. Both
 * go through ViewDataBinding, which builds the binding and hands the views to the protected
 * constructor. Overloads without a component use DataBindingUtil's default one.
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

public abstract class ArchiveListItemBinding extends ViewDataBinding {
  /**
   * All three fields are final and typed TextView.
   */
  @NonNull
  public final TextView tvDept;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  protected ArchiveListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDept, TextView tvIndex, TextView tvName) {
    // super stores the root and component; the three following lines only copy the references
    // handed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDept = tvDept;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot false, root shapes the layout parameters, but the caller still adds the
   * view.
   */
  @NonNull
  public static ArchiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArchiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArchiveListItemBinding>inflateInternal(inflater, R.layout.archive_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArchiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so no parent takes part and the root comes back without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ArchiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArchiveListItemBinding>inflateInternal(inflater, R.layout.archive_list_item, null, false, component);
  }

  public static ArchiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects the binding type; the cast narrows the library's ViewDataBinding to this
   * class.
   */
  @Deprecated
  public static ArchiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArchiveListItemBinding)bind(component, view, R.layout.archive_list_item);
  }
}
