/*
 * Concrete binding for the vertical question layout. One mapBindings pass over the view tree fills
 * a seven-slot array, with the root FrameLayout in slot 0 and six id'd views in slots 1 to 6,
 * which go to the parent constructor. No variables or observed fields exist, so its binding state
 * is a single dirty-flag word. Construction sets that word and executeBindings clears it.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

@SuppressWarnings("unused")
public class FragmentImitateQuestionSupportVerticalBindingImpl extends FragmentImitateQuestionSupportVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings; for example, rv_question maps to 3, so rvQuestion is read from
     * bindings[3].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_root, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.rv_question, 3);
        sViewsWithIds.put(R.id.ll_progress, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.reload, 6);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentImitateQuestionSupportVerticalBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six mapped views; a smaller size would leave slot 6 outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentImitateQuestionSupportVerticalBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, so llProgress, which comes first, is
        // taken from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 1, leaving a rebind pending.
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
        // No variables are held, so nothing is stored and every id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass, since no view values are computed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
