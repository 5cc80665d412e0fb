/*
 * Supplies the inflate and bind entry points for the fragment_platform_imitate_question layout.
 * The layout exposes no views as fields, so callers work with the root view of the returned
 * binding. Short overloads pass DataBindingUtil's default component to the deprecated ones. Those
 * hand the layout id to ViewDataBinding, which creates the binding or, for bind, wraps a tree
 * already inflated from that layout.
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

public abstract class FragmentPlatformImitateQuestionBinding extends ViewDataBinding {

    protected FragmentPlatformImitateQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPlatformImitateQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlatformImitateQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root, layout parameters come from it; the view joins root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentPlatformImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_platform_imitate_question, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlatformImitateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlatformImitateQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPlatformImitateQuestionBinding>inflateInternal(inflater, R.layout.fragment_platform_imitate_question, null, false, component);
    }

    @NonNull
    public static FragmentPlatformImitateQuestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlatformImitateQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Nothing is inflated here; the view passed in is expected to be this layout's root.
        return (FragmentPlatformImitateQuestionBinding)bind(component, view, R.layout.fragment_platform_imitate_question);
    }
}
