/*
 * Holds typed references to the seven views of the person-list layout, and provides static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or the base bind, using R.layout.fragment_person_list, and casts
 * the result to this type. A caller that passes no component gets DataBindingUtil's default one.
 * The fields are set once in the constructor and stay final.
 */
package com.peldevio.wxtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersonListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final android.widget.ImageView ivScan;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.LinearLayout llHeaderInfo;
    @NonNull
    public final com.peldevio.wxtraining.widget.NoScrollListView lvListView;
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView scrollView;

    /**
     * Subclasses pass in views they have already found in the inflated tree. The base class uses
     * _localFieldCount to size its table of observed fields.
     */
    protected FragmentPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etSearch
            , android.widget.ImageView ivNoData
            , android.widget.ImageView ivScan
            , android.widget.ImageView ivSearch
            , android.widget.LinearLayout llHeaderInfo
            , com.peldevio.wxtraining.widget.NoScrollListView lvListView
            , com.handmark.pulltorefresh.library.PullToRefreshScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivNoData = ivNoData;
        this.ivScan = ivScan;
        this.ivSearch = ivSearch;
        this.llHeaderInfo = llHeaderInfo;
        this.lvListView = lvListView;
        this.scrollView = scrollView;
    }

    @NonNull
    public static FragmentPersonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so the four-argument overload is the single inflate
        // path when a parent is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false
        // uses root only to build layout params.
        return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, com.peldevio.wxtraining.R.layout.fragment_person_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The returned root has no parent layout
        // params, and the caller must add it to a view group.
        return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, com.peldevio.wxtraining.R.layout.fragment_person_list, null, false, component);
    }

    @NonNull
    public static FragmentPersonListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds views that are already in the hierarchy instead of inflating new ones. The cast
        // assumes the view came from fragment_person_list.
        return (FragmentPersonListBinding) bind(component, view, com.peldevio.wxtraining.R.layout.fragment_person_list);
    }
}
