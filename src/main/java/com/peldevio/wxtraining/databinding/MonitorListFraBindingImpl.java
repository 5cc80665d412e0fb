/*
 * Finds the views of monitor_list_fra and supplies them to MonitorListFraBinding. Eight ids are
 * mapped to slots 1 to 8, mapBindings fills a nine-slot array, and the constructor casts each slot
 * to the type the base expects. No variables or observable fields exist, so after construction the
 * class only tracks a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class MonitorListFraBindingImpl extends MonitorListFraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_select_1, 1);
        sViewsWithIds.put(R.id.tv_one, 2);
        sViewsWithIds.put(R.id.ll_select_2, 3);
        sViewsWithIds.put(R.id.tv_two, 4);
        sViewsWithIds.put(R.id.ll_select_3, 5);
        sViewsWithIds.put(R.id.tv_three, 6);
        sViewsWithIds.put(R.id.sli_batch_name, 7);
        // Slots follow the on-screen pairing of each selector row and its label, then the batch
        // name item, then the list.
        sViewsWithIds.put(R.id.ptr_lv, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MonitorListFraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight mapped ids plus the root at slot 0 give nine slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MonitorListFraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes its views in field-name order, so the slots are passed as 1, 3, 5, 8, 7,
        // 2, 6, 4. For example, tvThree is slot 6 and comes before tvTwo at slot 4. Each cast must
        // match both the slot and the parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[8]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings used to locate it, before setRootTag
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a rebind as pending. Bits above it carry no meaning because nothing else
                // is tracked.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
