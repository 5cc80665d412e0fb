/*
 * Declares the typed view fields of the fragment_special layout and the static ways to obtain
 * them. The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal with R.layout.fragment_special. bind narrows
 * the binding found for an existing view. A subclass fills the eight final fields, four
 * LinearLayouts and four TextViews, through the protected constructor.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentSpecialBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout doubleSelect;
    @NonNull
    public final LinearLayout easyError;
    @NonNull
    public final LinearLayout llJudge;
    @NonNull
    public final LinearLayout single;
    @NonNull
    public final TextView tvDouble;
    @NonNull
    public final TextView tvEsayError;
    @NonNull
    public final TextView tvJudge;
    @NonNull
    public final TextView tvSingle;

    /**
     * View parameters are in alphabetical order of field name, and callers must pass them in that
     * order. Within each type, a wrong order would silently assign views to the wrong fields
     * because every cast would still succeed.
     */
    protected FragmentSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout doubleSelect, LinearLayout easyError, LinearLayout llJudge,
            LinearLayout single, TextView tvDouble, TextView tvEsayError, TextView tvJudge,
            TextView tvSingle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubleSelect = doubleSelect;
        this.easyError = easyError;
        this.llJudge = llJudge;
        this.single = single;
        this.tvDouble = tvDouble;
        this.tvEsayError = tvEsayError;
        this.tvJudge = tvJudge;
        this.tvSingle = tvSingle;
    }

    @NonNull
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout's root has no container to resolve
        // its layout parameters against, and the caller attaches the returned root itself.
        return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, null, false, component);
    }

    @NonNull
    public static FragmentSpecialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSpecialBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_special.
        return (FragmentSpecialBinding)bind(component, view, R.layout.fragment_special);
    }
}
