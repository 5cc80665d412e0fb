/*
 * Declares the five-column table row binding: a root LinearLayout and five text views, held as
 * public final fields that the subclass constructor sets once. Every static inflate and bind entry
 * point resolves to the table_5_item_view layout. The overloads without a component fetch the
 * default component from DataBindingUtil and delegate to the deprecated overloads that take one,
 * which call into ViewDataBinding.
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

public abstract class Table5ItemViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ll5Tab;
    @NonNull
    public final android.widget.TextView tv5Table1;
    @NonNull
    public final android.widget.TextView tv5Table2;
    @NonNull
    public final android.widget.TextView tv5Table3;
    @NonNull
    public final android.widget.TextView tv5Table4;
    @NonNull
    public final android.widget.TextView tv5Table5;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
     * implementing subclass passes 0.
     */
    protected Table5ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout ll5Tab
            , android.widget.TextView tv5Table1
            , android.widget.TextView tv5Table2
            , android.widget.TextView tv5Table3
            , android.widget.TextView tv5Table4
            , android.widget.TextView tv5Table5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll5Tab = ll5Tab;
        this.tv5Table1 = tv5Table1;
        this.tv5Table2 = tv5Table2;
        this.tv5Table3 = tv5Table3;
        this.tv5Table4 = tv5Table4;
        this.tv5Table5 = tv5Table5;
    }

    @NonNull
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<Table5ItemViewBinding>inflateInternal(inflater, R.layout.table_5_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Table5ItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the row gets no layout parameters from a
        // container until one is assigned.
        return ViewDataBinding.<Table5ItemViewBinding>inflateInternal(inflater, R.layout.table_5_item_view, null, false, component);
    }

    @NonNull
    public static Table5ItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static Table5ItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a table_5_item_view layout, because the cast assumes the
        // looked-up binding is of this type.
        return (Table5ItemViewBinding) bind(component, view, R.layout.table_5_item_view);
    }
}
