/*
 * Concrete binding for fragment_imitate_question. It finds the root FrameLayout and thirteen id'd
 * views in one mapBindings pass and passes them to the parent in field order. With no variables
 * and no observed fields, its rebind cycle only moves a dirty-flag word. Construction marks the
 * word dirty and requests a rebind, hasPendingBindings reads it under the lock, and
 * executeBindings resets it.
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
public class FragmentImitateQuestionBindingImpl extends FragmentImitateQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array; ly_root gets 1 and reload gets
     * 13, with slot 0 kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ly_root, 1);
        sViewsWithIds.put(R.id.title_web_view, 2);
        sViewsWithIds.put(R.id.question_title, 3);
        sViewsWithIds.put(R.id.title_gridview, 4);
        sViewsWithIds.put(R.id.answer_lv, 5);
        sViewsWithIds.put(R.id.answer_ll, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
        sViewsWithIds.put(R.id.analysis, 8);
        sViewsWithIds.put(R.id.web_view_analysis, 9);
        sViewsWithIds.put(R.id.gw_analysis, 10);
        sViewsWithIds.put(R.id.ll_progress, 11);
        sViewsWithIds.put(R.id.pb, 12);
        sViewsWithIds.put(R.id.reload, 13);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentImitateQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 slots hold the root plus thirteen views. No included layouts exist, hence the null
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentImitateQuestionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. analysis comes first,
        // from bindings[8], because R.id.analysis maps to 8; answerLl follows from bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.peldevio.wxtraining.widget.NoScrollListView) bindings[5]
            , (com.peldevio.wxtraining.widget.NoScrollGridView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.peldevio.wxtraining.widget.NoScrollGridView) bindings[4]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[9]
            );
        // The root arrives in slot 0 and is cast to FrameLayout, unlike lyRoot in slot 1, which is
        // a LinearLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later binding lookups on that view return this
        // object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with just bit 0, so any nonzero value
                // means a rebind is still due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as the writers; the result is true between
        // invalidateAll and the next executeBindings.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the local field count is 0), so no id matches and a change
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so clearing the flag is the whole binding
            // step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
