/*
 * Binds fragment_project_person and routes taps on the no-data image to the bound
 * ProjectPersonFragment's onClick. It uses two dirty bits: 0x1 is set by setFragment, and 0x2 by
 * invalidateAll. executeBindings installs the click listener only when 0x2 is set, which happens
 * on the first pass after construction. The listener looks up mFragment on every click, so
 * swapping the fragment later needs no listener change.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.BR;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.fragment.admin.ProjectPersonFragment;
import com.peldevio.wxtraining.generated.callback.OnClickListener;

public class FragmentProjectPersonBindingImpl extends FragmentProjectPersonBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The scroll view and list take slots 2 and 3; slot 1, the no-data image, has no entry
        // here and is still read from the array by the constructor.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.lv_course, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener ivNoDataListener;

    public FragmentProjectPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the no-data image and the two id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentProjectPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.peldevio.wxtraining.widget.NoScrollListView) bindings[3]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[2]
            );
        // The image and root tags are cleared once their views are resolved into fields.
        this.ivNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callback id 1 is passed back as sourceId; this binding has only this one callback.
        ivNoDataListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2, the listener-install bit, is set here, so the pass after construction
            // attaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted; any other id returns false. A value that is not a
        // ProjectPersonFragment throws ClassCastException on the cast.
        if (BR.fragment == variableId) {
            setFragment((ProjectPersonFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ProjectPersonFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks the fragment bit. executeBindings does not act on it, because the click
            // callback reads mFragment directly when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, then acted on outside it. Bits set by a
        // later setter call are then left for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. A later
        // setFragment sets only 0x1, and 0x1 & 0x2 is 0, so the listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivNoData.setOnClickListener(ivNoDataListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copies the field once so the null check and the call use the same fragment. If no
        // fragment is set, the tap is ignored.
        ProjectPersonFragment fragment = mFragment;
        if (fragment != null) {
            fragment.onClick(callbackArg_0);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
