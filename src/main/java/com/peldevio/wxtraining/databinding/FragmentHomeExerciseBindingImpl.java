/*
 * Binds the exercise layout, whose root is a FrameLayout. The static table assigns fourteen ids to
 * slots 1 to 14, and mapBindings fills a fifteen-slot array with the root at slot 0. The private
 * constructor casts each slot to its view type in superclass parameter order, then tags the root
 * with this binding and calls invalidateAll. With no bound expressions, the scheduled rebind only
 * clears mDirtyFlags, after which hasPendingBindings returns false.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentHomeExerciseBindingImpl extends FragmentHomeExerciseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers are what the bindings[...] casts in the constructor index, so
        // changing one means changing its cast.
        sViewsWithIds.put(R.id.vp_question_text, 1);
        sViewsWithIds.put(R.id.shadowView, 2);
        sViewsWithIds.put(R.id.ly_bottom_sheet, 3);
        sViewsWithIds.put(R.id.btn_finish_test, 4);
        sViewsWithIds.put(R.id.left_image, 5);
        sViewsWithIds.put(R.id.left_text, 6);
        sViewsWithIds.put(R.id.ly_open_bottom, 7);
        sViewsWithIds.put(R.id.tv_sum_num, 8);
        sViewsWithIds.put(R.id.tv_right_num, 9);
        sViewsWithIds.put(R.id.tv_wrong_num, 10);
        sViewsWithIds.put(R.id.recycle_view, 11);
        sViewsWithIds.put(R.id.ll_progress, 12);
        sViewsWithIds.put(R.id.pb, 13);
        sViewsWithIds.put(R.id.reload, 14);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot 0 plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentHomeExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot numbers: btnFinishTest comes from slot
        // 4, llProgress from 12 and vpQuestionText from 1. tvSumNum (slot 8) and tvRightNum (slot
        // 9) are both TextViews, so swapping them would compile but put each count in the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to 0x1 by invalidateAll before construction finishes.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
