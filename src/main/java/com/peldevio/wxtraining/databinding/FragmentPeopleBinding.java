/*
 * Exposes the fragment_people layout as typed fields: a logout TextView and five SingleLineItem
 * rows named for account, department, name, phone and role. The static inflate and bind methods
 * are the ways to obtain an instance. The short overloads supply DataBindingUtil's default
 * component to the deprecated ones, which pass R.layout.fragment_people to ViewDataBinding. The
 * constructor stores the views in alphabetical parameter order, and the concrete subclass must
 * line up its lookups with that order.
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

public abstract class FragmentPeopleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnLogout;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem sliAccount;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem sliDept;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem sliName;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem sliPhone;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem sliRole;

    /**
     * A subclass must pass the views in exactly this order. Swapping two SingleLineItem arguments
     * still compiles, but it binds the wrong row to the field.
     */
    protected FragmentPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView btnLogout
            , com.peldevio.wxtraining.widget.SingleLineItem sliAccount
            , com.peldevio.wxtraining.widget.SingleLineItem sliDept
            , com.peldevio.wxtraining.widget.SingleLineItem sliName
            , com.peldevio.wxtraining.widget.SingleLineItem sliPhone
            , com.peldevio.wxtraining.widget.SingleLineItem sliRole) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.sliAccount = sliAccount;
        this.sliDept = sliDept;
        this.sliName = sliName;
        this.sliPhone = sliPhone;
        this.sliRole = sliRole;
    }

    @NonNull
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it.
        return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeopleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPeopleBinding>inflateInternal(inflater, R.layout.fragment_people, null, false, component);
    }

    @NonNull
    public static FragmentPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library chooses the binding type from
        // R.layout.fragment_people.
        return (FragmentPeopleBinding)bind(component, view, R.layout.fragment_people);
    }
}
