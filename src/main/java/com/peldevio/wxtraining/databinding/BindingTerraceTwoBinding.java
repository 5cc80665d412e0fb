/*
 * Base type for the binding_terrace_two layout, with inflate and bind factories that return its
 * binding. The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads. Those pass R.layout.binding_terrace_two to ViewDataBinding, which
 * creates the concrete binding.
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

public abstract class BindingTerraceTwoBinding extends ViewDataBinding {
    protected BindingTerraceTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BindingTerraceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingTerraceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the new tree is
        // returned unattached.
        return ViewDataBinding.<BindingTerraceTwoBinding>inflateInternal(inflater, R.layout.binding_terrace_two, root, attachToRoot, component);
    }

    @NonNull
    public static BindingTerraceTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingTerraceTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view tree of this layout instead of inflating a new one. The result
        // is cast to this base type.
        return (BindingTerraceTwoBinding) bind(component, view, R.layout.binding_terrace_two);
    }
}
