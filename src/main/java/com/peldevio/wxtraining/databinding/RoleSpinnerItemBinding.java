/*
 * Base for the role spinner item layout, which binds one String variable, name. mName holds the
 * value. The subclass's setName stores it, marks it dirty and requests a rebind, so the text is
 * written on the next binding pass. Static inflate and bind overloads create or attach the binding
 * for R.layout.role_spinner_item, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class RoleSpinnerItemBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    protected java.lang.String mName;

    protected RoleSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the value and schedule a rebind; setVariable with BR.name routes here.
     */
    public abstract void setName(@Nullable java.lang.String Name);

    @NonNull
    public static RoleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. With attachToRoot true, the inflated view is added to it.
        return ViewDataBinding.<RoleSpinnerItemBinding>inflateInternal(inflater, R.layout.role_spinner_item, root, attachToRoot, component);
    }

    @NonNull
    public static RoleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RoleSpinnerItemBinding>inflateInternal(inflater, R.layout.role_spinner_item, null, false, component);
    }

    @NonNull
    public static RoleSpinnerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoleSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires the binding found for the view to be of this type; any other type
        // throws ClassCastException.
        return (RoleSpinnerItemBinding) bind(component, view, R.layout.role_spinner_item);
    }
}
