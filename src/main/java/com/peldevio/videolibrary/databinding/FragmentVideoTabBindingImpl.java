/*
 * Binds the video tab fragment's layout, which has no bound variables. The constructor maps a root
 * LinearLayout plus a TabLayout and a ViewPager into a three-slot array and hands the two children
 * to the base class's fields. invalidateAll sets one dirty bit and requests a rebind.
 * executeBindings only clears that bit.
 */
package com.peldevio.videolibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.videolibrary.R;

public class FragmentVideoTabBindingImpl extends FragmentVideoTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values are slots in the array that mapBindings fills; slot 0 is left for the root
        // layout.
        sViewsWithIds.put(R.id.tab_title, 1);
        sViewsWithIds.put(R.id.vp_fragment, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits set at start, so a pending rebind is reported until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the tab strip and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVideoTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses; setting it makes hasPendingBindings
                // true until the next pass.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No values to push into views, so the pass just resets the flags under the same lock
            // the setters use.
            mDirtyFlags = 0;
        }
    }
}
