/*
 * Declares five TextViews of the grade_item layout as final public fields and offers inflate and
 * bind factories that return this type. Every factory ends in a ViewDataBinding call with the
 * grade_item layout id, which selects the concrete subclass. The non-deprecated overloads supply
 * the default component. The concrete class must pass views in the order gradTime, pointNum,
 * pointTitle, result, useTime.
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

public abstract class GradeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView gradTime;
    @NonNull
    public final android.widget.TextView pointNum;
    @NonNull
    public final android.widget.TextView pointTitle;
    @NonNull
    public final android.widget.TextView result;
    @NonNull
    public final android.widget.TextView useTime;

    /**
     * _localFieldCount sets how many observable fields the base class can track.
     * GradeItemBindingImpl passes 0.
     */
    protected GradeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView gradTime
            , android.widget.TextView pointNum
            , android.widget.TextView pointTitle
            , android.widget.TextView result
            , android.widget.TextView useTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradTime = gradTime;
        this.pointNum = pointNum;
        this.pointTitle = pointTitle;
        this.result = result;
        this.useTime = useTime;
    }

    @NonNull
    public static GradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root as it is inflated. The binding is
        // returned either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates grade_item and builds its binding in one step.
        return ViewDataBinding.<GradeItemBinding>inflateInternal(inflater, R.layout.grade_item, root, attachToRoot, component);
    }

    @NonNull
    public static GradeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and leaves the view without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GradeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so no parent LayoutParams are generated for the root.
        return ViewDataBinding.<GradeItemBinding>inflateInternal(inflater, R.layout.grade_item, null, false, component);
    }

    @NonNull
    public static GradeItemBinding bind(@NonNull View view) {
        // The view must be the root of a grade_item layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GradeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the grade_item id maps to this type's subclass.
        return (GradeItemBinding) bind(component, view, R.layout.grade_item);
    }
}
