/*
 * Concrete binding for the admin statistics layout. It resolves views into slots, tracks pending
 * changes in a dirty-flag word, and copies twelve strings from the AdminStatisticsEntity into the
 * views when a rebind runs. setInfo stores the entity, sets bit 0 and requests a rebind;
 * invalidateAll sets bit 1 instead. executeBindings later takes and clears the flags under the
 * object lock and, if either bit was set, reads all twelve getters and pushes the values out. The
 * lock guards only mDirtyFlags, so view updates run outside it.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public class FragmentAdminStatisticsBindingImpl extends FragmentAdminStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to fixed slots 13 to 15 of the
        // bindings array. Slots 1 to 12 hold the views with expressions, and slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAdminStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array, indexes 0 through 15,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAdminStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is watched. Each cast picks the slot for
        // that view, and the order must follow the superclass parameter list; for example, slot 5
        // becomes slCourseNum and slot 1 becomes tvStudentNum.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.handmark.pulltorefresh.library.PullToRefreshScrollView) bindings[15]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[5]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[6]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[11]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[12]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[7]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[8]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[9]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views. setRootTag then tags
        // the root so the binding can be found from it.
        this.mboundView0.setTag(null);
        this.slCourseNum.setTag(null);
        this.slLibNum.setTag(null);
        this.slSumPeriod.setTag(null);
        this.slSumPeriodPerPerson.setTag(null);
        this.slTrainNum.setTag(null);
        this.slTrainPerPerson.setTag(null);
        this.slYearPeriod.setTag(null);
        this.slYearPeriodPerPerson.setTag(null);
        this.tvStudentNum.setTag(null);
        this.tvTrainNum.setTag(null);
        this.tvTrainProjects.setTag(null);
        this.tvTrainRate.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills the views even before setInfo is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough: executeBindings tests the mask 0x3, so a full invalidate
                // refreshes all twelve views just as a new entity does.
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
        // Id 5 is the info property, the same id setInfo passes to notifyPropertyChanged. Any
        // other id leaves state untouched and returns false.
        if (5 == variableId) {
            setInfo((com.peldevio.wxtraining.model.entity.AdminStatisticsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.peldevio.wxtraining.model.entity.AdminStatisticsEntity Info) {
        // The entity is stored first, then bit 0 is set. The rebind reads mInfo only when it runs,
        // so several setInfo calls before then collapse into one update with the latest entity.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a change that arrives during the view
            // updates sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String InfoSumPeriod = null;
        java.lang.String InfoStrStudentNum = null;
        java.lang.String InfoStrTrainPersonNum = null;
        java.lang.String InfoStrProjectNum = null;
        java.lang.String InfoStrTrainNum = null;
        java.lang.String InfoYearPeriodPerPerson = null;
        java.lang.String InfoStrLibNum = null;
        com.peldevio.wxtraining.model.entity.AdminStatisticsEntity info = mInfo;
        java.lang.String InfoSumPeriodPerPerson = null;
        java.lang.String InfoYearPeriod = null;
        java.lang.String InfoStrCourseNum = null;
        java.lang.String InfoStrTrainRate = null;
        java.lang.String InfoStrTrainPerPerson = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity every local stays null, so each view below is passed null rather
            // than keeping its old value.
            if (info != null) {
                // read info.sumPeriod
                InfoSumPeriod = info.getSumPeriod();
                // read info.strStudentNum
                InfoStrStudentNum = info.getStrStudentNum();
                // read info.strTrainPersonNum
                InfoStrTrainPersonNum = info.getStrTrainPersonNum();
                // read info.strProjectNum
                InfoStrProjectNum = info.getStrProjectNum();
                // read info.strTrainNum
                InfoStrTrainNum = info.getStrTrainNum();
                // read info.yearPeriodPerPerson
                InfoYearPeriodPerPerson = info.getYearPeriodPerPerson();
                // read info.strLibNum
                InfoStrLibNum = info.getStrLibNum();
                // read info.sumPeriodPerPerson
                InfoSumPeriodPerPerson = info.getSumPeriodPerPerson();
                // read info.yearPeriod
                InfoYearPeriod = info.getYearPeriod();
                // read info.strCourseNum
                InfoStrCourseNum = info.getStrCourseNum();
                // read info.strTrainRate
                InfoStrTrainRate = info.getStrTrainRate();
                // read info.strTrainPerPerson
                InfoStrTrainPerPerson = info.getStrTrainPerPerson();
            }
        }
        // Uses the same mask again. For example, setInfo sets 0x1, and 0x1 & 0x3 is 1, so all
        // twelve setters run. Note that tvTrainNum receives strTrainPersonNum, while the
        // slTrainNum row receives strTrainNum.
        if ((dirtyFlags & 0x3L) != 0) {

            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slCourseNum, InfoStrCourseNum);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slLibNum, InfoStrLibNum);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slSumPeriod, InfoSumPeriod);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slSumPeriodPerPerson, InfoSumPeriodPerPerson);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slTrainNum, InfoStrTrainNum);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slTrainPerPerson, InfoStrTrainPerPerson);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slYearPeriod, InfoYearPeriod);
            com.peldevio.wxtraining.utils.BindingUtils.setRightText(this.slYearPeriodPerPerson, InfoYearPeriodPerPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStudentNum, InfoStrStudentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainNum, InfoStrTrainPersonNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainProjects, InfoStrProjectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainRate, InfoStrTrainRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
