/*
 * Concrete binding for the training-organisation picker dialog: a ListView and two TextViews under
 * a root LinearLayout. mapBindings walks the root once into a four-slot array, using the slot
 * numbers registered in sViewsWithIds. The private constructor casts slots 1 to 3 to their widget
 * types for the superclass, and keeps slot 0. The dirty-flag methods only track whether a bindings
 * pass is owed, and executeBindings clears that flag without setting any view property.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class DialogSelectTrainOrgBindingImpl extends DialogSelectTrainOrgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // listView goes to slot 1, tvCancel to slot 2 and tvConfirm to slot 3. The casts in the
        // private constructor rely on these exact numbers.
        sViewsWithIds.put(R.id.listView, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectTrainOrgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root in slot 0 plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogSelectTrainOrgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is ListView, then the cancel TextView, then the confirm TextView. It has to
        // match the superclass constructor parameters one for one.
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This stores this binding on the root view, so that binding the same root again returns
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 marks all of this binding's state as stale. It is the only bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true between an invalidateAll and the next executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
