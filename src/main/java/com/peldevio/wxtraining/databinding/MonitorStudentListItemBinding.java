/*
 * Abstract binding for monitor_student_list_item, whose five TextViews are exposed as public final
 * fields. The protected constructor assigns them once, taking them in alphabetical field order
 * from a subclass that found them in the view tree. Static inflate methods create the item view
 * from R.layout.monitor_student_list_item and return its binding. The bind methods wrap an already
 * inflated item view. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads.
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

public abstract class MonitorStudentListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvR;
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final android.widget.TextView tvStudyTime;

    /**
     * _localFieldCount tells the base how many observable fields the subclass will track.
     */
    protected MonitorStudentListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvDate
            , android.widget.TextView tvName
            , android.widget.TextView tvR
            , android.widget.TextView tvSpeed
            , android.widget.TextView tvStudyTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvR = tvR;
        this.tvSpeed = tvSpeed;
        this.tvStudyTime = tvStudyTime;
    }

    @NonNull
    public static MonitorStudentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new item view to root. With false, root, which may be null,
        // only shapes the layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonitorStudentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed item layout and returns the binding typed by the explicit type
        // argument.
        return ViewDataBinding.<MonitorStudentListItemBinding>inflateInternal(inflater, R.layout.monitor_student_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static MonitorStudentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonitorStudentListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned view has no parent, and no parent layout parameters are applied.
        return ViewDataBinding.<MonitorStudentListItemBinding>inflateInternal(inflater, R.layout.monitor_student_list_item, null, false, component);
    }

    @NonNull
    public static MonitorStudentListItemBinding bind(@NonNull View view) {
        // Reuses a view that was inflated earlier, so the item tree is not built again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonitorStudentListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from monitor_student_list_item.
        return (MonitorStudentListItemBinding) bind(component, view, R.layout.monitor_student_list_item);
    }
}
