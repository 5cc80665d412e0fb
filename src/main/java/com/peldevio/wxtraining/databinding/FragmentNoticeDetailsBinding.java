/*
 * Exposes the title, subtitle and web view of the fragment_notice_details layout as typed fields,
 * and provides the ways to obtain a binding for it. The inflate overloads build the view tree from
 * that layout, while bind wraps a tree that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. The constructor only
 * stores the views it receives and leaves finding them in the tree to the concrete subclass.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentNoticeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webview;

    /**
     * The fields are final, so each binding stays tied to one inflated tree; a new tree needs a
     * new binding.
     */
    protected FragmentNoticeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSub, TextView tvTitle, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    @NonNull
    public static FragmentNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and the inflated view is added to it only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentNoticeDetailsBinding>inflateInternal(inflater, R.layout.fragment_notice_details, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and stays
        // detached until the caller adds it somewhere.
        return ViewDataBinding.<FragmentNoticeDetailsBinding>inflateInternal(inflater, R.layout.fragment_notice_details, null, false, component);
    }

    @NonNull
    public static FragmentNoticeDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoticeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNoticeDetailsBinding)bind(component, view, R.layout.fragment_notice_details);
    }
}
