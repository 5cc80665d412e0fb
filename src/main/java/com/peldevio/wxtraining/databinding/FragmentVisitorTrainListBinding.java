/*
 * Declares the fragment_visitor_train_list binding's nine public final views. They are a
 * NoScrollListView, a PullToRefreshScrollView from the handmark pull-to-refresh library, a header
 * LinearLayout, and three LinearLayouts and three TextViews named with the suffixes One, Two and
 * Three. A subclass sets them through the protected constructor. The static inflate overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads,
 * which inflate R.layout.fragment_visitor_train_list via inflateInternal, and bind narrows the
 * binding for an existing view.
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

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.widget.NoScrollListView;

public abstract class FragmentVisitorTrainListBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollListView listView;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llThree;
    @NonNull
    public final LinearLayout llTwo;
    /**
     * Held by its concrete library type, so the library's own methods can be called on it
     * directly.
     */
    @NonNull
    public final PullToRefreshScrollView pullView;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;

    /**
     * View parameters follow alphabetical field order. The three TextViews share a type, so
     * passing them out of order would assign tvOne, tvThree and tvTwo wrongly without any error.
     */
    protected FragmentVisitorTrainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NoScrollListView listView, LinearLayout llHeader, LinearLayout llOne,
            LinearLayout llThree, LinearLayout llTwo, PullToRefreshScrollView pullView,
            TextView tvOne, TextView tvThree, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.llHeader = llHeader;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.pullView = pullView;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @NonNull
    public static FragmentVisitorTrainListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorTrainListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller attaches
        // the view.
        return ViewDataBinding.<FragmentVisitorTrainListBinding>inflateInternal(inflater, R.layout.fragment_visitor_train_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitorTrainListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorTrainListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view's own layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<FragmentVisitorTrainListBinding>inflateInternal(inflater, R.layout.fragment_visitor_train_list, null, false, component);
    }

    @NonNull
    public static FragmentVisitorTrainListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorTrainListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_visitor_train_list.
        return (FragmentVisitorTrainListBinding)bind(component, view, R.layout.fragment_visitor_train_list);
    }
}
