/*
 * Holds typed references to the eighteen views of the exercise layout. They are a ViewPager, a
 * RecyclerView, a ProgressBar, five TextViews, five ImageViews, three LinearLayouts, a
 * RelativeLayout and a plain View. The layout declares no variables, so this class only gives
 * direct typed access to the views, and any change to their content is made by the calling code.
 * Every static factory reaches ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_platform_home_exercise, and uses DataBindingUtil's default component when none
 * is passed in.
 */
package com.peldevio.wxtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPlatformHomeExerciseBinding extends ViewDataBinding {

    /**
     * btnFinishTest is typed as a LinearLayout, not a Button. Click handling goes through
     * View.setOnClickListener on this container.
     */
    @NonNull
    public final android.widget.LinearLayout btnFinishTest;
    @NonNull
    public final android.widget.ImageView ivRightIcon;
    @NonNull
    public final android.widget.ImageView ivSumIcon;
    @NonNull
    public final android.widget.ImageView ivWrongIcon;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.TextView leftText;
    @NonNull
    public final android.widget.LinearLayout llProgress;
    @NonNull
    public final android.widget.LinearLayout lyBottomSheet;
    @NonNull
    public final android.widget.RelativeLayout lyOpenBottom;
    @NonNull
    public final android.widget.ProgressBar pb;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView reload;
    @NonNull
    public final android.widget.ImageView shadowView;
    @NonNull
    public final android.widget.TextView tvRightNum;
    @NonNull
    public final android.widget.TextView tvSumNum;
    @NonNull
    public final android.widget.TextView tvWrongNum;
    /**
     * vBottom is a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View vBottom;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpQuestionText;

    /**
     * Subclasses must pass the views in exactly this order. Five parameters are ImageViews and
     * five are TextViews, so two swapped arguments of the same type still compile but wire the
     * wrong view to a field.
     */
    protected FragmentPlatformHomeExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout btnFinishTest
            , android.widget.ImageView ivRightIcon
            , android.widget.ImageView ivSumIcon
            , android.widget.ImageView ivWrongIcon
            , android.widget.ImageView leftImage
            , android.widget.TextView leftText
            , android.widget.LinearLayout llProgress
            , android.widget.LinearLayout lyBottomSheet
            , android.widget.RelativeLayout lyOpenBottom
            , android.widget.ProgressBar pb
            , androidx.recyclerview.widget.RecyclerView recycleView
            , android.widget.TextView reload
            , android.widget.ImageView shadowView
            , android.widget.TextView tvRightNum
            , android.widget.TextView tvSumNum
            , android.widget.TextView tvWrongNum
            , android.view.View vBottom
            , androidx.viewpager.widget.ViewPager vpQuestionText
    ) {
        // The base class uses _localFieldCount to size its table of observed fields. The fields
        // below are then set once and never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishTest = btnFinishTest;
        this.ivRightIcon = ivRightIcon;
        this.ivSumIcon = ivSumIcon;
        this.ivWrongIcon = ivWrongIcon;
        this.leftImage = leftImage;
        this.leftText = leftText;
        this.llProgress = llProgress;
        this.lyBottomSheet = lyBottomSheet;
        this.lyOpenBottom = lyOpenBottom;
        this.pb = pb;
        this.recycleView = recycleView;
        this.reload = reload;
        this.shadowView = shadowView;
        this.tvRightNum = tvRightNum;
        this.tvSumNum = tvSumNum;
        this.tvWrongNum = tvWrongNum;
        this.vBottom = vBottom;
        this.vpQuestionText = vpQuestionText;
    }

    @NonNull
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload, which does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: true adds the view to root, while false uses root
        // only for layout params.
        return ViewDataBinding.<FragmentPlatformHomeExerciseBinding>inflateInternal(inflater, com.peldevio.wxtraining.R.layout.fragment_platform_home_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlatformHomeExerciseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching. The caller places the returned root view
        // itself.
        return ViewDataBinding.<FragmentPlatformHomeExerciseBinding>inflateInternal(inflater, com.peldevio.wxtraining.R.layout.fragment_platform_home_exercise, null, false, component);
    }

    @NonNull
    public static FragmentPlatformHomeExerciseBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlatformHomeExerciseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view tree. The cast assumes the view came from
        // fragment_platform_home_exercise.
        return (FragmentPlatformHomeExerciseBinding) bind(component, view, com.peldevio.wxtraining.R.layout.fragment_platform_home_exercise);
    }
}
