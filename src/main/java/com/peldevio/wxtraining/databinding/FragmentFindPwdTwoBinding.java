/*
 * Declares the five views of the second find-password screen and the factory methods that produce
 * this binding from fragment_find_pwd_two. The four-argument inflate attaches to a given parent,
 * while the one- and two-argument forms inflate with a null parent and attachToRoot false. bind
 * wraps an existing view. The non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil's default component, and those call inflateInternal or the base bind. The
 * protected constructor stores the views that the concrete subclass maps for it.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentFindPwdTwoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etSmsCode;
    @NonNull
    public final LinearLayout llTip;
    @NonNull
    public final TextView tvGetSmsCode;
    @NonNull
    public final TextView tvPhone;

    /**
     * This parameter order fixes how subclasses must pass their mapped views, and each view is
     * stored as given.
     */
    protected FragmentFindPwdTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit, EditText etSmsCode, LinearLayout llTip, TextView tvGetSmsCode,
            TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etSmsCode = etSmsCode;
        this.llTip = llTip;
        this.tvGetSmsCode = tvGetSmsCode;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static FragmentFindPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFindPwdTwoBinding>inflateInternal(inflater, R.layout.fragment_find_pwd_two, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFindPwdTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the caller is responsible for adding the returned root to a view
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindPwdTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFindPwdTwoBinding>inflateInternal(inflater, R.layout.fragment_find_pwd_two, null, false, component);
    }

    @NonNull
    public static FragmentFindPwdTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFindPwdTwoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFindPwdTwoBinding)bind(component, view, R.layout.fragment_find_pwd_two);
    }
}
