/*
 * Holds the thirteen id'd views of fragment_imitate_question as public final fields and provides
 * static ways to create the binding, either by inflating the layout or by attaching to a view
 * already inflated from it. The four inflate overloads end in ViewDataBinding.inflateInternal and
 * the two bind overloads end in ViewDataBinding.bind, all keyed by
 * R.layout.fragment_imitate_question. The views include two WebViews, two NoScrollGridViews, a
 * NoScrollListView and a ProgressBar, and callers reach them only through these fields.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.widget.NoScrollGridView;
import com.peldevio.wxtraining.widget.NoScrollListView;

@SuppressWarnings("unused")
public abstract class FragmentImitateQuestionBinding extends ViewDataBinding {
    /**
     * Set once in the constructor, as are all view fields here; none is reassigned later.
     */
    @NonNull
    public final TextView analysis;
    @NonNull
    public final LinearLayout answerLl;
    @NonNull
    public final NoScrollListView answerLv;
    @NonNull
    public final NoScrollGridView gwAnalysis;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout lyRoot;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView questionTitle;
    @NonNull
    public final TextView reload;
    @NonNull
    public final NoScrollGridView titleGridview;
    @NonNull
    public final WebView titleWebView;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final WebView webViewAnalysis;
    /**
     * After the three ViewDataBinding arguments come the thirteen views in field declaration
     * order. titleGridview and gwAnalysis share a type, as do titleWebView and webViewAnalysis, so
     * a caller that swapped them would still compile but would bind the wrong view.
     */
    protected FragmentImitateQuestionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView analysis, LinearLayout answerLl, NoScrollListView answerLv,
            NoScrollGridView gwAnalysis, LinearLayout llProgress, LinearLayout lyRoot,
            ProgressBar pb, TextView questionTitle, TextView reload, NoScrollGridView titleGridview,
            WebView titleWebView, TextView tvSure, WebView webViewAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis = analysis;
        this.answerLl = answerLl;
        this.answerLv = answerLv;
        this.gwAnalysis = gwAnalysis;
        this.llProgress = llProgress;
        this.lyRoot = lyRoot;
        this.pb = pb;
        this.questionTitle = questionTitle;
        this.reload = reload;
        this.titleGridview = titleGridview;
        this.titleWebView = titleWebView;
        this.tvSure = tvSure;
        this.webViewAnalysis = webViewAnalysis;
    }

    @NonNull
    public static FragmentImitateQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component; root and attachToRoot are forwarded
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImitateQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is typed Object and is passed straight through, so no type check
        // happens here.
        return ViewDataBinding.<FragmentImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_imitate_question, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImitateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the four-argument path is reached with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImitateQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_imitate_question, null, false, component);
    }

    @NonNull
    public static FragmentImitateQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImitateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the general bind result to this type; the view is expected to be the root of a
        // fragment_imitate_question layout.
        return (FragmentImitateQuestionBinding)bind(component, view, R.layout.fragment_imitate_question);
    }
}
