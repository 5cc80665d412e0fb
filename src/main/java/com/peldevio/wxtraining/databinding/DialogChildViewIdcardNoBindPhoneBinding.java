/*
 * Gives typed access to the single view bound by the dialog_child_view_idcard_no_bind_phone
 * layout, the ImageView ivClose. The static inflate methods create the layout from
 * R.layout.dialog_child_view_idcard_no_bind_phone, and bind wraps a tree already inflated from it.
 * Both go through ViewDataBinding, which builds the binding and passes ivClose to the protected
 * constructor. Overloads without a component use DataBindingUtil's default one.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class DialogChildViewIdcardNoBindPhoneBinding extends ViewDataBinding {
  /**
   * The only field; it is final and set once in the constructor.
   */
  @NonNull
  public final ImageView ivClose;

  protected DialogChildViewIdcardNoBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose) {
    // super records the root and component, and then the one view reference is kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
   */
  @NonNull
  public static DialogChildViewIdcardNoBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChildViewIdcardNoBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChildViewIdcardNoBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_child_view_idcard_no_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChildViewIdcardNoBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the root's own layout size is not applied until the view is placed
   * somewhere.
   */
  @NonNull
  @Deprecated
  public static DialogChildViewIdcardNoBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChildViewIdcardNoBindPhoneBinding>inflateInternal(inflater, R.layout.dialog_child_view_idcard_no_bind_phone, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static DialogChildViewIdcardNoBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChildViewIdcardNoBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows the result to
    // this type.
    return (DialogChildViewIdcardNoBindPhoneBinding)bind(component, view, R.layout.dialog_child_view_idcard_no_bind_phone);
  }
}
