/*
 * Binds a view tree that includes the video_home_fragment layout and passes each binding step on
 * to the nested binding. The static include table tells mapBindings to put that layout's binding
 * in slot 1, and the constructor registers it as the one observed local field. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on the nested binding as well
 * as on this one. Bit 0x1 records a change reported by the nested binding, and bit 0x2 records a
 * full invalidation.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peldevio.wxtraining.R;

public class FragmentVisitorStudyBindingImpl extends FragmentVisitorStudyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 2 covers the root and the one included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root that contains the include; the include tagged video_home_fragment is
        // placed in slot 1 with layout R.layout.video_home_fragment.
        sIncludes.setIncludes(0,
            new String[] {"video_home_fragment"},
            new int[] {1},
            new int[] {R.layout.video_home_fragment});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVisitorStudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentVisitorStudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nested binding, watched through onFieldChange under local id 0.
        super(bindingComponent, root, 1
            , (VideoHomeFragmentBinding) bindings[1]
            );
        // Registers this binding as the container of the nested one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so hasPendingBindings stays true until both have
        // bound.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude((VideoHomeFragmentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(VideoHomeFragmentBinding Include, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work as part of this bind.
        executeBindingsOn(include);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
