/*
 * Shows a course's name and period in two TextViews under a root LinearLayout. setCourse, or
 * setVariable with BR.course, stores the course, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll uses bit 0x2. executeBindings takes and clears the flags under the lock, then
 * reads the course once. If either bit is set, it writes the name and the period text with the
 * "学时" suffix into the views.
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

public class CourseItemViewBindingImpl extends CourseItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are looked up: the two TextViews are reached through their binding slots 1 and 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CourseItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root and the two text views, which the constructor keeps in
        // mboundView1 and mboundView2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CourseItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit, separate from 0x1, which marks a course change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the course variable id to setCourse. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.course == variableId) {
            setCourse((com.peldevio.wxtraining.model.entity.ProjectCourseInfo) variable);
        } else {
            // False tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.peldevio.wxtraining.model.entity.ProjectCourseInfo Course) {
        this.mCourse = Course;
        synchronized (this) {
            // ORs in the bit rather than assigning it, so an earlier 0x2 that has not yet been
            // bound is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the course property changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setCourse that arrives during this pass
            // sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseName = null;
        java.lang.String coursePeriod = null;
        com.peldevio.wxtraining.model.entity.ProjectCourseInfo course = mCourse;
        // The mask 0x3 covers both the course bit and the invalidate bit, so either one recomputes
        // the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (course != null) {
                courseName = course.getName();
                coursePeriod = course.getPeriod();
            }
            // Concatenation turns any period value into text: a period of 32 becomes "32学时". A
            // null course leaves the name null, and the period reads "null学时".
            coursePeriod = ("" + coursePeriod) + "学时";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, coursePeriod);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
