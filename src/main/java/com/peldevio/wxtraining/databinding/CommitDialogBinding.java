/*
 * Gives typed access to the four text views of the commit_dialog layout: cancle, message, sure and
 * title. The static inflate methods create them from R.layout.commit_dialog, and bind wraps an
 * existing tree from that layout. Every path runs through ViewDataBinding, which builds the
 * binding and hands the views to the protected constructor. Overloads without a component pass
 * DataBindingUtil's default.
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

public abstract class CommitDialogBinding extends ViewDataBinding {
  /**
   * Four final TextView fields follow, each assigned once by the constructor.
   */
  @NonNull
  public final TextView cancle;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  protected CommitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancle, TextView message, TextView sure, TextView title) {
    // super stores the root and component; the views are assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancle = cancle;
    this.message = message;
    this.sure = sure;
    this.title = title;
  }

  /**
   * With a parent and attachToRoot false, the parent only shapes layout parameters.
   */
  @NonNull
  public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommitDialogBinding>inflateInternal(inflater, R.layout.commit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller places the returned root.
   */
  @NonNull
  @Deprecated
  public static CommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommitDialogBinding>inflateInternal(inflater, R.layout.commit_dialog, null, false, component);
  }

  /**
   * The view must come from commit_dialog, since the layout id selects what is bound.
   */
  public static CommitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's ViewDataBinding result to this class.
    return (CommitDialogBinding)bind(component, view, R.layout.commit_dialog);
  }
}
