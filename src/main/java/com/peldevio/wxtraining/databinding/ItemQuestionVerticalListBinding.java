/*
 * Declares the vertical question item's nine views as public fields, among them two web views, a
 * list view and two grid views of the app's own widget types, along with static factories for
 * R.layout.item_question_vertical_list. Overloads without a component use DataBindingUtil's
 * default and forward to deprecated ones, which call ViewDataBinding to inflate or bind. The
 * generated subclass fills the fields through the protected constructor.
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

public abstract class ItemQuestionVerticalListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView analysis;
    /**
     * A plain LinearLayout container with its own id, separate from the root.
     */
    @NonNull
    public final android.widget.LinearLayout answerLl;
    /**
     * A custom widget type from the app's widget package; the subclass cast fails if the layout
     * declares another class for this id.
     */
    @NonNull
    public final com.peldevio.wxtraining.widget.NoScrollListView answerLv;
    @NonNull
    public final com.peldevio.wxtraining.widget.NoScrollGridView gwAnalysis;
    @NonNull
    public final android.widget.TextView questionTitle;
    @NonNull
    public final com.peldevio.wxtraining.widget.NoScrollGridView titleGridview;
    @NonNull
    public final android.webkit.WebView titleWebView;
    @NonNull
    public final android.widget.TextView tvSure;
    @NonNull
    public final android.webkit.WebView webViewAnalysis;

    /**
     * Parameters follow alphabetical field order; three are TextViews and two each are grid views
     * and web views, so a swapped argument of the same type still compiles.
     */
    protected ItemQuestionVerticalListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView analysis
            , android.widget.LinearLayout answerLl
            , com.peldevio.wxtraining.widget.NoScrollListView answerLv
            , com.peldevio.wxtraining.widget.NoScrollGridView gwAnalysis
            , android.widget.TextView questionTitle
            , com.peldevio.wxtraining.widget.NoScrollGridView titleGridview
            , android.webkit.WebView titleWebView
            , android.widget.TextView tvSure
            , android.webkit.WebView webViewAnalysis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysis = analysis;
        this.answerLl = answerLl;
        this.answerLv = answerLv;
        this.gwAnalysis = gwAnalysis;
        this.questionTitle = questionTitle;
        this.titleGridview = titleGridview;
        this.titleWebView = titleWebView;
        this.tvSure = tvSure;
        this.webViewAnalysis = webViewAnalysis;
    }

    @NonNull
    public static ItemQuestionVerticalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root at once; with false, root only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionVerticalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuestionVerticalListBinding>inflateInternal(inflater, R.layout.item_question_vertical_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuestionVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionVerticalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller places the returned root view.
        return ViewDataBinding.<ItemQuestionVerticalListBinding>inflateInternal(inflater, R.layout.item_question_vertical_list, null, false, component);
    }

    @NonNull
    public static ItemQuestionVerticalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionVerticalListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from item_question_vertical_list and casts the result to this
        // type.
        return (ItemQuestionVerticalListBinding) bind(component, view, R.layout.item_question_vertical_list);
    }
}
