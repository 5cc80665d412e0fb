/*
 * Builds the concrete FragmentVisitorChooseTrainOrgBinding for a layout whose root LinearLayout
 * holds four id-bearing views: a PullToRefreshScrollView, two SingleLineItem widgets and a
 * NoScrollListView. The constructor collects them into a five-slot array and passes them to the
 * parent. With no variables or observed fields, the other methods only track whether a rebind is
 * pending.
 */
package com.peldevio.wxtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentVisitorChooseTrainOrgBindingImpl extends FragmentVisitorChooseTrainOrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the four ids take slots 1 to 4 and mapBindings needs 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pullView, 1);
        sViewsWithIds.put(R.id.siProvinceCity, 2);
        sViewsWithIds.put(R.id.siKeyWord, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVisitorChooseTrainOrgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree through sViewsWithIds; there are no
        // includes to expand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorChooseTrainOrgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 4 (R.id.listView)
        // comes first, then 1 (pullView), 3 (siKeyWord) and 2 (siProvinceCity).
        super(bindingComponent, root, 0
            , (com.peldevio.wxtraining.widget.NoScrollListView) bindings[4]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[1]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[3]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; requestRebind defers the work to a later pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that execution does, since no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
