/*
 * Concrete binding for the practice-test-over layout. sViewsWithIds gives the nine ids slots 1 to
 * 9, and mapBindings fills a ten-slot array in one pass over the root. The constructor casts each
 * slot to its view type and hands the views to the parent in that class's alphabetical order. No
 * expressions are bound, so the dirty flag only records whether a rebind is pending.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentPracticeTestOverBindingImpl extends FragmentPracticeTestOverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids use underscored names while the parent's fields are camelCase; the slot
        // number, not the name, links each id to its argument.
        sViewsWithIds.put(R.id.tv_last_test_score, 1);
        sViewsWithIds.put(R.id.tv_last_test_time, 2);
        sViewsWithIds.put(R.id.tv_test_type, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_test_time, 5);
        sViewsWithIds.put(R.id.tv_test_pass_score, 6);
        sViewsWithIds.put(R.id.tv_test_question_num, 7);
        sViewsWithIds.put(R.id.tv_test_rules, 8);
        sViewsWithIds.put(R.id.btn_start_test, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPracticeTestOverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPracticeTestOverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tv_test_type is in slot 3 but tvTestType is the last parameter, so
        // bindings[3] comes last; btn_start_test, in slot 9, is first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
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
     * All bits set counts as pending from the start; the constructor's invalidateAll lowers the
     * value to 0x1, and executeBindings lowers it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
