/*
 * Entry points for the register_one layout, which exposes no views or variables beyond its root.
 * The inflate overloads all reach inflateInternal with R.layout.register_one, and the bind
 * overloads all reach the base bind for that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class RegisterOneBinding extends ViewDataBinding {

    protected RegisterOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RegisterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RegisterOneBinding>inflateInternal(inflater, R.layout.register_one, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view.
        return ViewDataBinding.<RegisterOneBinding>inflateInternal(inflater, R.layout.register_one, null, false, component);
    }

    @NonNull
    public static RegisterOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterOneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding found for the view to be a RegisterOneBinding; any other
        // type throws ClassCastException.
        return (RegisterOneBinding) bind(component, view, R.layout.register_one);
    }
}
