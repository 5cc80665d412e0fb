/*
 * Fills one exercise row's four text views from a StudentArchive: the name, question count,
 * answered count and answer rate. setArchive stores the archive, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock. When either bit is present, it builds the labelled strings and writes them to the views.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.BR;

public class StudentExerciseItemBindingImpl extends StudentExerciseItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by mapBindings through its binding tag rather than by
     * id; the size 5 counts the root and four text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public StudentExerciseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private StudentExerciseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, separate from the archive bit 0x1; the mask 0x3 in
                // executeBindings accepts either.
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
        // Only BR.archive is accepted and other ids return false; a value for this id that is not
        // a StudentArchive throws ClassCastException at the cast.
        if (BR.archive == variableId) {
            setArchive((com.peldevio.wxtraining.model.entity.StudentArchive) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArchive(@Nullable com.peldevio.wxtraining.model.entity.StudentArchive Archive) {
        // The field is written before the flag is set, so the pass queued by requestRebind reads
        // the new archive.
        this.mArchive = Archive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.archive);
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
        // Copying and clearing under the lock means a setArchive during the pass sets a fresh bit
        // and requests another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String archiveName = null;
        int archiveQuestionNum = 0;
        int archiveDoneQuestion = 0;
        java.lang.String archiveQuestionRate = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        java.lang.String text4 = null;
        com.peldevio.wxtraining.model.entity.StudentArchive archive = mArchive;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null archive, the name and rate stay null and the counts stay 0, giving
                // "题数：0", "已答：0" and "答题率：null%".
                if (archive != null) {
                    archiveName = archive.getName();
                    archiveQuestionNum = archive.getQuestionNum();
                    archiveDoneQuestion = archive.getDoneQuestion();
                    archiveQuestionRate = archive.getQuestionRate();
                }
                // Example: getQuestionNum 20 and getDoneQuestion 15 give "题数：20" and "已答：15".
                text2 = ("题数：") + (archiveQuestionNum);
                text3 = ("已答：") + (archiveDoneQuestion);
                // The rate is a string appended as it is, so "75" shows as "答题率：75%".
                text4 = (("答题率：") + (archiveQuestionRate)) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, archiveName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text4);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
