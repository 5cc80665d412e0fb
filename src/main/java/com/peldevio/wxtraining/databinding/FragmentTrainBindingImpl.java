/*
 * Builds the concrete FragmentTrainBinding. It maps the root and the 32 id-bearing views of
 * fragment_train into an array, then passes each one, cast to its type, to the parent constructor.
 * The layout declares no variables or observable fields, so binding logic reduces to a dirty flag.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it. Every read and write of the flag is made under the instance
 * lock, so concurrent callers see a consistent value.
 */
package com.peldevio.wxtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentTrainBindingImpl extends FragmentTrainBinding {

    /**
     * The layout has no include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 32 and the array needs 33 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.vp_ad_view, 6);
        sViewsWithIds.put(R.id.ll_error, 7);
        sViewsWithIds.put(R.id.ll_collect, 8);
        sViewsWithIds.put(R.id.ll_score, 9);
        sViewsWithIds.put(R.id.ll_rank, 10);
        sViewsWithIds.put(R.id.ly_train_one, 11);
        sViewsWithIds.put(R.id.ly_train_1, 12);
        sViewsWithIds.put(R.id.ly_train_2, 13);
        sViewsWithIds.put(R.id.llUnDo, 14);
        sViewsWithIds.put(R.id.vUnDo, 15);
        sViewsWithIds.put(R.id.ivUnPayUnDo, 16);
        sViewsWithIds.put(R.id.v_divider, 17);
        sViewsWithIds.put(R.id.ly_train_two, 18);
        sViewsWithIds.put(R.id.ly_train_3, 19);
        sViewsWithIds.put(R.id.llCourseTrain, 20);
        sViewsWithIds.put(R.id.vCourseTrain, 21);
        sViewsWithIds.put(R.id.ivUnPayCourseTrain, 22);
        sViewsWithIds.put(R.id.ly_train_4, 23);
        sViewsWithIds.put(R.id.llSpeclTrain, 24);
        sViewsWithIds.put(R.id.vSpeclTrain, 25);
        sViewsWithIds.put(R.id.ivUnPaySpeclTrain, 26);
        sViewsWithIds.put(R.id.valueAnimatorView, 27);
        sViewsWithIds.put(R.id.btn_train_5, 28);
        sViewsWithIds.put(R.id.btn_exam, 29);
        sViewsWithIds.put(R.id.llPay, 30);
        sViewsWithIds.put(R.id.btn_pay, 31);
        sViewsWithIds.put(R.id.message, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills a 33-slot array: the root goes in slot 0 and
     * each view whose id is in sViewsWithIds goes in its mapped slot, for example R.id.btn_exam
     * into 29.
     */
    public FragmentTrainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must agree with sViewsWithIds: btnExam takes bindings[29] because R.id.btn_exam
     * maps to 29. Changing one side without the other casts the wrong view or throws
     * ClassCastException. The 0 is the local field count, since nothing is observed.
     */
    private FragmentTrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[15]
            , (com.peldevio.wxtraining.widget.ValueAnimatorView) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the library reads while mapping, before setRootTag stores this
        // binding on the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit this layout uses; requestRebind then schedules executeBindings
        // instead of running it now.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction or invalidateAll until executeBindings clears the flag.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
