/*
 * Holds typed references to the person-test layout: four SingleLineItem rows, a Button, a
 * LinearLayout, an ImageView and a pull-to-refresh scroll view. It also holds one bindable
 * StudentTest that the layout's expressions read. Callers supply the StudentTest through
 * setTestDetail, which a subclass implements, and read it back with getTestDetail. The static
 * factories inflate or bind R.layout.fragment_person_test, and use DataBindingUtil's default
 * component when none is given.
 */
package com.peldevio.wxtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPersonTestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnDetail;
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final android.widget.LinearLayout llDetail;
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshScrollView scrollView;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem slGrade;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem slPass;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem slPeriod;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem slStartTime;
    @Bindable
    @Nullable
    protected com.peldevio.wxtraining.model.entity.StudentTest mTestDetail;

    protected FragmentPersonTestBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnDetail
            , android.widget.ImageView ivNoData
            , android.widget.LinearLayout llDetail
            , com.handmark.pulltorefresh.library.PullToRefreshScrollView scrollView
            , com.peldevio.wxtraining.widget.SingleLineItem slGrade
            , com.peldevio.wxtraining.widget.SingleLineItem slPass
            , com.peldevio.wxtraining.widget.SingleLineItem slPeriod
            , com.peldevio.wxtraining.widget.SingleLineItem slStartTime
    ) {
        // The base class uses _localFieldCount to size its table of observed fields. Subclasses
        // pass the views in the order the parameters are declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.ivNoData = ivNoData;
        this.llDetail = llDetail;
        this.scrollView = scrollView;
        this.slGrade = slGrade;
        this.slPass = slPass;
        this.slPeriod = slPeriod;
        this.slStartTime = slStartTime;
    }

    //getters
    @Nullable
    public com.peldevio.wxtraining.model.entity.StudentTest getTestDetail() {
        // Returns the stored reference itself, so changes made to that object are not seen by the
        // binding until setTestDetail is called again.
        return mTestDetail;
    }

    //setters
    public abstract void setTestDetail(@Nullable com.peldevio.wxtraining.model.entity.StudentTest TestDetail);

    @NonNull
    public static FragmentPersonTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload, which does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the view to root, while false uses root
        // only for layout params.
        return ViewDataBinding.<FragmentPersonTestBinding>inflateInternal(inflater, com.peldevio.wxtraining.R.layout.fragment_person_test, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPersonTestBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonTestBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent. The caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentPersonTestBinding>inflateInternal(inflater, com.peldevio.wxtraining.R.layout.fragment_person_test, null, false, component);
    }

    @NonNull
    public static FragmentPersonTestBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPersonTestBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view tree. The returned binding has no test detail until setTestDetail
        // is called.
        return (FragmentPersonTestBinding) bind(component, view, com.peldevio.wxtraining.R.layout.fragment_person_test);
    }
}
