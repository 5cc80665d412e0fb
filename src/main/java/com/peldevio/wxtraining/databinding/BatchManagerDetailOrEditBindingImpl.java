/*
 * Binds one BatchDetail.Detail to a form of five single-line items and a title-and-content view.
 * It also shows the save button and makes every item editable only when the detail allows editing.
 * setDetail, reached directly or through setVariable, stores the detail, sets dirty bit 0x1 and
 * requests a rebind, and invalidateAll does the same with bit 0x2. executeBindings reads and
 * clears the bits under the lock, then on either bit reads every field and pushes text, visibility
 * and editability together. Because all values are pushed in one block, the form never mixes
 * values from an old detail and a new one.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.BR;
import com.peldevio.wxtraining.R;

public class BatchManagerDetailOrEditBindingImpl extends BatchManagerDetailOrEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container and save button are id-only and take slots 7 and 8, after the root at 0
        // and the six tagged widgets at 1 to 6; this gives mapBindings size 9.
        sViewsWithIds.put(R.id.ll_root, 7);
        sViewsWithIds.put(R.id.btn_save, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.peldevio.wxtraining.widget.SingleLineItem mboundView1;
    @NonNull
    private final com.peldevio.wxtraining.widget.SingleLineItem mboundView2;
    @NonNull
    private final com.peldevio.wxtraining.widget.SingleLineItem mboundView3;
    @NonNull
    private final com.peldevio.wxtraining.widget.SingleLineItem mboundView4;
    @NonNull
    private final com.peldevio.wxtraining.widget.SingleLineItem mboundView5;
    @NonNull
    private final com.peldevio.wxtraining.widget.CommonTitleContentView mboundView6;

    public BatchManagerDetailOrEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BatchManagerDetailOrEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order of button (8) then container (7).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.peldevio.wxtraining.widget.SingleLineItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.peldevio.wxtraining.widget.SingleLineItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.peldevio.wxtraining.widget.SingleLineItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.peldevio.wxtraining.widget.SingleLineItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.peldevio.wxtraining.widget.SingleLineItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[6];
        // Each tagged widget has its layout binding tag cleared once it has been captured.
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind and replaces the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.detail is handled, and other ids return false; a value of the wrong type throws
        // ClassCastException.
        if (BR.detail == variableId) {
            setDetail((com.peldevio.wxtraining.model.result.BatchDetail.Detail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(@Nullable com.peldevio.wxtraining.model.result.BatchDetail.Detail Detail) {
        this.mDetail = Detail;
        synchronized (this) {
            // Bit 0x1 marks the detail as changed, and it is set under the same lock that
            // executeBindings uses to read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step keeps a change made during the bind pending
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailClassPcName = null;
        java.lang.String detailTeacher = null;
        java.lang.String detailApplyStarTime = null;
        java.lang.String detailApplyEndTime = null;
        java.lang.String detailCellphone = null;
        java.lang.String detailRemark = null;
        // These defaults apply when the detail is null: every text is null and canEdit stays
        // false, so the form is read-only.
        boolean detailCanEdit = false;
        int detailCanEditViewVISIBLEViewGONE = 0;
        com.peldevio.wxtraining.model.result.BatchDetail.Detail detail = mDetail;
        // Mask 0x3 recomputes everything when either the detail bit or the invalidate bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (detail != null) {
                detailClassPcName = detail.getClassPcName();
                detailTeacher = detail.getTeacher();
                detailApplyStarTime = detail.getApplyStarTime();
                detailApplyEndTime = detail.getApplyEndTime();
                detailCellphone = detail.getCellphone();
                detailRemark = detail.getRemark();
                detailCanEdit = detail.isCanEdit();
            }
            // For example, canEdit true gives View.VISIBLE for the save button, while false or a
            // null detail gives View.GONE, which hides it and removes its space from the layout.
            detailCanEditViewVISIBLEViewGONE = detailCanEdit ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSave.setVisibility(detailCanEditViewVISIBLEViewGONE);
            // The class field goes to item 1, teacher to 2, apply start to 3, apply end to 4 and
            // cellphone to 5; the remark goes through setCommonContent to the content view.
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.mboundView1, detailClassPcName);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.mboundView2, detailTeacher);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.mboundView3, detailApplyStarTime);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.mboundView4, detailApplyEndTime);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.mboundView5, detailCellphone);
            com.peldevio.wxtraining.utils.BindingUtils.setCommonContent(this.mboundView6, detailRemark);
            // The same canEdit value sets the editable mode of all six widgets, so the form's
            // editability always agrees with whether the save button is shown.
            this.mboundView1.editable(detailCanEdit);
            this.mboundView2.editable(detailCanEdit);
            this.mboundView3.editable(detailCanEdit);
            this.mboundView4.editable(detailCanEdit);
            this.mboundView5.editable(detailCanEdit);
            this.mboundView6.editable(detailCanEdit);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
