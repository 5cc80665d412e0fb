/*
 * Declares the binding for a study record list row, exposing three text views for date, name and
 * study time. A subclass constructor supplies the views. Static factories inflate
 * study_record_list_item or bind an existing view, with the short forms passing DataBindingUtil's
 * default component to the deprecated forms. The type holds no data variables; the views are
 * public final fields for callers to use.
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

public abstract class StudyRecordListItemBinding extends ViewDataBinding {
    /**
     * Public final fields, assigned once in the constructor; the subclass decides which view fills
     * each one.
     */
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStudyTime;

    /**
     * Views arrive in the parameter order date, name, study time; a subclass that passes them in
     * another order would mix them up.
     */
    protected StudyRecordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvDate
            , android.widget.TextView tvName
            , android.widget.TextView tvStudyTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvStudyTime = tvStudyTime;
    }

    @NonNull
    public static StudyRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which row layout is inflated; root and attachToRoot control whether
        // the row is added to a parent.
        return ViewDataBinding.<StudyRecordListItemBinding>inflateInternal(inflater, R.layout.study_record_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static StudyRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyRecordListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view.
        return ViewDataBinding.<StudyRecordListItemBinding>inflateInternal(inflater, R.layout.study_record_list_item, null, false, component);
    }

    @NonNull
    public static StudyRecordListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StudyRecordListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudyRecordListItemBinding) bind(component, view, R.layout.study_record_list_item);
    }
}
