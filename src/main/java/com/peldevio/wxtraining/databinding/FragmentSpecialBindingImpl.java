/*
 * Wires the view tree into FragmentSpecialBinding. The static table gives four LinearLayout ids
 * the odd slots 1, 3, 5 and 7, and each TextView id listed after one of them takes the next even
 * slot; slot 0 is the root. The private constructor reorders the nine-slot array into the parent's
 * alphabetical parameter list. No variables are tracked, so invalidateAll and executeBindings only
 * set and clear one pending bit.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentSpecialBindingImpl extends FragmentSpecialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The constructor's casts read these slot numbers, so moving an id here means changing its
        // cast too.
        sViewsWithIds.put(R.id.single, 1);
        sViewsWithIds.put(R.id.tv_single, 2);
        sViewsWithIds.put(R.id.ll_judge, 3);
        sViewsWithIds.put(R.id.tv_judge, 4);
        sViewsWithIds.put(R.id.double_select, 5);
        sViewsWithIds.put(R.id.tv_double, 6);
        sViewsWithIds.put(R.id.easy_error, 7);
        sViewsWithIds.put(R.id.tv_esay_error, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSpecialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root plus the eight id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSpecialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, doubleSelect receives slot 5 (R.id.double_select), and tvSingle receives
        // slot 2 (R.id.tv_single).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, as there are no expressions to track.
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
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
