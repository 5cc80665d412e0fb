/*
 * Binds a layout with a LinearLayout root and two TextViews, and declares no variables. The
 * constructor maps the views by id and passes them to the parent in the parent's parameter order.
 * It then calls invalidateAll. A binding pass only clears the dirty flag, since no text is bound.
 */
package com.peldevio.videolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.videolibrary.R;

public class FragmentLiveInfoBindingImpl extends FragmentLiveInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The name view takes slot 1 and the intro view takes slot 2.
        sViewsWithIds.put(R.id.tv_live_name, 1);
        sViewsWithIds.put(R.id.tv_live_intro, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentLiveInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], the intro, goes first because the parent constructor takes the intro before
        // the name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag used.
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
        // Reports success for any id, though no variable exists to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without touching any view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully dirty, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
