/*
 * Declares the view fields of the fragment_bind_phone layout: two buttons, two edit texts and an
 * image view. It also offers static factories that inflate the layout or attach to an existing
 * view of it. Each overload without a component delegates to the one that takes DataBindingUtil's
 * default component, so every path uses the same layout id. The concrete subclass supplies the
 * located views through the protected constructor.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.wxtraining.R;

public abstract class FragmentBindPhoneBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button btnGetSmsCode;
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.ImageView ivDetele;
    /**
     * Receives views the subclass has already found. _localFieldCount is the number of observables
     * that subclass tracks.
     */
    protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnGetSmsCode
        , android.widget.Button btnSubmit
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , android.widget.ImageView ivDetele
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetSmsCode = btnGetSmsCode;
        this.btnSubmit = btnSubmit;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivDetele = ivDetele;
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a root is passed with attachToRoot false, the root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view comes back detached and without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBindPhoneBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which concrete binding data binding builds for the existing view.
        // The result is cast to this base type.
        return (FragmentBindPhoneBinding)bind(bindingComponent, view, R.layout.fragment_bind_phone);
    }
}
