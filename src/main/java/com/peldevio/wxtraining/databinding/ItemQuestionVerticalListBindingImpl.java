/*
 * Connects the vertical question item layout to nine child views and its LinearLayout root, and
 * keeps a dirty-flag word that tells whether a binding pass is pending. mapBindings gathers ten
 * views. The private constructor casts nine slots to the superclass field types, keeps the root
 * privately, tags it and marks the binding dirty. No variables or observed fields exist, so
 * executeBindings only resets the flag.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class ItemQuestionVerticalListBindingImpl extends ItemQuestionVerticalListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow insertion order, from title_web_view at 1 through gw_analysis at 9.
        sViewsWithIds.put(R.id.title_web_view, 1);
        sViewsWithIds.put(R.id.question_title, 2);
        sViewsWithIds.put(R.id.title_gridview, 3);
        sViewsWithIds.put(R.id.answer_lv, 4);
        sViewsWithIds.put(R.id.answer_ll, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
        sViewsWithIds.put(R.id.analysis, 7);
        sViewsWithIds.put(R.id.web_view_analysis, 8);
        sViewsWithIds.put(R.id.gw_analysis, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQuestionVerticalListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemQuestionVerticalListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, including the app's own list and grid
        // types, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.peldevio.wxtraining.widget.NoScrollListView) bindings[4]
            , (com.peldevio.wxtraining.widget.NoScrollGridView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.peldevio.wxtraining.widget.NoScrollGridView) bindings[3]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings or the
        // read in hasPendingBindings.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones; the constructor's invalidateAll then narrows it to the single bit 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
