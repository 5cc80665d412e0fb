/*
 * Abstract binding for the activity_phone_login layout. It exposes six views as final fields
 * filled once by the constructor. Its static inflate and bind methods go through the default
 * binding component to the data binding library and return the result cast to this type.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView accountLogin;

    @NonNull
    public final Button btLogin;

    @NonNull
    public final Button btnGetSmsCode;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivDetele;

    /**
     * Views arrive in alphabetical field order; a subclass supplies them from its mapped slots.
     */
    protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView accountLogin, Button btLogin, Button btnGetSmsCode, EditText etCode, EditText etPhone, ImageView ivDetele) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountLogin = accountLogin;
        this.btLogin = btLogin;
        this.btnGetSmsCode = btnGetSmsCode;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivDetele = ivDetele;
    }

    @NonNull
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut for the deprecated overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_phone_login and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPhoneLoginBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so view is expected to be the root of
        // activity_phone_login.
        return (ActivityPhoneLoginBinding) bind(component, view, R.layout.activity_phone_login);
    }
}
