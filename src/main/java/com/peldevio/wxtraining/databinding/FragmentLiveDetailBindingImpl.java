/*
 * Binds the live-detail layout. The static table assigns ten ids to slots 1 to 10, and mapBindings
 * fills an eleven-slot array with the root LinearLayout at slot 0. The private constructor casts
 * each slot to its type, including the app's own CountdownView and ScrollViewWebView, and passes
 * them in superclass order. It then tags the root and calls invalidateAll. Only the dirty flag is
 * tracked: invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to 0.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentLiveDetailBindingImpl extends FragmentLiveDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // llRoot takes slot 1 and is a separate view from the root at slot 0, which is kept in
        // mboundView0.
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.tvLiveName, 3);
        sViewsWithIds.put(R.id.tvLiveTime, 4);
        sViewsWithIds.put(R.id.llCountDownView, 5);
        sViewsWithIds.put(R.id.countDownView, 6);
        sViewsWithIds.put(R.id.tvLiveIntro, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.llEntryLive, 9);
        sViewsWithIds.put(R.id.tvEntryLive, 10);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentLiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // countDownView (slot 6) goes first and webView (slot 8) last because of the superclass
        // parameter order. A cast to the wrong custom type would throw ClassCastException when the
        // binding is created.
        super(bindingComponent, root, 0
            , (com.peldevio.wxtraining.widget.countdownview.CountdownView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.peldevio.wxtraining.widget.ScrollViewWebView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
     * Holds every bit at first; the constructor's invalidateAll leaves only bit 0 set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
