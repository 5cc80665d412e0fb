/*
 * Binds the project item layout by finding its nine views and handing them to the parent class,
 * without writing any data into them. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills. The constructor then marks the binding dirty, and executeBindings only clears
 * that flag because nothing is bound to data.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class ProjectItemBindingImpl extends ProjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry sends a view id to its slot; for example, R.id.title lands in bindings[1].
        // Slot 0 holds the root layout, so the numbers start at 1.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.state, 2);
        sViewsWithIds.put(R.id.period, 3);
        sViewsWithIds.put(R.id.num, 4);
        sViewsWithIds.put(R.id.deptname, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.exam_end_time, 7);
        sViewsWithIds.put(R.id.row, 8);
    }

    public ProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order, so
        // bindings[5] (deptname) comes first and bindings[1] (title) last. Changing the map above
        // means moving the matching index here, and each cast must fit the view type in the
        // layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.ll.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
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
            // No expressions exist, so clearing the flag is the whole pass, and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
