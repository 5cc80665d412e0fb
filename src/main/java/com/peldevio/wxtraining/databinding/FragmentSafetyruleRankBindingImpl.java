/*
 * Maps an inflated layout's views onto the typed fields of FragmentSafetyruleRankBinding. The
 * static table gives five view ids slots 1 to 5 of the array that mapBindings fills, and slot 0 is
 * the root LinearLayout. The private constructor casts each slot to the type the parent expects.
 * The layout has no variables, so the dirty flags only record that a bind is pending, and
 * executeBindings just clears them.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentSafetyruleRankBindingImpl extends FragmentSafetyruleRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the private constructor; for example, R.id.lv
        // at slot 5 becomes the NoScrollListView argument.
        sViewsWithIds.put(R.id.title_left, 1);
        sViewsWithIds.put(R.id.title_right, 2);
        sViewsWithIds.put(R.id.point_title, 3);
        sViewsWithIds.put(R.id.pull, 4);
        sViewsWithIds.put(R.id.lv, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSafetyruleRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSafetyruleRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.peldevio.wxtraining.widget.NoScrollListView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[4]
            , (android.widget.TextView) bindings[1]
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
            // Overwrites the all-ones start value with a single bit that means everything still
            // needs binding.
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
     * Field initializers run after the super constructor, so this value stands until invalidateAll
     * in the constructor body narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
