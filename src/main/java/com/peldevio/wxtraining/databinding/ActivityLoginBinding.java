/*
 * Gives typed access to the views of the activity_login layout, so callers reach each widget
 * through a field instead of looking it up by id. Instances come only from the static inflate and
 * bind methods. These hand R.layout.activity_login to ViewDataBinding, and the library then builds
 * the binding and passes each view into the protected constructor, which stores it. Every overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

/**
 * Abstract, so it cannot be created with new; the static methods below are the way to get one.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Seventeen view fields follow, each final and set once in the constructor, so they point at the
   * same views for the binding's whole life.
   */
  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btnAdmin;

  @NonNull
  public final Button btnStudent;

  @NonNull
  public final CheckBox cbAutologin;

  @NonNull
  public final TextView changeReg;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llChangeReg;

  @NonNull
  public final LinearLayout llForgetPwd;

  @NonNull
  public final LinearLayout llRemember;

  @NonNull
  public final TextView phoneLogin;

  @NonNull
  public final TextView popwindow;

  @NonNull
  public final TextView register;

  @NonNull
  public final ImageButton select;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final ImageView userDelete;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btLogin, Button btnAdmin, Button btnStudent, CheckBox cbAutologin,
      TextView changeReg, EditText etPassword, EditText etUsername, LinearLayout ll,
      LinearLayout llChangeReg, LinearLayout llForgetPwd, LinearLayout llRemember,
      TextView phoneLogin, TextView popwindow, TextView register, ImageButton select,
      TextView tvForgetPwd, ImageView userDelete) {
    // ViewDataBinding keeps _root and returns it from getRoot(); _localFieldCount is the number of
    // observable local fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.btnAdmin = btnAdmin;
    this.btnStudent = btnStudent;
    this.cbAutologin = cbAutologin;
    this.changeReg = changeReg;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ll = ll;
    this.llChangeReg = llChangeReg;
    this.llForgetPwd = llForgetPwd;
    this.llRemember = llRemember;
    this.phoneLogin = phoneLogin;
    this.popwindow = popwindow;
    this.register = register;
    this.select = select;
    this.tvForgetPwd = tvForgetPwd;
    this.userDelete = userDelete;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view, and the
   * caller must add the view itself.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding with the given component; a null
    // component leaves the binding without one.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the result is detached, for example for passing binding.getRoot() to
   * setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast narrows the
    // ViewDataBinding it returns to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
