/*
 * Base type for the course_item_view layout. It holds the ProjectCourseInfo shown by the item and
 * exposes inflate and bind factories. Callers get a binding from a factory and then call
 * setCourse. The subclass implements setCourse to store the course and schedule a rebind that
 * writes its fields into the views.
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
import com.peldevio.wxtraining.model.entity.ProjectCourseInfo;

public abstract class CourseItemViewBinding extends ViewDataBinding {
    /**
     * The course currently bound. It is written by setCourse in the subclass and read when the
     * bindings are executed.
     */
    @Bindable
    protected ProjectCourseInfo mCourse;

    protected CourseItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the course and schedule a rebind. Passing null is allowed.
     */
    public abstract void setCourse(@Nullable ProjectCourseInfo course);

    @NonNull
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.course_item_view and returns its binding; with attachToRoot false,
        // root only supplies layout parameters.
        return ViewDataBinding.<CourseItemViewBinding>inflateInternal(inflater, R.layout.course_item_view, root, attachToRoot, component);
    }

    @NonNull
    public static CourseItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing course_item_view tree instead of inflating a new one.
        return (CourseItemViewBinding) bind(component, view, R.layout.course_item_view);
    }
}
