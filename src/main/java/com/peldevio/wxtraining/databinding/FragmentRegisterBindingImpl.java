/*
 * Fills the registration form from a Register object. setInfo stores the object, registers it as
 * observed local field 0 and marks it dirty; executeBindings later copies its string getters into
 * the form rows through BindingUtils. Changes are tracked in mDirtyFlags, where bit 0x1 means info
 * changed and 0x4 means everything must be rebound. executeBindings takes a snapshot of the flags
 * and clears them under the object's lock before any view work. The constructor maps the views
 * into a 42-slot array, tags the root and invalidates all, so the first pass applies both the info
 * values and a fixed setup on four selection rows.
 */
package com.peldevio.wxtraining.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.enums.CommonSelectType;
import com.peldevio.wxtraining.model.request.Register;
import com.peldevio.wxtraining.utils.BindingUtils;
import com.peldevio.wxtraining.widget.CommonTitleContentView;
import com.peldevio.wxtraining.widget.SingleLineItem;

/**
 * Concrete binding for fragment_register. Its only state besides the inherited fields and
 * variables is mDirtyFlags and the root view.
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of id-only views to their slots, 27 to 41, in the bindings array.
     * Slots 0 to 26 hold the root and the tagged views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs an id with a slot, and that slot must equal the index the constructor
        // casts for the view. For example, R.id.cb maps to 39, and bindings[39] becomes the cb
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 27);
        sViewsWithIds.put(R.id.etSmsCode, 28);
        sViewsWithIds.put(R.id.tvGetSmsCode, 29);
        sViewsWithIds.put(R.id.face, 30);
        sViewsWithIds.put(R.id.view_face, 31);
        sViewsWithIds.put(R.id.electronic_pic, 32);
        sViewsWithIds.put(R.id.electronic_pic_space, 33);
        sViewsWithIds.put(R.id.identity_pic, 34);
        sViewsWithIds.put(R.id.identity_pic_space, 35);
        sViewsWithIds.put(R.id.education_pic, 36);
        sViewsWithIds.put(R.id.education_pic_space, 37);
        sViewsWithIds.put(R.id.health_pic, 38);
        sViewsWithIds.put(R.id.cb, 39);
        sViewsWithIds.put(R.id.ll_invoice, 40);
        sViewsWithIds.put(R.id.commit, 41);
    }

    /**
     * Root ScrollView from slot 0, held so that its lookup tag can be cleared.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; invalidateAll
     * in the constructor then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 42 slots, finding bound views by their tags and id-only
     * views through sViewsWithIds.
     */
    public FragmentRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array and gives the base one local observable field, count 1, which
     * setInfo uses for info; each view is cast from its slot.
     */
    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1,
                (CommonTitleContentView) bindings[7],
                (CommonTitleContentView) bindings[25],
                (CommonTitleContentView) bindings[26],
                (CheckBox) bindings[39],
                (CommonTitleContentView) bindings[22],
                (TextView) bindings[41],
                (CommonTitleContentView) bindings[1],
                (CommonTitleContentView) bindings[9],
                (CommonTitleContentView) bindings[8],
                (CommonTitleContentView) bindings[5],
                (CommonTitleContentView) bindings[10],
                (SingleLineItem) bindings[15],
                (CommonPictureChooseView) bindings[36],
                (View) bindings[37],
                (CommonPictureChooseView) bindings[32],
                (View) bindings[33],
                (EditText) bindings[28],
                (CommonTitleContentView) bindings[13],
                (CommonPictureChooseView) bindings[30],
                (CommonTitleContentView) bindings[16],
                (CommonTitleContentView) bindings[18],
                (CommonPictureChooseView) bindings[38],
                (CommonTitleContentView) bindings[3],
                (CommonPictureChooseView) bindings[34],
                (View) bindings[35],
                (CommonTitleContentView) bindings[23],
                (SingleLineItem) bindings[20],
                (CommonTitleContentView) bindings[21],
                (CommonTitleContentView) bindings[24],
                (LinearLayout) bindings[40],
                (LinearLayout) bindings[27],
                (CommonTitleContentView) bindings[17],
                (CommonTitleContentView) bindings[2],
                (SingleLineItem) bindings[6],
                (CommonTitleContentView) bindings[4],
                (CommonTitleContentView) bindings[14],
                (CommonTitleContentView) bindings[19],
                (SingleLineItem) bindings[12],
                (CommonTitleContentView) bindings[11],
                (TextView) bindings[29],
                (View) bindings[31]
        );
        // Clears the tags that mapBindings used to locate the bound views, so that the tags hold
        // no binding data afterwards.
        this.address.setTag(null);
        this.bank.setTag(null);
        this.bankAccount.setTag(null);
        this.code.setTag(null);
        this.cvAccount.setTag(null);
        this.cvEmail.setTag(null);
        this.cvTelephone.setTag(null);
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
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.organization.setTag(null);
        this.phone.setTag(null);
        this.politicsStatus.setTag(null);
        this.postcode.setTag(null);
        this.sex.setTag(null);
        this.technical.setTag(null);
        // Tags root with this binding so that the library can find the binding from the view.
        setRootTag(root);
        // Requests the first pass. With flag 0x4 it binds whatever mInfo holds when the pass runs,
        // null if setInfo was never called, and applies the fixed selection setup.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 under the lock rather than ORing them in. Because 0x4 & 0x5 is
     * nonzero, both checks in executeBindings pass, and info and the fixed setup are both rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains; executeBindings zeroes the flags at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 5 goes to setInfo and id 13 to setSelectType; the casts throw ClassCastException for a
     * non-null value of the wrong type. Any other id returns false, which tells the caller the
     * variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5: info, 13: selectType
        if (5 == variableId) {
            setInfo((Register) variable);
        } else if (13 == variableId) {
            setSelectType((CommonSelectType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters here. updateRegistration swaps the object observed at local field 0 before the
     * field is assigned, then bit 0x1 is set, listeners of property 5 are notified and a rebind is
     * requested. Passing null stops observation, and the next pass passes null to every bound row.
     */
    @Override
    public void setInfo(@Nullable Register Info) {
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Stores the value for getSelectType only; no dirty bit or rebind follows, and executeBindings
     * never reads it.
     */
    @Override
    public void setSelectType(@Nullable CommonSelectType SelectType) {
        this.mSelectType = SelectType;
    }

    /**
     * Called when an observed object reports a change. Only local field 0, the info object, is
     * handled, and a true result lets the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfo((Register) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a notification that all properties changed, marks info dirty. A notification
     * for a single property returns false and sets no bit.
     */
    private boolean onChangeInfo(Register Info, int fieldId) {
        // 0: any property of info changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so a setInfo that arrives during the view
        // work sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so when info is null the rows below receive null instead of
        // stale text.
        java.lang.String infoTrainDeptName = null;
        java.lang.String infoInvoiceDept = null;
        java.lang.String infoCode = null;
        // Reads mInfo once into a local, so all the getters below read the same object.
        com.peldevio.wxtraining.model.request.Register info = mInfo;
        java.lang.String infoTrainDeptId = null;
        java.lang.String infoName = null;
        java.lang.String infoIdentity = null;
        java.lang.String infoAddress = null;
        java.lang.String infoBankAccount = null;
        java.lang.String infoInvoicePhone = null;
        java.lang.String infoTechnical = null;
        java.lang.String infoPostcode = null;
        java.lang.String infoBank = null;
        java.lang.String infoMajor = null;
        java.lang.String infoUserAccount = null;
        java.lang.String infoDept = null;
        java.lang.String infoEducation = null;
        java.lang.String infoPoliticsStatus = null;
        java.lang.String infoGraduateInstitutions = null;
        java.lang.String infoTelephone = null;
        java.lang.String infoInvoiceCategory = null;
        java.lang.String infoHealth = null;
        java.lang.String infoPhone = null;
        java.lang.String infoInvoiceAddress = null;
        java.lang.String infoSex = null;
        java.lang.String infoDuty = null;
        java.lang.String infoEmail = null;
        java.lang.String infoEthnic = null;

        // Mask 0x5 selects bit 0x1 (info set or changed) or bit 0x4 (full invalidate). For
        // example, after setInfo the flags are 0x1, and 0x1 & 0x5 = 0x1, so the getters run.
        if ((dirtyFlags & 0x5L) != 0) {


            if (info != null) {
                // read info.trainDeptName
                infoTrainDeptName = info.getTrainDeptName();
                // read info.invoiceDept
                infoInvoiceDept = info.getInvoiceDept();
                // read info.code
                infoCode = info.getCode();
                // read info.trainDeptId
                infoTrainDeptId = info.getTrainDeptId();
                // read info.name
                infoName = info.getName();
                // read info.identity
                infoIdentity = info.getIdentity();
                // read info.address
                infoAddress = info.getAddress();
                // read info.bankAccount
                infoBankAccount = info.getBankAccount();
                // read info.invoicePhone
                infoInvoicePhone = info.getInvoicePhone();
                // read info.technical
                infoTechnical = info.getTechnical();
                // read info.postcode
                infoPostcode = info.getPostcode();
                // read info.bank
                infoBank = info.getBank();
                // read info.major
                infoMajor = info.getMajor();
                // read info.userAccount
                infoUserAccount = info.getUserAccount();
                // read info.dept
                infoDept = info.getDept();
                // read info.education
                infoEducation = info.getEducation();
                // read info.politicsStatus
                infoPoliticsStatus = info.getPoliticsStatus();
                // read info.graduateInstitutions
                infoGraduateInstitutions = info.getGraduateInstitutions();
                // read info.telephone
                infoTelephone = info.getTelephone();
                // read info.invoiceCategory
                infoInvoiceCategory = info.getInvoiceCategory();
                // read info.health
                infoHealth = info.getHealth();
                // read info.phone
                infoPhone = info.getPhone();
                // read info.invoiceAddress
                infoInvoiceAddress = info.getInvoiceAddress();
                // read info.sex
                infoSex = info.getSex();
                // read info.duty
                infoDuty = info.getDuty();
                // read info.email
                infoEmail = info.getEmail();
                // read info.ethnic
                infoEthnic = info.getEthnic();
            }
        }
        // Uses the same mask as the read step, so every row is written exactly when the values
        // were read.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingUtils.setCommonContent(this.address, infoAddress);
            BindingUtils.setCommonContent(this.bank, infoBank);
            BindingUtils.setCommonContent(this.bankAccount, infoBankAccount);
            BindingUtils.setCommonContent(this.code, infoCode);
            BindingUtils.setCommonContent(this.cvAccount, infoUserAccount);
            BindingUtils.setCommonContent(this.cvEmail, infoEmail);
            BindingUtils.setCommonContent(this.cvTelephone, infoTelephone);
            BindingUtils.setCommonContent(this.dept, infoDept);
            BindingUtils.setCommonContent(this.duty, infoDuty);
            // SingleLineItem rows take their value through setRightText rather than
            // setCommonContent.
            BindingUtils.setRightText(this.education, infoEducation);
            BindingUtils.setCommonContent(this.ethnic, infoEthnic);
            BindingUtils.setCommonContent(this.graduateInstitutions, infoGraduateInstitutions);
            BindingUtils.setCommonContent(this.health, infoHealth);
            BindingUtils.setCommonContent(this.identity, infoIdentity);
            BindingUtils.setCommonContent(this.invoiceAddress, infoInvoiceAddress);
            BindingUtils.setRightText(this.invoiceCategory, infoInvoiceCategory);
            BindingUtils.setCommonContent(this.invoiceDept, infoInvoiceDept);
            BindingUtils.setCommonContent(this.invoicePhone, infoInvoicePhone);
            BindingUtils.setCommonContent(this.major, infoMajor);
            BindingUtils.setCommonContent(this.name, infoName);
            // The organization row gets two values from info: the department name as its right
            // text and the department id through setRightId.
            BindingUtils.setRightText(this.organization, infoTrainDeptName);
            BindingUtils.setRightId(this.organization, infoTrainDeptId);
            BindingUtils.setCommonContent(this.phone, infoPhone);
            BindingUtils.setCommonContent(this.politicsStatus, infoPoliticsStatus);
            BindingUtils.setCommonContent(this.postcode, infoPostcode);
            BindingUtils.setRightText(this.sex, infoSex);
            BindingUtils.setCommonContent(this.technical, infoTechnical);
        }
        // Runs only on a full invalidate, from the constructor or invalidateAll, and not after
        // setInfo: flags of 0x1 give 0x1 & 0x4 = 0, so these four calls with fixed arguments are
        // not repeated for each new info.
        if ((dirtyFlags & 0x4L) != 0) {

            com.peldevio.wxtraining.utils.BindingUtils.setCommonContent(this.education, 3);
            com.peldevio.wxtraining.utils.BindingUtils.setCommonContent(this.invoiceCategory, 4);
            com.peldevio.wxtraining.utils.BindingUtils.setCommonContent(this.organization, 2);
            com.peldevio.wxtraining.utils.BindingUtils.setCommonContent(this.sex, 1);
        }
    }
}
