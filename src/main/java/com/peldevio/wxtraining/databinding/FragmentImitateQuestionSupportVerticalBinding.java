/*
 * Gives typed access to the six id'd views of fragment_imitate_question_support_vertical: a
 * RecyclerView, a title TextView, a reload TextView, a ProgressBar and two LinearLayouts. It also
 * creates bindings for that layout. Inflate overloads funnel into ViewDataBinding.inflateInternal
 * and bind overloads into ViewDataBinding.bind, both keyed by the layout id. The non-deprecated
 * forms fill in DataBindingUtil's default component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.wxtraining.R;

@SuppressWarnings("unused")
public abstract class FragmentImitateQuestionSupportVerticalBinding extends ViewDataBinding {
    /**
     * Each view field is assigned only in the constructor and stays fixed afterwards.
     */
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout lyRoot;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView reload;
    @NonNull
    public final RecyclerView rvQuestion;
    @NonNull
    public final TextView titleText;
    /**
     * The views come after the ViewDataBinding arguments in field declaration order. llProgress
     * and lyRoot are both LinearLayouts, and reload and titleText are both TextViews, so their
     * order matters but the compiler does not check it.
     */
    protected FragmentImitateQuestionSupportVerticalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout llProgress, LinearLayout lyRoot, ProgressBar pb,
            TextView reload, RecyclerView rvQuestion, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llProgress = llProgress;
        this.lyRoot = lyRoot;
        this.pb = pb;
        this.reload = reload;
        this.rvQuestion = rvQuestion;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentImitateQuestionSupportVerticalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot as given and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImitateQuestionSupportVerticalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentImitateQuestionSupportVerticalBinding>inflateInternal(inflater, R.layout.fragment_imitate_question_support_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentImitateQuestionSupportVerticalBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImitateQuestionSupportVerticalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImitateQuestionSupportVerticalBinding>inflateInternal(inflater, R.layout.fragment_imitate_question_support_vertical, null, false, component);
    }

    @NonNull
    public static FragmentImitateQuestionSupportVerticalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImitateQuestionSupportVerticalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the general ViewDataBinding.bind result to this type for the given root view.
        return (FragmentImitateQuestionSupportVerticalBinding)bind(component, view, R.layout.fragment_imitate_question_support_vertical);
    }
}
