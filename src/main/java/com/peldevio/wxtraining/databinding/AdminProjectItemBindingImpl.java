/*
 * Binds one AdminProject to a list row, putting its title into one text view and its start and end
 * times, joined into one string, into another. setProject, reached directly or through
 * setVariable, stores the project and sets a dirty bit, and invalidateAll sets a second bit. Each
 * then asks the data binding runtime for a rebind, which later runs executeBindings.
 * executeBindings takes and clears the bits under the object lock and writes text only when either
 * bit was set. Four views that have ids but no expressions are handed to the base class, and the
 * root and the two bound text views stay private.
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

public class AdminProjectItemBindingImpl extends AdminProjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take array slots 3 to 6, after slots 0 to 2, which hold the tagged root
        // and the two bound text views; this is why mapBindings below is sized 7.
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_train, 4);
        sViewsWithIds.put(R.id.tv_exercise, 5);
        sViewsWithIds.put(R.id.tv_test, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdminProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array where each view sits at
        // its binding-tag index or its sViewsWithIds slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdminProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's parameter order, which is not the order
        // of the ids above, so slot numbers and argument positions must be changed together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag the layout put on this view once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the row gets its texts even if setProject is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything; plain assignment also replaces the all-ones start
            // value.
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
        // Only BR.project is handled, and other ids return false so the caller can try elsewhere;
        // a value of the wrong type throws ClassCastException at the cast.
        if (BR.project == variableId) {
            setProject((com.peldevio.wxtraining.model.entity.AdminProject) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProject(@Nullable com.peldevio.wxtraining.model.entity.AdminProject Project) {
        this.mProject = Project;
        synchronized (this) {
            // Bit 0x1 marks the project as changed; it is set under the same lock executeBindings
            // uses, so a change made during a bind stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.project);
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
            // Reading and clearing in one locked step means any change after this point sets fresh
            // bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String projectTitle = null;
        java.lang.String projectStartTime = null;
        java.lang.String projectEndTime = null;
        java.lang.String projectTime = null;
        com.peldevio.wxtraining.model.entity.AdminProject project = mProject;
        // Mask 0x3 covers both the project bit and the invalidate bit, so either one recomputes
        // the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (project != null) {
                projectTitle = project.getTitle();
                projectStartTime = project.getStartTime();
                projectEndTime = project.getEndTime();
            }
            // With start "S" and end "E" the result is "S", the separator character, then "E";
            // with a null project both parts are null, and string concatenation renders each as
            // "null".
            projectTime = ("" + projectStartTime) + "至" + projectEndTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, projectTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, projectTime);
        }
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
