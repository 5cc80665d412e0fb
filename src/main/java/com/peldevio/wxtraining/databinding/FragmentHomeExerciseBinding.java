/*
 * Declares fourteen views for the exercise screen and the factories that create this binding from
 * fragment_home_exercise. The views include a ViewPager, a RecyclerView, a ProgressBar and several
 * layouts, images and texts. inflate builds the tree, into a parent in the three-argument form or
 * unattached in the one-argument form, and bind wraps an existing view. Every non-deprecated
 * overload passes DataBindingUtil's default component to a deprecated overload, which calls
 * inflateInternal or the base bind with this layout id. The constructor stores the views the
 * subclass hands it.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;

public abstract class FragmentHomeExerciseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnFinishTest;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout lyBottomSheet;
    @NonNull
    public final RelativeLayout lyOpenBottom;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final TextView reload;
    @NonNull
    public final ImageView shadowView;
    @NonNull
    public final TextView tvRightNum;
    @NonNull
    public final TextView tvSumNum;
    @NonNull
    public final TextView tvWrongNum;
    @NonNull
    public final ViewPager vpQuestionText;

    /**
     * The fourteen view parameters follow the field order, and the subclass must pass its mapped
     * slots in exactly this order. Several parameters share a type, so a mix-up would still
     * compile.
     */
    protected FragmentHomeExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnFinishTest, ImageView leftImage, TextView leftText,
            LinearLayout llProgress, LinearLayout lyBottomSheet, RelativeLayout lyOpenBottom,
            ProgressBar pb, RecyclerView recycleView, TextView reload, ImageView shadowView,
            TextView tvRightNum, TextView tvSumNum, TextView tvWrongNum, ViewPager vpQuestionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishTest = btnFinishTest;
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
        this.vpQuestionText = vpQuestionText;
    }

    @NonNull
    public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeExerciseBinding>inflateInternal(inflater, R.layout.fragment_home_exercise, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form: there is no parent and no attaching, so the caller adds the root
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeExerciseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeExerciseBinding>inflateInternal(inflater, R.layout.fragment_home_exercise, null, false, component);
    }

    @NonNull
    public static FragmentHomeExerciseBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_home_exercise instead of creating a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeExerciseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning this layout's binding type.
        return (FragmentHomeExerciseBinding)bind(component, view, R.layout.fragment_home_exercise);
    }
}
