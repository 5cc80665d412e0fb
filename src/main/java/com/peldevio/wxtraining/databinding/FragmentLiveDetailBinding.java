/*
 * Exposes the ten id'd views of fragment_live_detail as public final fields. These include a
 * CountdownView, an ImageView, a ScrollViewWebView and several TextViews and LinearLayouts. Static
 * factories either inflate that layout or attach to an existing view of it. Every inflate overload
 * reaches ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind
 * with R.layout.fragment_live_detail. The non-deprecated forms add DataBindingUtil's default
 * component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.widget.ScrollViewWebView;
import com.peldevio.wxtraining.widget.countdownview.CountdownView;

@SuppressWarnings("unused")
public abstract class FragmentLiveDetailBinding extends ViewDataBinding {
    /**
     * All view fields are set once in the constructor and never changed.
     */
    @NonNull
    public final CountdownView countDownView;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final LinearLayout llCountDownView;
    @NonNull
    public final LinearLayout llEntryLive;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvEntryLive;
    @NonNull
    public final TextView tvLiveIntro;
    @NonNull
    public final TextView tvLiveName;
    @NonNull
    public final TextView tvLiveTime;
    @NonNull
    public final ScrollViewWebView webView;
    /**
     * The views follow the three ViewDataBinding arguments in field declaration order. Four
     * TextViews and three LinearLayouts share types, so a misordered call would compile yet bind
     * the wrong views.
     */
    protected FragmentLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CountdownView countDownView, ImageView ivImg, LinearLayout llCountDownView,
            LinearLayout llEntryLive, LinearLayout llRoot, TextView tvEntryLive,
            TextView tvLiveIntro, TextView tvLiveName, TextView tvLiveTime, ScrollViewWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.ivImg = ivImg;
        this.llCountDownView = llCountDownView;
        this.llEntryLive = llEntryLive;
        this.llRoot = llRoot;
        this.tvEntryLive = tvEntryLive;
        this.tvLiveIntro = tvLiveIntro;
        this.tvLiveName = tvLiveName;
        this.tvLiveTime = tvLiveTime;
        this.webView = webView;
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is an untyped Object and is forwarded as is to inflateInternal.
        return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveDetailBinding>inflateInternal(inflater, R.layout.fragment_live_detail, null, false, component);
    }

    @NonNull
    public static FragmentLiveDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general bind result; the view is expected to be the root of a
        // fragment_live_detail layout.
        return (FragmentLiveDetailBinding)bind(component, view, R.layout.fragment_live_detail);
    }
}
