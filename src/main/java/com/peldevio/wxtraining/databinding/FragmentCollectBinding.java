/*
 * Abstract binding for the fragment_collect layout that exposes twelve views as final fields. They
 * include layout containers, a RecyclerView, an androidx ViewPager, an ImageView and five
 * TextViews. The constructor stores each reference once, so fields never change after
 * construction. The static inflate and bind methods create or look up the binding for
 * fragment_collect. Each of the two-argument forms only fills in DataBindingUtil's default
 * component before delegating to the deprecated overload that takes a component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {
    /**
     * This is a LinearLayout rather than a Button, so any click listener is set on the container.
     */
    @NonNull
    public final LinearLayout btnFinishTest;

    @NonNull
    public final LinearLayout llLeft;

    /**
     * lyBottomSheet and lyOpenBottom are plain LinearLayout and RelativeLayout containers. Any
     * behaviour tied to them is attached elsewhere.
     */
    @NonNull
    public final LinearLayout lyBottomSheet;

    @NonNull
    public final RelativeLayout lyOpenBottom;

    /**
     * A RecyclerView shows nothing until a caller sets its adapter and layout manager, because
     * this binding sets neither.
     */
    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final ImageView shadowView;

    @NonNull
    public final TextView titleLeft;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView tvRightNum;

    @NonNull
    public final TextView tvSumNum;

    @NonNull
    public final TextView tvWrongNum;

    /**
     * The ViewPager comes from androidx.viewpager. It needs a PagerAdapter from the caller before
     * it shows any page.
     */
    @NonNull
    public final ViewPager vpQuestionText;

    /**
     * The subclass passes views in this parameter order. Reordering parameters of the same type
     * here would silently swap which view each field refers to.
     */
    protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout btnFinishTest, LinearLayout llLeft, LinearLayout lyBottomSheet, RelativeLayout lyOpenBottom, RecyclerView recycleView, ImageView shadowView, TextView titleLeft, TextView titleRight, TextView tvRightNum, TextView tvSumNum, TextView tvWrongNum, ViewPager vpQuestionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishTest = btnFinishTest;
        this.llLeft = llLeft;
        this.lyBottomSheet = lyBottomSheet;
        this.lyOpenBottom = lyOpenBottom;
        this.recycleView = recycleView;
        this.shadowView = shadowView;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
        this.tvRightNum = tvRightNum;
        this.tvSumNum = tvSumNum;
        this.tvWrongNum = tvWrongNum;
        this.vpQuestionText = vpQuestionText;
    }

    @NonNull
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // fragment_collect must be the layout this binding was generated for, or the typed result
        // of inflateInternal is the wrong class.
        return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCollectBinding bind(@NonNull View view) {
        // This uses the default component. The deprecated overload below lets a caller supply a
        // specific one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_collect. ViewDataBinding's bind helper
        // resolves the binding from that layout id.
        return (FragmentCollectBinding) bind(component, view, R.layout.fragment_collect);
    }
}
