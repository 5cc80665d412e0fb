/*
 * Abstract binding for the fragment_project_base_info layout. It keeps final references to a
 * no-data image, a detail container, a scroll view and four text views, plus two bindable
 * variables, a ProjectBaseInfoFragment and a ProjectBaseInfo, whose setters a concrete subclass
 * supplies. Callers enter through the static inflate and bind methods. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones, which give the layout id to
 * ViewDataBinding so the library builds the matching implementation.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.fragment.admin.ProjectBaseInfoFragment;
import com.peldevio.wxtraining.model.entity.ProjectBaseInfo;

public abstract class FragmentProjectBaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llBaseDetail;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvDepart;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    /**
     * Written only through setFragment in a subclass; getFragment returns null until then.
     */
    @Bindable
    protected ProjectBaseInfoFragment mFragment;

    @Bindable
    protected ProjectBaseInfo mProject;

    /**
     * The view arguments arrive already resolved from the layout, and _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected FragmentProjectBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNoData, LinearLayout llBaseDetail, ScrollView scrollView, TextView tvDepart,
            TextView tvName, TextView tvTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.llBaseDetail = llBaseDetail;
        this.scrollView = scrollView;
        this.tvDepart = tvDepart;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    /**
     * getFragment reads mFragment, so an implementation must store the value there for the getter
     * to see it.
     */
    public abstract void setFragment(@Nullable ProjectBaseInfoFragment fragment);

    @Nullable
    public ProjectBaseInfoFragment getFragment() {
        return mFragment;
    }

    /**
     * As with setFragment, the value must land in mProject for getProject to return it.
     */
    public abstract void setProject(@Nullable ProjectBaseInfo project);

    @Nullable
    public ProjectBaseInfo getProject() {
        return mProject;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns the binding the library created for
        // it, typed by the generic argument.
        return ViewDataBinding.<FragmentProjectBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_project_base_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout parameters are applied, and
        // the caller must attach the returned root itself.
        return ViewDataBinding.<FragmentProjectBaseInfoBinding>inflateInternal(inflater, R.layout.fragment_project_base_info, null, false, component);
    }

    @NonNull
    public static FragmentProjectBaseInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_project_base_info layout; the cast assumes the
        // library returns this binding type for that id.
        return (FragmentProjectBaseInfoBinding)bind(component, view, R.layout.fragment_project_base_info);
    }
}
