/*
 * Declares the view fields of the fragment_audit_list layout and the static factories that either
 * inflate that layout or attach to an existing view of it. A concrete subclass locates the views
 * and passes them to the constructor. Each overload without a component delegates to the matching
 * one that takes DataBindingUtil's default component. So every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.wxtraining.R;

public abstract class FragmentAuditListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final com.peldevio.wxtraining.widget.NoScrollListView listView;
    @NonNull
    public final android.widget.LinearLayout llSearchContainer;
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pullView;
    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observables that subclass tracks.
     */
    protected FragmentAuditListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivSearch
        , com.peldevio.wxtraining.widget.NoScrollListView listView
        , android.widget.LinearLayout llSearchContainer
        , com.handmark.pulltorefresh.library.PullToRefreshScrollView pullView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.listView = listView;
        this.llSearchContainer = llSearchContainer;
        this.pullView = pullView;
    }
    @NonNull
    public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a root is passed with attachToRoot false, the root only supplies layout parameters,
        // as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentAuditListBinding>inflateInternal(inflater, R.layout.fragment_audit_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated view comes back detached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentAuditListBinding>inflateInternal(inflater, R.layout.fragment_audit_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentAuditListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuditListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells data binding which concrete binding to build for the existing view.
        // The result is cast to this base type.
        return (FragmentAuditListBinding)bind(bindingComponent, view, R.layout.fragment_audit_list);
    }
}
