/*
 * Declares the binding for the video home fragment layout, exposing a banner, a pull-to-refresh
 * scroll view, a NoScrollListView, four LinearLayouts and two text views as public final fields. A
 * subclass maps the inflated tree and passes the views to the protected constructor, which assigns
 * each of them once. Callers obtain an instance through the static inflate or bind methods, each
 * of which ends in ViewDataBinding with the video_home_fragment layout id.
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

public abstract class VideoHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.widget.LinearLayout llEmpty;
    @NonNull
    public final android.widget.LinearLayout llLeft;
    @NonNull
    public final android.widget.LinearLayout llNotice;
    @NonNull
    public final android.widget.LinearLayout llRight;
    @NonNull
    public final com.peldevio.wxtraining.widget.NoScrollListView lv;
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pull;
    @NonNull
    public final android.widget.TextView tvNumBadge;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * The views arrive already cast by the subclass, and the parameter order here fixes the order
     * in which the subclass must pass them.
     */
    protected VideoHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.youth.banner.Banner banner
            , android.widget.LinearLayout llEmpty
            , android.widget.LinearLayout llLeft
            , android.widget.LinearLayout llNotice
            , android.widget.LinearLayout llRight
            , com.peldevio.wxtraining.widget.NoScrollListView lv
            , com.handmark.pulltorefresh.library.PullToRefreshScrollView pull
            , android.widget.TextView tvNumBadge
            , android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llEmpty = llEmpty;
        this.llLeft = llLeft;
        this.llNotice = llNotice;
        this.llRight = llRight;
        this.lv = lv;
        this.pull = pull;
        this.tvNumBadge = tvNumBadge;
        this.tvTip = tvTip;
    }

    @NonNull
    public static VideoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component from DataBindingUtil and delegates to the overload that
        // takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the fragment view is added to root; with false, root is used only
        // for layout parameters.
        return ViewDataBinding.<VideoHomeFragmentBinding>inflateInternal(inflater, R.layout.video_home_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static VideoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoHomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is not attached and takes no layout parameters
        // from a container.
        return ViewDataBinding.<VideoHomeFragmentBinding>inflateInternal(inflater, R.layout.video_home_fragment, null, false, component);
    }

    @NonNull
    public static VideoHomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of the video_home_fragment layout for the lookup to yield this
        // binding type.
        return (VideoHomeFragmentBinding) bind(component, view, R.layout.video_home_fragment);
    }
}
