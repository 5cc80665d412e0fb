/*
 * Declares the fragment_visitor_study binding, whose only field is a nested
 * VideoHomeFragmentBinding, along with its static factories. The inflate overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.fragment_visitor_study via inflateInternal. bind narrows the binding for an existing
 * view.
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

public abstract class FragmentVisitorStudyBinding extends ViewDataBinding {
    /**
     * This field is a binding, not a view, so the included layout's views are reached through it;
     * for example, include.getRoot() gives the included root.
     */
    @NonNull
    public final VideoHomeFragmentBinding include;

    /**
     * The subclass passes the nested binding that was created when the included layout was mapped.
     */
    protected FragmentVisitorStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            VideoHomeFragmentBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
    }

    @NonNull
    public static FragmentVisitorStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root, while false leaves attaching to the
        // caller.
        return ViewDataBinding.<FragmentVisitorStudyBinding>inflateInternal(inflater, R.layout.fragment_visitor_study, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitorStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentVisitorStudyBinding>inflateInternal(inflater, R.layout.fragment_visitor_study, null, false, component);
    }

    @NonNull
    public static FragmentVisitorStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorStudyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentVisitorStudyBinding)bind(component, view, R.layout.fragment_visitor_study);
    }
}
