/*
 * Declares the binding type for the project exam layout. It exposes 33 of the layout's views as
 * public final fields, which callers use in place of view lookups. The type declares no bindable
 * variables, so a subclass only has to pass the views to the constructor. Every static inflate and
 * bind factory resolves to R.layout.fragment_project_exam and casts the result to this type.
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

public abstract class FragmentProjectExamBinding extends ViewDataBinding {

        @NonNull
        public final android.widget.Button btn1Train5;
        @NonNull
        public final android.widget.Button btnTrain5;
        @NonNull
        public final android.widget.ImageView imageCourse;
        @NonNull
        public final android.widget.ImageView imageOrder;
        @NonNull
        public final android.widget.ImageView imageRank;
        @NonNull
        public final android.widget.ImageView imageSpecial;
        @NonNull
        public final android.widget.ImageView imageUndo;
        @NonNull
        public final android.widget.LinearLayout llHeader;
        @NonNull
        public final android.widget.LinearLayout llLeft;
        @NonNull
        public final android.widget.LinearLayout llRight;
        @NonNull
        public final android.widget.LinearLayout llSelect;
        /**
         * Typed as the app's own NoScrollListView, so callers get that class's methods without a
         * cast.
         */
        @NonNull
        public final com.peldevio.wxtraining.widget.NoScrollListView lv;
        /**
         * Two parallel groups follow, ly1Train* and lyTrain*, each with four numbered layouts plus
         * One and Two; they are distinct views.
         */
        @NonNull
        public final android.widget.LinearLayout ly1Train1;
        @NonNull
        public final android.widget.LinearLayout ly1Train2;
        @NonNull
        public final android.widget.LinearLayout ly1Train3;
        @NonNull
        public final android.widget.LinearLayout ly1Train4;
        @NonNull
        public final android.widget.LinearLayout ly1TrainOne;
        @NonNull
        public final android.widget.LinearLayout ly1TrainTwo;
        @NonNull
        public final android.widget.LinearLayout lyTrain1;
        @NonNull
        public final android.widget.LinearLayout lyTrain2;
        @NonNull
        public final android.widget.LinearLayout lyTrain3;
        @NonNull
        public final android.widget.LinearLayout lyTrain4;
        @NonNull
        public final android.widget.LinearLayout lyTrainOne;
        @NonNull
        public final android.widget.LinearLayout lyTrainTwo;
        /**
         * pull is a pull-to-refresh scroll view from a library, while scProject is a plain
         * ScrollView.
         */
        @NonNull
        public final com.handmark.pulltorefresh.library.PullToRefreshScrollView pull;
        @NonNull
        public final android.widget.ScrollView scProject;
        /**
         * tvRight is typed as an ImageView despite its name, so code must treat it as an image.
         */
        @NonNull
        public final android.widget.ImageView tvRight;
        @NonNull
        public final android.widget.TextView tvTitle;
        @NonNull
        public final android.view.View v1Divider;
        @NonNull
        public final android.view.View vDivider;
        /**
         * Two separate ValueAnimatorView instances; valueAnimatorView1 is not an alias of the
         * first.
         */
        @NonNull
        public final com.peldevio.wxtraining.widget.ValueAnimatorView valueAnimatorView;
        @NonNull
        public final com.peldevio.wxtraining.widget.ValueAnimatorView valueAnimatorView1;
        @NonNull
        public final androidx.viewpager.widget.ViewPager vpAdView;

    /**
     * The parameters are ordered by name, as the fields are, and the subclass passes its views by
     * position, so adding or reordering a view means changing both sides together.
     */
    protected FragmentProjectExamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btn1Train5
        , android.widget.Button btnTrain5
        , android.widget.ImageView imageCourse
        , android.widget.ImageView imageOrder
        , android.widget.ImageView imageRank
        , android.widget.ImageView imageSpecial
        , android.widget.ImageView imageUndo
        , android.widget.LinearLayout llHeader
        , android.widget.LinearLayout llLeft
        , android.widget.LinearLayout llRight
        , android.widget.LinearLayout llSelect
        , com.peldevio.wxtraining.widget.NoScrollListView lv
        , android.widget.LinearLayout ly1Train1
        , android.widget.LinearLayout ly1Train2
        , android.widget.LinearLayout ly1Train3
        , android.widget.LinearLayout ly1Train4
        , android.widget.LinearLayout ly1TrainOne
        , android.widget.LinearLayout ly1TrainTwo
        , android.widget.LinearLayout lyTrain1
        , android.widget.LinearLayout lyTrain2
        , android.widget.LinearLayout lyTrain3
        , android.widget.LinearLayout lyTrain4
        , android.widget.LinearLayout lyTrainOne
        , android.widget.LinearLayout lyTrainTwo
        , com.handmark.pulltorefresh.library.PullToRefreshScrollView pull
        , android.widget.ScrollView scProject
        , android.widget.ImageView tvRight
        , android.widget.TextView tvTitle
        , android.view.View v1Divider
        , android.view.View vDivider
        , com.peldevio.wxtraining.widget.ValueAnimatorView valueAnimatorView
        , com.peldevio.wxtraining.widget.ValueAnimatorView valueAnimatorView1
        , androidx.viewpager.widget.ViewPager vpAdView
    ) {
        // The component, root and local field count go to ViewDataBinding first, because a Java
        // constructor must call super before it assigns any fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1Train5 = btn1Train5;
        this.btnTrain5 = btnTrain5;
        this.imageCourse = imageCourse;
        this.imageOrder = imageOrder;
        this.imageRank = imageRank;
        this.imageSpecial = imageSpecial;
        this.imageUndo = imageUndo;
        this.llHeader = llHeader;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.llSelect = llSelect;
        this.lv = lv;
        this.ly1Train1 = ly1Train1;
        this.ly1Train2 = ly1Train2;
        this.ly1Train3 = ly1Train3;
        this.ly1Train4 = ly1Train4;
        this.ly1TrainOne = ly1TrainOne;
        this.ly1TrainTwo = ly1TrainTwo;
        this.lyTrain1 = lyTrain1;
        this.lyTrain2 = lyTrain2;
        this.lyTrain3 = lyTrain3;
        this.lyTrain4 = lyTrain4;
        this.lyTrainOne = lyTrainOne;
        this.lyTrainTwo = lyTrainTwo;
        this.pull = pull;
        this.scProject = scProject;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
        this.v1Divider = v1Divider;
        this.vDivider = vDivider;
        this.valueAnimatorView = valueAnimatorView;
        this.valueAnimatorView1 = valueAnimatorView1;
        this.vpAdView = vpAdView;
    }
    @NonNull
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; when attachToRoot is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the exam layout and returns its binding, and the cast relies on
        // that layout producing this type.
        return (FragmentProjectExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_exam, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return (FragmentProjectExamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_project_exam, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentProjectExamBinding bind(@NonNull View view) {
        // For a view that was already inflated from the exam layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectExamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_project_exam.
        return (FragmentProjectExamBinding)bind(bindingComponent, view, R.layout.fragment_project_exam);
    }
}
