/*
 * Declares the binding type for the project course layout. It holds public final fields for six of
 * its views and the bindable ProjectCourseFragment variable. Static inflate and bind factories all
 * target R.layout.fragment_project_course and cast their result to this type. A concrete subclass
 * passes the views to the constructor and implements setFragment.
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
import com.peldevio.wxtraining.fragment.admin.ProjectCourseFragment;

public abstract class FragmentProjectCourseBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ProjectCourseFragment mFragment;
        @NonNull
        public final android.widget.ImageView ivNoData;
        @NonNull
        public final android.widget.ImageView ivNoDataAll;
        @NonNull
        public final android.widget.LinearLayout llRoleSelect;
        @NonNull
        public final com.peldevio.wxtraining.widget.NoScrollListView lvCourse;
        @NonNull
        public final com.handmark.pulltorefresh.library.PullToRefreshScrollView scrollView;
        @NonNull
        public final android.widget.Spinner spRoles;

    /**
     * The views arrive already found and cast by the subclass, and each one is stored once and
     * never reassigned.
     */
    protected FragmentProjectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivNoData
        , android.widget.ImageView ivNoDataAll
        , android.widget.LinearLayout llRoleSelect
        , com.peldevio.wxtraining.widget.NoScrollListView lvCourse
        , com.handmark.pulltorefresh.library.PullToRefreshScrollView scrollView
        , android.widget.Spinner spRoles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.ivNoDataAll = ivNoDataAll;
        this.llRoleSelect = llRoleSelect;
        this.lvCourse = lvCourse;
        this.scrollView = scrollView;
        this.spRoles = spRoles;
    }
    /**
     * Implementations store the fragment and schedule a rebind.
     */
    public abstract void setFragment(@Nullable ProjectCourseFragment Fragment);
    @Nullable
    public ProjectCourseFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentProjectCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and does not attach, so the returned root has no parent until the
        // caller adds it.
        return (FragmentProjectCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_course, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProjectCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_project_course.
        return (FragmentProjectCourseBinding)bind(bindingComponent, view, R.layout.fragment_project_course);
    }
}
