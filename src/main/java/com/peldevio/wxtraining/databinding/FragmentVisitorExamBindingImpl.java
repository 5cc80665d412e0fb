/*
 * Builds the concrete FragmentVisitorExamBinding, whose root LinearLayout holds one included
 * fragment_train. sIncludes tells mapBindings to create a FragmentTrainBinding for that include in
 * slot 1. The constructor registers it as a contained binding, and invalidation, pending-binding
 * checks, the lifecycle owner and execution are all passed on to the child. Dirty bit 0x1 records
 * a change in the child, and bit 0x2 records a full invalidation.
 */
package com.peldevio.wxtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentVisitorExamBindingImpl extends FragmentVisitorExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Two slots: 0 for the root and 1 for the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Declares that view 0 contains one include named fragment_train, whose binding goes into
        // slot 1 and is built from R.layout.fragment_train.
        sIncludes.setIncludes(0,
            new String[] {"fragment_train"},
            new int[] {1},
            new int[] {R.layout.fragment_train});
        // No other view in this layout is mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVisitorExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.peldevio.wxtraining.databinding.FragmentTrainBinding) bindings[1]
            );
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this parent.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the only mapped flag (0x1 for include).
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views are refreshed in the same pass.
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
        // A clean parent still reports pending work while the child has some.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the child follows the same lifecycle as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.peldevio.wxtraining.databinding.FragmentTrainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.peldevio.wxtraining.databinding.FragmentTrainBinding Include, int fieldId) {
        // fieldId 0 means the whole child changed: the method sets 0x1 and returns true, so the
        // base class requests a rebind. Other field ids return false.
        switch (fieldId) {
            case 0 :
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
        // Runs the child's pending bindings after clearing the parent's flags, so one pass updates
        // both.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag mapping end*/
}
