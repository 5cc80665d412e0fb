/*
 * Wraps the prompt_dialog layout and gives final references to its grade, sure and title
 * TextViews. A holder is created through the inflate overloads, which build new views, or the bind
 * overloads, which take an existing view. All of them pass R.layout.prompt_dialog to
 * ViewDataBinding and default the component to DataBindingUtil.getDefaultComponent().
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

public abstract class PromptDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView grade;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * Takes the views by position as grade, sure, title and stores them after the superclass has set
   * up the root.
   */
  protected PromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView grade, TextView sure, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grade = grade;
    this.sure = sure;
    this.title = title;
  }

  /**
   * When root is given and attachToRoot is true, the inflated tree is added to root during this
   * call.
   */
  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromptDialogBinding>inflateInternal(inflater, R.layout.prompt_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root null and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  @Deprecated
  public static PromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PromptDialogBinding>inflateInternal(inflater, R.layout.prompt_dialog, null, false, component);
  }

  /**
   * Binds an existing prompt_dialog view and creates no new views.
   */
  public static PromptDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromptDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PromptDialogBinding)bind(component, view, R.layout.prompt_dialog);
  }
}
