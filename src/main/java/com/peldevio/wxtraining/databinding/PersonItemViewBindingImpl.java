/*
 * Keeps one list row in step with a PersonInfo by showing the person's name in the row's text
 * view. Setting the person, directly or through setVariable, records a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the object's lock, then writes the
 * name. Bit 0x1 marks a new person and bit 0x2 comes from invalidateAll, so the constructor's call
 * makes the first pass write the text even before any person is given.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.BR;

public class PersonItemViewBindingImpl extends PersonItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PersonItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: slot 0 is the root layout and slot 1 the text view. No ids need
        // mapping, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PersonItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces every pending bit. The field's all-ones start value is
                // overwritten here by the constructor's call, because instance initializers run
                // right after super returns.
                mDirtyFlags = 0x2L;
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
        // Only the person id is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value that is not a PersonInfo fails the cast.
        if (BR.person == variableId) {
            setPerson((com.peldevio.wxtraining.model.entity.PersonInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(@Nullable com.peldevio.wxtraining.model.entity.PersonInfo Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.person);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personName = null;
        com.peldevio.wxtraining.model.entity.PersonInfo person = mPerson;

        // Mask 0x3 covers both bits, so either a new person or a full invalidate recomputes the
        // name, and a null person leaves it null. Example: setPerson(p) gives flags 0x1, 0x1 & 0x3
        // is nonzero, and the view gets p.getName().
        if ((dirtyFlags & 0x3L) != 0) {

                if (person != null) {
                    personName = person.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, personName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
