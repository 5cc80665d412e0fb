/*
 * Concrete binding for fragment_safetyrule_practice. The constructor maps the root LinearLayout
 * and seven views found by id into an 8-slot array and hands them to the base class. It observes
 * nothing and binds no values, so executeBindings only clears mDirtyFlags. The flags still let
 * hasPendingBindings report a pass as pending until that pass runs.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentSafetyrulePracticeBindingImpl extends FragmentSafetyrulePracticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put assigns an id to a slot from 1 to 7, matching the index the constructor casts;
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.tab_title, 6);
        sViewsWithIds.put(R.id.vp_notice, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSafetyrulePracticeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 8 slots and, through the private constructor, gives the base a local field count of
        // 0, since nothing is observed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSafetyrulePracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests the first pass, which binds nothing.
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

    /**
     * Reports any id as set and stores nothing; this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, it only clears the flags, so hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Instance initializers run before the rest of the constructor
     * body, so this field's place at the end of the class does not matter, and invalidateAll then
     * sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
