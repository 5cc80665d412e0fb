/*
 * Binds a large layout of 33 views with ids under a root LinearLayout and has no bound variables.
 * The views include header controls, two sets of training rows with icons and dividers, two
 * value-animator views with buttons, a pager, a pull-to-refresh scroll view and a list.
 * mapBindings fills a 34-slot array from the root using sViewsWithIds. The private constructor
 * casts each slot to its view type and passes them to the superclass. The dirty-flag methods only
 * record that a pass is due, and executeBindings clears the flag without touching any view.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentProjectExamBindingImpl extends FragmentProjectExamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices are slot positions in the mapBindings array; slot 0 is the root, so the ids take
        // 1 through 33 in layout order.
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.ll_select, 6);
        sViewsWithIds.put(R.id.sc_project, 7);
        sViewsWithIds.put(R.id.vp_ad_view, 8);
        sViewsWithIds.put(R.id.ly_train_one, 9);
        sViewsWithIds.put(R.id.ly_train_1, 10);
        sViewsWithIds.put(R.id.ly_train_2, 11);
        sViewsWithIds.put(R.id.image_undo, 12);
        sViewsWithIds.put(R.id.v_divider, 13);
        sViewsWithIds.put(R.id.ly_train_two, 14);
        sViewsWithIds.put(R.id.ly_train_3, 15);
        sViewsWithIds.put(R.id.image_course, 16);
        sViewsWithIds.put(R.id.ly_train_4, 17);
        sViewsWithIds.put(R.id.image_special, 18);
        sViewsWithIds.put(R.id.valueAnimatorView, 19);
        sViewsWithIds.put(R.id.btn_train_5, 20);
        sViewsWithIds.put(R.id.ly1_train_one, 21);
        sViewsWithIds.put(R.id.ly1_train_1, 22);
        sViewsWithIds.put(R.id.image_order, 23);
        sViewsWithIds.put(R.id.ly1_train_2, 24);
        sViewsWithIds.put(R.id.image_rank, 25);
        sViewsWithIds.put(R.id.v1_divider, 26);
        sViewsWithIds.put(R.id.ly1_train_two, 27);
        sViewsWithIds.put(R.id.ly1_train_3, 28);
        sViewsWithIds.put(R.id.ly1_train_4, 29);
        sViewsWithIds.put(R.id.valueAnimatorView1, 30);
        sViewsWithIds.put(R.id.btn1_train_5, 31);
        sViewsWithIds.put(R.id.pull, 32);
        sViewsWithIds.put(R.id.lv, 33);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProjectExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the root plus the 33 id entries. It must stay one more than the highest index in
        // sViewsWithIds, or a slot read below would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentProjectExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, bindings[31] (btn1_train_5) comes before bindings[20] (btn_train_5). Adding or
        // removing an id means updating both the index table and this list, and each cast must
        // match the view's real class or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.peldevio.wxtraining.widget.NoScrollListView) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[32]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[13]
            , (com.peldevio.wxtraining.widget.ValueAnimatorView) bindings[19]
            , (com.peldevio.wxtraining.widget.ValueAnimatorView) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Slot 0 is the root returned by mapBindings, typed as the layout's top-level
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so one empty binding pass runs after
        // construction.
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
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them under, so a concurrent clear is not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set means pending from construction until the first pass clears them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
