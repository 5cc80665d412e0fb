/*
 * Offers the inflate and bind entry points for the fragment_practice_test layout. It has no view
 * fields, so only the root view is reachable through the binding. The overloads without a
 * component parameter supply DataBindingUtil's default component to the deprecated ones. Those
 * pass R.layout.fragment_practice_test to ViewDataBinding, which either builds a new tree or wraps
 * an existing one.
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

public abstract class FragmentPracticeTestBinding extends ViewDataBinding {

    protected FragmentPracticeTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only takes effect with a non-null root; otherwise the inflated view is
        // returned unattached.
        return ViewDataBinding.<FragmentPracticeTestBinding>inflateInternal(inflater, R.layout.fragment_practice_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPracticeTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPracticeTestBinding>inflateInternal(inflater, R.layout.fragment_practice_test, null, false, component);
    }

    @NonNull
    public static FragmentPracticeTestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPracticeTestBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a tree already inflated from this layout instead of creating a new one.
        return (FragmentPracticeTestBinding)bind(component, view, R.layout.fragment_practice_test);
    }
}
