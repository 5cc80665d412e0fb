/*
 * Binds a layout whose root LinearLayout holds nine views with ids, among them a
 * PullToRefreshScrollView and a NoScrollListView, to the fields of
 * FragmentVisitorTrainListBinding. The public constructor has mapBindings fill a ten-slot array
 * using the static id table. The private constructor casts each slot into the parent's fields,
 * then tags the root and marks the binding dirty. The layout has no variables or expressions, so
 * the dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentVisitorTrainListBindingImpl extends FragmentVisitorTrainListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_one, 2);
        sViewsWithIds.put(R.id.tv_one, 3);
        sViewsWithIds.put(R.id.ll_two, 4);
        sViewsWithIds.put(R.id.tv_two, 5);
        sViewsWithIds.put(R.id.ll_three, 6);
        sViewsWithIds.put(R.id.tv_three, 7);
        sViewsWithIds.put(R.id.pullView, 8);
        sViewsWithIds.put(R.id.listView, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVisitorTrainListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root in slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentVisitorTrainListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so listView from slot 9
        // comes first.
        super(bindingComponent, root, 0
            , (com.peldevio.wxtraining.widget.NoScrollListView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag once mapping is done. setRootTag then stores this binding on
        // the root, so later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for the whole layout, since there are no variables to track
            // separately.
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole binding step.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Field initialisers run after the parent constructor, so the
     * constructor's invalidateAll narrows this to 0x1 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
