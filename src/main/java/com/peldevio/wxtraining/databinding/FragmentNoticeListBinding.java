/*
 * Wraps the fragment_notice_list layout, whose only typed view is a PullToRefreshListView from the
 * handmark pull-to-refresh library, and provides the ways to obtain a binding for it. Each public
 * inflate and bind method forwards to a deprecated overload with DataBindingUtil's default
 * component. Those overloads call into ViewDataBinding with R.layout.fragment_notice_list to
 * create a new binding or attach one to existing views.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.wxtraining.R;

public abstract class FragmentNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView pull;

    protected FragmentNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshListView pull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pull = pull;
    }

    @NonNull
    public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root; with
        // false, root only lends its layout parameters.
        return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoticeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentNoticeListBinding>inflateInternal(inflater, R.layout.fragment_notice_list, null, false, component);
    }

    @NonNull
    public static FragmentNoticeListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating one; the layout id tells the library which
        // binding to build for it.
        return (FragmentNoticeListBinding)bind(component, view, R.layout.fragment_notice_list);
    }
}
