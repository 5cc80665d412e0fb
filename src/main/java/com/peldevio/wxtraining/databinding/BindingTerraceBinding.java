/*
 * Base type for the binding_terrace layout. It offers two ways to get a binding: inflate a new
 * view tree, or attach to a view that is already inflated. The shorter overloads pass the
 * library's default component. The component overloads pass R.layout.binding_terrace to the
 * library, which returns the concrete binding.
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

public abstract class BindingTerraceBinding extends ViewDataBinding {
    protected BindingTerraceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static BindingTerraceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingTerraceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding for the new tree.
        return ViewDataBinding.<BindingTerraceBinding>inflateInternal(inflater, R.layout.binding_terrace, root, attachToRoot, component);
    }

    @NonNull
    public static BindingTerraceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BindingTerraceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the library creating this layout's binding type for the given view.
        return (BindingTerraceBinding) bind(component, view, R.layout.binding_terrace);
    }
}
