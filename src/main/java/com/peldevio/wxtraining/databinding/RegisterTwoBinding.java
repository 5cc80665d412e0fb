/*
 * Entry points for the register_two layout, which exposes only its root, with no view fields or
 * variables. Every inflate overload ends in inflateInternal for R.layout.register_two, and every
 * bind overload ends in the base bind for that layout. DataBindingUtil.getDefaultComponent() fills
 * in the component when none is given.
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

public abstract class RegisterTwoBinding extends ViewDataBinding {

    protected RegisterTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RegisterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot true, the new view is added to it.
        return ViewDataBinding.<RegisterTwoBinding>inflateInternal(inflater, R.layout.register_two, root, attachToRoot, component);
    }

    @NonNull
    public static RegisterTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller places the returned root view.
        return ViewDataBinding.<RegisterTwoBinding>inflateInternal(inflater, R.layout.register_two, null, false, component);
    }

    @NonNull
    public static RegisterTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RegisterTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the binding for the view is a RegisterTwoBinding; otherwise it
        // throws ClassCastException.
        return (RegisterTwoBinding) bind(component, view, R.layout.register_two);
    }
}
