/*
 * Binds a Register record onto the audit-detail form, pushing each of its string getters into one
 * SingleLineItem or CommonTitleContentView, and gives a few views fixed integer content. setInfo
 * registers the record as observable slot 0, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change notification from the record sets the same bit through onFieldChange.
 * executeBindings then takes and clears the dirty bits under the instance lock, reads every getter
 * once and applies the values. invalidateAll sets bit 0x4, which reapplies both the record values
 * and the fixed contents, so the first pass after construction fills every view.
 */
package com.peldevio.wxtraining.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.enums.CommonSelectType;
import com.peldevio.wxtraining.model.request.Register;
import com.peldevio.wxtraining.utils.BindingUtils;
import com.peldevio.wxtraining.utils.Tools;

public class FragmentAuditDetailBindingImpl extends FragmentAuditDetailBinding  {

    /**
     * Null because this layout declares no included binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each view that has an id but no binding expression its slot in the bindings array.
        // Slots 24 to 40 follow the root at slot 0 and the bound views at slots 1 to 23, so
        // mapBindings is sized to 41.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 24);
        sViewsWithIds.put(R.id.siTrainBatch, 25);
        sViewsWithIds.put(R.id.ctcSubject, 26);
        sViewsWithIds.put(R.id.face, 27);
        sViewsWithIds.put(R.id.view_face, 28);
        sViewsWithIds.put(R.id.electronic_pic, 29);
        sViewsWithIds.put(R.id.identity_pic, 30);
        sViewsWithIds.put(R.id.education_pic, 31);
        sViewsWithIds.put(R.id.health_pic, 32);
        sViewsWithIds.put(R.id.cb, 33);
        sViewsWithIds.put(R.id.ll_invoice, 34);
        sViewsWithIds.put(R.id.llAuditContainer, 35);
        sViewsWithIds.put(R.id.radioGroup, 36);
        sViewsWithIds.put(R.id.rbYes, 37);
        sViewsWithIds.put(R.id.rbNo, 38);
        sViewsWithIds.put(R.id.ctcReason, 39);
        sViewsWithIds.put(R.id.commit, 40);
    }
    /**
     * Root ScrollView at slot 0, held so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAuditDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 41-element array indexed by each
        // view's binding tag or by its sViewsWithIds slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentAuditDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only info occupies slot 0. Each cast takes
        // the slot the layout assigned to that view, so the argument order follows the base
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 1
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[9]
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[22]
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[23]
            , (android.widget.CheckBox) bindings[33]
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[39]
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[26]
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[10]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[13]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[7]
            , (com.peldevio.photoselectmoudle.widget.CommonPictureChooseView) bindings[31]
            , (com.peldevio.photoselectmoudle.widget.CommonPictureChooseView) bindings[29]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[6]
            , (com.peldevio.photoselectmoudle.widget.CommonPictureChooseView) bindings[27]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[15]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[8]
            , (com.peldevio.photoselectmoudle.widget.CommonPictureChooseView) bindings[32]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[2]
            , (com.peldevio.photoselectmoudle.widget.CommonPictureChooseView) bindings[30]
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[20]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[17]
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[18]
            , (com.peldevio.wxtraining.widget.CommonTitleContentView) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[16]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[4]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[1]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[3]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[11]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[12]
            , (android.widget.RadioGroup) bindings[36]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[37]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[5]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[25]
            , (com.peldevio.wxtraining.widget.SingleLineItem) bindings[14]
            , (android.view.View) bindings[28]
            );
        // The tags mapBindings used to locate these views are no longer needed once the views are
        // held in fields, so each is reset to null.
        this.address.setTag(null);
        this.bank.setTag(null);
        this.bankAccount.setTag(null);
        this.code.setTag(null);
        this.dept.setTag(null);
        this.duty.setTag(null);
        this.education.setTag(null);
        this.ethnic.setTag(null);
        this.graduateInstitutions.setTag(null);
        this.health.setTag(null);
        this.identity.setTag(null);
        this.invoiceAddress.setTag(null);
        this.invoiceCategory.setTag(null);
        this.invoiceDept.setTag(null);
        this.invoicePhone.setTag(null);
        this.major.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.organization.setTag(null);
        this.phone.setTag(null);
        this.politicsStatus.setTag(null);
        this.postcode.setTag(null);
        this.sex.setTag(null);
        this.technical.setTag(null);
        // setRootTag links the root view to this binding so it can later be looked up from that
        // view. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces the initial all-ones value with bit 0x4 alone.
        // executeBindings tests 0x5 and 0x4, and 0x4 passes both tests, so both blocks still run.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidation until the next executeBindings clears the bits.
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
        // Ids 5 and 13 go to the two typed setters. Any other id changes nothing and returns
        // false, telling the caller this layout has no such variable.
        if (5 == variableId) {
            setInfo((Register) variable);
        }
        else if (13 == variableId) {
            setSelectType((CommonSelectType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable Register Info) {
        // Registering before the field is assigned moves the change listener from any previous
        // Register to the new one. A null argument only drops the old listener.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 alone rebinds the record values and skips the fixed contents. Example: after
            // a completed bind, setInfo leaves 0x1; 0x1 & 0x5 = 0x1 runs the value block, while
            // 0x1 & 0x4 = 0 skips the fixed block.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 5, that setVariable routes to setInfo.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSelectType(@Nullable CommonSelectType SelectType) {
        // Only stores the value. No dirty bit is set and executeBindings never reads mSelectType,
        // so this call causes no rebind.
        this.mSelectType = SelectType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((Register) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(Register Info, int fieldId) {
        // Field id 0 denotes a change of the whole object. A notification naming a single property
        // returns false, so the views keep their old values until something else triggers a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the same lock the setters use. A setter that runs
        // during binding therefore sets a fresh bit, and its change is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDept = null;
        java.lang.String infoTrainDeptId = null;
        java.lang.String infoName = null;
        java.lang.String infoTrainDeptName = null;
        java.lang.String infoSex = null;
        java.lang.String infoTechnical = null;
        java.lang.String infoAddress = null;
        java.lang.String infoPoliticsStatus = null;
        java.lang.String infoBank = null;
        java.lang.String infoBankAccount = null;
        java.lang.String infoInvoiceDept = null;
        java.lang.String infoInvoiceAddress = null;
        java.lang.String infoDuty = null;
        java.lang.String infoMajor = null;
        java.lang.String infoGraduateInstitutions = null;
        java.lang.String infoPhone = null;
        java.lang.String infoInvoicePhone = null;
        java.lang.String infoInvoiceCategory = null;
        java.lang.String infoEducation = null;
        java.lang.String infoCode = null;
        java.lang.String infoIdentity = null;
        java.lang.String infoHealth = null;
        // mInfo is read into a local once, so every view in this pass comes from the same record
        // even if setInfo runs meanwhile.
        com.peldevio.wxtraining.model.request.Register info = mInfo;
        java.lang.String infoEthnic = null;
        java.lang.String infoPostcode = null;
        java.lang.String technicalText = null;
        java.lang.String postcodeText = null;
        java.lang.String majorText = null;
        java.lang.String politicsStatusText = null;
        java.lang.String graduateInstitutionsText = null;
        java.lang.String dutyText = null;

        // 0x5 combines the info bit and the invalidation bit, so the values are read after either.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null record every string below stays null, and each setter in the write
                // block receives null.
                if (info != null) {
                    // read info.dept
                    infoDept = info.getDept();
                    // read info.trainDeptId
                    infoTrainDeptId = info.getTrainDeptId();
                    // read info.name
                    infoName = info.getName();
                    // read info.trainDeptName
                    infoTrainDeptName = info.getTrainDeptName();
                    // read info.sex
                    infoSex = info.getSex();
                    // read info.technical
                    infoTechnical = info.getTechnical();
                    // read info.address
                    infoAddress = info.getAddress();
                    // read info.politicsStatus
                    infoPoliticsStatus = info.getPoliticsStatus();
                    // read info.bank
                    infoBank = info.getBank();
                    // read info.bankAccount
                    infoBankAccount = info.getBankAccount();
                    // read info.invoiceDept
                    infoInvoiceDept = info.getInvoiceDept();
                    // read info.invoiceAddress
                    infoInvoiceAddress = info.getInvoiceAddress();
                    // read info.duty
                    infoDuty = info.getDuty();
                    // read info.major
                    infoMajor = info.getMajor();
                    // read info.graduateInstitutions
                    infoGraduateInstitutions = info.getGraduateInstitutions();
                    // read info.phone
                    infoPhone = info.getPhone();
                    // read info.invoicePhone
                    infoInvoicePhone = info.getInvoicePhone();
                    // read info.invoiceCategory
                    infoInvoiceCategory = info.getInvoiceCategory();
                    // read info.education
                    infoEducation = info.getEducation();
                    // read info.code
                    infoCode = info.getCode();
                    // read info.identity
                    infoIdentity = info.getIdentity();
                    // read info.health
                    infoHealth = info.getHealth();
                    // read info.ethnic
                    infoEthnic = info.getEthnic();
                    // read info.postcode
                    infoPostcode = info.getPostcode();
                }
                    // read Tools.convertNullStr(info.technical)
                    technicalText = Tools.convertNullStr(infoTechnical);
                    // read Tools.convertNullStr(info.postcode)
                    postcodeText = Tools.convertNullStr(infoPostcode);
                    // read Tools.convertNullStr(info.major)
                    majorText = Tools.convertNullStr(infoMajor);
                    // read Tools.convertNullStr(info.politicsStatus)
                    politicsStatusText = Tools.convertNullStr(infoPoliticsStatus);
                    // read Tools.convertNullStr(info.graduateInstitutions)
                    graduateInstitutionsText = Tools.convertNullStr(infoGraduateInstitutions);
                    // read Tools.convertNullStr(info.duty)
                    dutyText = Tools.convertNullStr(infoDuty);
        }



        // Uses the same mask as the read block, so views are written only in a pass that has just
        // read their values.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingUtils.setCommonContent(this.address, infoAddress);
            BindingUtils.setCommonContent(this.bank, infoBank);
            BindingUtils.setCommonContent(this.bankAccount, infoBankAccount);
            BindingUtils.setCommonContent(this.code, infoCode);
            BindingUtils.setCommonContent(this.dept, infoDept);
            // Six fields (duty, graduateInstitutions, major, politicsStatus, postcode, technical)
            // pass through Tools.convertNullStr before reaching their views. The other fields are
            // passed exactly as read, null included.
            BindingUtils.setRightText(this.duty, dutyText);
            BindingUtils.setRightText(this.education, infoEducation);
            BindingUtils.setRightText(this.ethnic, infoEthnic);
            BindingUtils.setRightText(this.graduateInstitutions, graduateInstitutionsText);
            BindingUtils.setRightText(this.health, infoHealth);
            BindingUtils.setRightText(this.identity, infoIdentity);
            BindingUtils.setCommonContent(this.invoiceAddress, infoInvoiceAddress);
            BindingUtils.setRightText(this.invoiceCategory, infoInvoiceCategory);
            BindingUtils.setCommonContent(this.invoiceDept, infoInvoiceDept);
            BindingUtils.setCommonContent(this.invoicePhone, infoInvoicePhone);
            BindingUtils.setRightText(this.major, majorText);
            BindingUtils.setRightText(this.name, infoName);
            // organization receives both the training department id and its name from the same
            // record.
            BindingUtils.setRightId(this.organization, infoTrainDeptId);
            BindingUtils.setRightText(this.organization, infoTrainDeptName);
            BindingUtils.setRightText(this.phone, infoPhone);
            BindingUtils.setRightText(this.politicsStatus, politicsStatusText);
            BindingUtils.setRightText(this.postcode, postcodeText);
            BindingUtils.setRightText(this.sex, infoSex);
            BindingUtils.setRightText(this.technical, technicalText);
        }
        // Bit 0x4 is set only by invalidateAll, so these fixed contents are applied on the first
        // bind and on each full invalidation, never after setInfo alone.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingUtils.setCommonContent(this.education, 3);
            BindingUtils.setCommonContent(this.invoiceCategory, 4);
            BindingUtils.setCommonContent(this.organization, 2);
            BindingUtils.setCommonContent(this.sex, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): selectType
        flag 2 (0x4L): null
    flag mapping end*/
}
