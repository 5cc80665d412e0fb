/*
 * Binds the second find-password layout. The static table assigns slots 1 to 5 to the phone text,
 * SMS code field, get-code text, tip layout and submit button, and mapBindings fills a six-slot
 * array with the root LinearLayout at 0. The private constructor casts those slots in superclass
 * parameter order, then tags the root and calls invalidateAll so a first rebind is scheduled.
 * Nothing is bound by expression, so that rebind only clears mDirtyFlags.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentFindPwdTwoBindingImpl extends FragmentFindPwdTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvPhone, 1);
        sViewsWithIds.put(R.id.etSmsCode, 2);
        sViewsWithIds.put(R.id.tvGetSmsCode, 3);
        sViewsWithIds.put(R.id.llTip, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFindPwdTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentFindPwdTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] goes first because the superclass lists btnSubmit first; tvPhone, at slot 1,
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Dropping the root's own tag before setRootTag leaves the root tagged with this binding.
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
     * Replaced by 0x1 as soon as the constructor runs invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
