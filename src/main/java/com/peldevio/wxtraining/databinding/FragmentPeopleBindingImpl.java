/*
 * Concrete binding for the people layout. sViewsWithIds gives each of the six ids a slot from 1 to
 * 6, mapBindings fills a seven-slot array from the root, and the constructor casts each slot and
 * passes it to the parent in that class's parameter order. No expressions are bound, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentPeopleBindingImpl extends FragmentPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow this put order, not the parent's parameter order; the constructor below
        // reorders them.
        sViewsWithIds.put(R.id.sliName, 1);
        sViewsWithIds.put(R.id.sliAccount, 2);
        sViewsWithIds.put(R.id.sliRole, 3);
        sViewsWithIds.put(R.id.sliDept, 4);
        sViewsWithIds.put(R.id.sliPhone, 5);
        sViewsWithIds.put(R.id.btnLogout, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, sliName is in slot 1 but is the fourth parameter, so bindings[1] is passed
        // there; btnLogout, in slot 6, is the first parameter, so bindings[6] comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[2]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[4]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[1]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[5]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
     * Starting at all ones keeps the binding pending from construction; invalidateAll then sets it
     * to exactly 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
