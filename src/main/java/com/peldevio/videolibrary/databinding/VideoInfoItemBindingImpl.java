/*
 * Fills a list row from a VideoInfo, writing its video name into tvName. Two dirty bits drive
 * this: setVideoInfo sets 0x1 when the VideoInfo is replaced, and invalidateAll sets 0x2 to force
 * a full pass. Both setVideoInfo and invalidateAll then request a rebind. executeBindings
 * snapshots and clears the bits, then sets the text if either bit is in the 0x3 mask. For example,
 * right after construction the flags are 0x2. So the first pass sets the text, and it sets null
 * when no VideoInfo has been given yet.
 */
package com.peldevio.videolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.videolibrary.BR;
import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.model.entity.VideoInfo;

public class VideoInfoItemBindingImpl extends VideoInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id; tvName has a binding expression and reaches slot 1 through
        // its own binding tag.
        sViewsWithIds.put(R.id.iv_front_icon, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VideoInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root LinearLayout at 0, tvName at 1, icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the expression tag that mapBindings used to locate tvName.
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the force-everything bit, separate from 0x1 so it can be told apart from
                // a plain variable change.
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
        // Only the videoInfo id is handled; any other id returns false so callers know the
        // variable was not accepted.
        if (BR.videoInfo == variableId) {
            setVideoInfo((VideoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoInfo(@Nullable VideoInfo VideoInfo) {
        this.mVideoInfo = VideoInfo;
        synchronized(this) {
            // Ors in bit 0x1 rather than assigning, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's videoInfo property; the view update itself waits
        // for the rebind.
        notifyPropertyChanged(BR.videoInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies then clears under the lock, so a change made during this pass sets fresh bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoInfoVideoName = null;
        com.peldevio.videolibrary.model.entity.VideoInfo videoInfo = mVideoInfo;

        // 0x3 covers both the variable bit and the invalidate bit; either one means the name must
        // be re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (videoInfo != null) {
                    // read videoInfo.videoName
                    videoInfoVideoName = videoInfo.getVideoName();
                }
        }
        // Runs even when videoInfo is null, so a cleared row gets null text instead of keeping the
        // old name.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, videoInfoVideoName);
        }
    }
}
