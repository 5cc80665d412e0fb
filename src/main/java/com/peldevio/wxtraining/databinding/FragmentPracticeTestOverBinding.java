/*
 * Exposes the fragment_practice_test_over layout as typed fields: one start Button and eight
 * TextViews named for last score, last time, name, pass score, question count, rules, time and
 * type. Instances come only from the static inflate and bind methods. The short forms supply
 * DataBindingUtil's default component to the deprecated ones, which pass
 * R.layout.fragment_practice_test_over to ViewDataBinding. The constructor stores each view as
 * given, in alphabetical parameter order.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentPracticeTestOverBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStartTest;
    @NonNull
    public final TextView tvLastTestScore;
    @NonNull
    public final TextView tvLastTestTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTestPassScore;
    @NonNull
    public final TextView tvTestQuestionNum;
    @NonNull
    public final TextView tvTestRules;
    @NonNull
    public final TextView tvTestTime;
    @NonNull
    public final TextView tvTestType;

    /**
     * Eight of the nine view parameters are TextViews, so the compiler cannot catch two of them
     * passed in swapped order; the subclass must follow this exact sequence.
     */
    protected FragmentPracticeTestOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnStartTest, TextView tvLastTestScore, TextView tvLastTestTime, TextView tvName,
            TextView tvTestPassScore, TextView tvTestQuestionNum, TextView tvTestRules,
            TextView tvTestTime, TextView tvTestType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStartTest = btnStartTest;
        this.tvLastTestScore = tvLastTestScore;
        this.tvLastTestTime = tvLastTestTime;
        this.tvName = tvName;
        this.tvTestPassScore = tvTestPassScore;
        this.tvTestQuestionNum = tvTestQuestionNum;
        this.tvTestRules = tvTestRules;
        this.tvTestTime = tvTestTime;
        this.tvTestType = tvTestType;
    }

    @NonNull
    public static FragmentPracticeTestOverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPracticeTestOverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root, if given, provides layout parameters; the inflated view becomes its child only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentPracticeTestOverBinding>inflateInternal(inflater, R.layout.fragment_practice_test_over, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPracticeTestOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPracticeTestOverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the returned root has no container layout parameters until the caller
        // attaches it.
        return ViewDataBinding.<FragmentPracticeTestOverBinding>inflateInternal(inflater, R.layout.fragment_practice_test_over, null, false, component);
    }

    @NonNull
    public static FragmentPracticeTestOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPracticeTestOverBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class by this layout id, and the result is cast to this
        // type.
        return (FragmentPracticeTestOverBinding)bind(component, view, R.layout.fragment_practice_test_over);
    }
}
