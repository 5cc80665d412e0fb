/*
 * Fills two TextViews in a LinearLayout with a VideoCourse's name and detail. setVideoCourse and
 * invalidateAll set dirty bits and request a rebind. executeBindings later takes those bits and
 * the current course and writes the text. Bit 0x1 marks a new course and bit 0x2 marks a full
 * invalidation. Either bit causes both texts to be rewritten.
 */
package com.peldevio.videolibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.videolibrary.BR;
import com.peldevio.videolibrary.model.entity.VideoCourse;

public class FragmentVideoDetailInfoBindingImpl extends FragmentVideoDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the views are found by their binding tags, giving the root slot 0 and the
     * two text views slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVideoDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentVideoDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes the text even if no course is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh, separate from the course bit 0x1.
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
        // Only BR.videoCourse is taken; any other id returns false so the caller knows it was not
        // applied.
        if (BR.videoCourse == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setVideoCourse((VideoCourse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoCourse(@Nullable VideoCourse VideoCourse) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mVideoCourse = VideoCourse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the views are rebound.
        notifyPropertyChanged(BR.videoCourse);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that comes in during the
            // pass sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoCourseCourseName = null;
        java.lang.String videoCourseCourseDetail = null;
        // The course is read once, so both texts come from the same object.
        VideoCourse videoCourse = mVideoCourse;

        // The mask 0x3 covers both bits. For example, the constructor leaves 0x2, a setVideoCourse
        // call makes it 0x3, and 0x3 & 0x3 is nonzero, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (videoCourse != null) {
                // For a null course both strings stay null, so both views are set to null text.
                videoCourseCourseName = videoCourse.getCourseName();
                videoCourseCourseDetail = videoCourse.getCourseDetail();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoCourseCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, videoCourseCourseDetail);
        }
    }
}
