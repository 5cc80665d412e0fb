/*
 * Exposes the views of the fragment_home_stat layout as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_home_stat, and
 * every bind overload ends in ViewDataBinding.bind with the same id. The object returned is
 * whichever concrete binding the data binding library maps to that layout. The fields are assigned
 * once in the constructor and never reassigned.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

@SuppressWarnings("unused")
public abstract class FragmentHomeStatBinding extends ViewDataBinding {
    /**
     * Like every view field here, this is set once in the constructor and never reassigned, so a
     * holder can keep the reference for the binding's lifetime.
     */
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llListHead;
    @NonNull
    public final LinearLayout llTopHead;
    @NonNull
    public final PullToRefreshScrollView pullView;
    @NonNull
    public final TextView tvCompleteCount;
    @NonNull
    public final TextView tvPCCount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTrainCount;
    @NonNull
    public final TextView tvUserCount;
    /**
     * Takes the binding component, the root view and the count of observed local fields for
     * ViewDataBinding, then one view per field in declaration order. Several views share a type,
     * so a subclass that swapped two of them would still compile but would bind the wrong view.
     */
    protected FragmentHomeStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NoScrollListView listView, LinearLayout llHeader, LinearLayout llListHead,
            LinearLayout llTopHead, PullToRefreshScrollView pullView, TextView tvCompleteCount,
            TextView tvPCCount, TextView tvTitle, TextView tvTrainCount, TextView tvUserCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.llHeader = llHeader;
        this.llListHead = llListHead;
        this.llTopHead = llTopHead;
        this.pullView = pullView;
        this.tvCompleteCount = tvCompleteCount;
        this.tvPCCount = tvPCCount;
        this.tvTitle = tvTitle;
        this.tvTrainCount = tvTrainCount;
        this.tvUserCount = tvUserCount;
    }

    @NonNull
    public static FragmentHomeStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the library's default component so callers need not supply one; root and
        // attachToRoot keep their usual LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeStatBinding>inflateInternal(inflater, R.layout.fragment_home_stat, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeStatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, this reaches the four-argument path with a null parent and
        // attachToRoot false, so the layout is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeStatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeStatBinding>inflateInternal(inflater, R.layout.fragment_home_stat, null, false, component);
    }

    @NonNull
    public static FragmentHomeStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeStatBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general ViewDataBinding.bind result to this type; the view is expected to be
        // the root of a fragment_home_stat layout.
        return (FragmentHomeStatBinding)bind(component, view, R.layout.fragment_home_stat);
    }
}
