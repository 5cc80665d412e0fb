/*
 * Concrete binding for the phone-binding layout that finds five id'd views and the root
 * LinearLayout and has no variables or observables. The constructor locates the views through
 * mapBindings, clears the root's tag and links the root to this binding. It then schedules a bind
 * that only resets the dirty bit.
 */
package com.peldevio.wxtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.wxtraining.R;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the id'd views and slot 0 is the root, giving the array size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etPhone, 1);
        sViewsWithIds.put(R.id.ivDetele, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.btnGetSmsCode, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than the slots. For example,
        // btnGetSmsCode comes first but sits at slot 4.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending bind.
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
        // Returns true for every id, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole bind, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
