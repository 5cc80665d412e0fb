/*
 * Gives typed access to the five views of the project rank item layout and provides the ways to
 * create it. Every inflate overload ends in inflateInternal with R.layout.project_rank_item, and
 * every bind overload ends in the base bind call for the same layout. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The view fields are set once in the
 * constructor, by a subclass that has already found the views.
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

public abstract class ProjectRankItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final android.widget.TextView pointNum;
    @NonNull
    public final android.widget.TextView rank;
    @NonNull
    public final android.widget.ImageView rankBg;
    @NonNull
    public final android.widget.TextView username;

    protected ProjectRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llContent
            , android.widget.TextView pointNum
            , android.widget.TextView rank
            , android.widget.ImageView rankBg
            , android.widget.TextView username) {
        // The local field count goes to the base class; ProjectRankItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.pointNum = pointNum;
        this.rank = rank;
        this.rankBg = rankBg;
        this.username = username;
    }

    @NonNull
    public static ProjectRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, root only supplies layout parameters and the
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProjectRankItemBinding>inflateInternal(inflater, R.layout.project_rank_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProjectRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so callers add the returned root view themselves.
        return ViewDataBinding.<ProjectRankItemBinding>inflateInternal(inflater, R.layout.project_rank_item, null, false, component);
    }

    @NonNull
    public static ProjectRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProjectRankItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this view belongs to this layout; a binding of
        // another type throws ClassCastException.
        return (ProjectRankItemBinding) bind(component, view, R.layout.project_rank_item);
    }
}
