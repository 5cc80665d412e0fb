/*
 * Shows a StudentTest in the person-test layout. setTestDetail stores the test and sets bit 0x1,
 * and invalidateAll sets bit 0x2; either one schedules executeBindings. That pass takes and clears
 * the flags under the lock, then reads four values from the test: grade, period, start time and
 * pass status. It adds the "分" suffix to grade and period, and sends all four strings to the
 * SingleLineItem rows through BindingUtils.setRightText. The other views are only looked up by id.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentPersonTestBindingImpl extends FragmentPersonTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the four views with no expressions get entries here, in slots 5 to 8. The four
        // SingleLineItem rows fill slots 1 to 4 through the binding tags the layout puts on views
        // that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.iv_no_data, 6);
        sViewsWithIds.put(R.id.ll_detail, 7);
        sViewsWithIds.put(R.id.btn_detail, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPersonTestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 9 covers the root, the four tagged rows and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPersonTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow the parameter order: slStartTime reads bindings[3] and
        // slPeriod reads bindings[4]. Keep these pairs matched when editing.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[5]
                , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[1]
                , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[2]
                , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[4]
                , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags the rows carried so that mapBindings could find them.
        this.slGrade.setTag(null);
        this.slPass.setTag(null);
        this.slPeriod.setTag(null);
        this.slStartTime.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2, which still passes the 0x3 test in the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and 0x1 is the testDetail bit. executeBindings reacts
            // when either one is set.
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
        // 16 is the binding variable id of testDetail
        if (16 == variableId) {
            // A value of another type throws ClassCastException here. Null is accepted and stored.
            setTestDetail((com.peldevio.wxtraining.model.entity.StudentTest) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that nothing was set.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTestDetail(@Nullable com.peldevio.wxtraining.model.entity.StudentTest TestDetail) {
        // The field is written before the flag is set. The pass scheduled below reads the field
        // only after it clears the flags, so it always sees this value.
        this.mTestDetail = TestDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers right away. The views themselves change later, when
        // executeBindings runs.
        notifyPropertyChanged(16);
        // This schedules a pass rather than running one. Several setter calls made before the next
        // frame therefore lead to one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in a single locked block matters. If setTestDetail lands
        // while the views are being updated, it sets 0x1 again and gets its own pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gradeTestDetailInfo = null;
        java.lang.String gradeTestDetailInfoJavaLangStringFen = null;
        java.lang.String periodTestDetailInfo = null;
        java.lang.String periodTestDetailInfoJavaLangStringFen = null;
        // The test is read once into a local, so all four rows come from the same object even if
        // the setter runs during this method.
        com.peldevio.wxtraining.model.entity.StudentTest testDetail = mTestDetail;
        java.lang.String startTimeTestDetailInfo = null;
        java.lang.String isPassTestDetailInfo = null;

        // 0x3 matches either a new testDetail (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When the test is null, the getters are skipped and all four strings stay null.
                // Java concatenation then turns the two suffixed values into "null分". A grade of
                // "90" becomes "90分".
                if (testDetail != null) {
                    // read testDetail.grade
                    gradeTestDetailInfo = testDetail.getGrade();
                    // read testDetail.period
                    periodTestDetailInfo = testDetail.getPeriod();
                    // read testDetail.startTime
                    startTimeTestDetailInfo = testDetail.getStartTime();
                    // read testDetail.isPass
                    isPassTestDetailInfo = testDetail.getIsPass();
                }


                // read (testDetail.grade) + ("分")
                gradeTestDetailInfoJavaLangStringFen = (gradeTestDetailInfo) + ("分");
                // read (testDetail.period) + ("分")
                periodTestDetailInfoJavaLangStringFen = (periodTestDetailInfo) + ("分");
        }
        // The same mask is tested again. Pass status and start time go to their rows unchanged,
        // while grade and period go with the suffix added.
        if ((dirtyFlags & 0x3L) != 0) {

            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slGrade, gradeTestDetailInfoJavaLangStringFen);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slPass, isPassTestDetailInfo);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slPeriod, periodTestDetailInfoJavaLangStringFen);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slStartTime, startTimeTestDetailInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
