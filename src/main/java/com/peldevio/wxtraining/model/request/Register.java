/*
 * Models one registration form whose getters feed data binding views. Each setter stores the raw
 * value and then signals that every bindable property changed, while each getter maps a stored
 * null to an empty string. getVisibility turns one config flag into a View visibility.
 * infoIsComplete pairs a config instance with a filled-in instance and walks their String fields
 * by reflection, so the form passes once every field flagged with the yes value has non-empty
 * text. Both helpers are static and use the same YES_OR_NO_ARR[1] comparison, so a flag shows a
 * field exactly when it also makes it required.
 */
package com.peldevio.wxtraining.model.request;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.peldevio.wxtraining.BR;
import com.peldevio.wxtraining.model.entity.TrainOrgConfig;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A user's registration data. As TrainOrgConfig.userConfig each field holds a flag instead:
 * "1" means the field is shown and required. Getters never return null.
 */
public class Register extends BaseObservable implements Serializable {
    /**
     * infoIsComplete picks up any String field declared here automatically, but it silently skips
     * a field of any other type, so new form fields must stay Strings to be checked.
     */
    private String address;
    private String bank;
    private String bankAccount;
    private String code;
    private String dept;
    private String duty;
    private String education;
    private String educationPic;
    private String electronPic;
    private String email;
    private String ethnic;
    private String face;
    private String graduateInstitutions;
    private String health;
    private String healthyPic;
    private String idcardPic;
    private String idcardPic2;
    private String identity;
    private String invoiceAddress;
    private String invoiceCategory;
    private String invoiceDept;
    private String invoicePhone;
    private String major;
    private String name;
    private String phone;
    private String politicsStatus;
    private String postcode;
    private String sex;
    private String technical;
    private String telephone;
    private String trainDeptId;
    private String trainDeptName;
    private String userAccount;

    /**
     * Returns View.VISIBLE only when the flag equals YES_OR_NO_ARR[1]. Any other value, including
     * null or empty, gives View.GONE, which also frees the view's layout space, so a config
     * instance with an unset flag hides the bound view.
     */
    public static int getVisibility(String flag) {
        return TrainOrgConfig.YES_OR_NO_ARR[1].equals(flag) ? View.VISIBLE : View.GONE;
    }

    /**
     * True when every field flagged "1" in config is filled in info.
     */
    public static boolean infoIsComplete(Register config, Register info) {
        try {
            // getDeclaredFields lists only the fields Register itself declares, private ones
            // included, so nothing inherited from BaseObservable is checked. Its order is
            // unspecified, which does not matter because the loop only looks for any one missing
            // field.
            for (Field field : Register.class.getDeclaredFields()) {
                // Skipping static and non-String fields keeps the (String) cast below from
                // failing.
                if (Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) {
                    continue;
                }
                // The fields are private; without this call field.get would throw
                // IllegalAccessException and the method would report incomplete.
                field.setAccessible(true);
                // Reads the raw fields, not the getters, so a null and an empty string both count
                // as missing here. For example, if config.phone holds the yes flag and info.phone
                // is null, the result is false; if config.phone is null, phone is ignored whatever
                // info holds. config and info must both be non-null, because Field.get on an
                // instance field with a null object throws NullPointerException.
                if (TrainOrgConfig.YES_OR_NO_ARR[1].equals(field.get(config))
                        && TextUtils.isEmpty((String) field.get(info))) {
                    return false;
                }
            }
        } catch (IllegalAccessException e) {
            // An access failure counts as incomplete instead of propagating to the caller.
            return false;
        }
        // Reached when no flagged field is empty, including when the config flags nothing at all.
        return true;
    }

    /**
     * Getters use this to stay null-free without changing the stored value, so a field set to null
     * still reads as null inside infoIsComplete. Because null maps to "", a getter result cannot
     * tell a missing value from an empty one.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    public String getAddress() {
        return nonNull(address);
    }

    /**
     * Every setter follows this pattern: store the value as given, with no null mapping, then
     * notify BR._all. That makes each binding on this object re-read all of its getters, not just
     * this one, so expressions such as visibility based on other fields also refresh.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR._all);
    }

    public String getBank() {
        return nonNull(bank);
    }

    public void setBank(String bank) {
        this.bank = bank;
        notifyPropertyChanged(BR._all);
    }

    public String getBankAccount() {
        return nonNull(bankAccount);
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        notifyPropertyChanged(BR._all);
    }

    public String getCode() {
        return nonNull(code);
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR._all);
    }

    public String getDept() {
        return nonNull(dept);
    }

    public void setDept(String dept) {
        this.dept = dept;
        notifyPropertyChanged(BR._all);
    }

    public String getDuty() {
        return nonNull(duty);
    }

    public void setDuty(String duty) {
        this.duty = duty;
        notifyPropertyChanged(BR._all);
    }

    public String getEducation() {
        return nonNull(education);
    }

    public void setEducation(String education) {
        this.education = education;
        notifyPropertyChanged(BR._all);
    }

    public String getEducationPic() {
        return nonNull(educationPic);
    }

    public void setEducationPic(String educationPic) {
        this.educationPic = educationPic;
        notifyPropertyChanged(BR._all);
    }

    public String getElectronPic() {
        return nonNull(electronPic);
    }

    public void setElectronPic(String electronPic) {
        this.electronPic = electronPic;
        notifyPropertyChanged(BR._all);
    }

    public String getEmail() {
        return nonNull(email);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR._all);
    }

    public String getEthnic() {
        return nonNull(ethnic);
    }

    public void setEthnic(String ethnic) {
        this.ethnic = ethnic;
        notifyPropertyChanged(BR._all);
    }

    public String getFace() {
        return nonNull(face);
    }

    public void setFace(String face) {
        this.face = face;
        notifyPropertyChanged(BR._all);
    }

    public String getGraduateInstitutions() {
        return nonNull(graduateInstitutions);
    }

    public void setGraduateInstitutions(String graduateInstitutions) {
        this.graduateInstitutions = graduateInstitutions;
        notifyPropertyChanged(BR._all);
    }

    public String getHealth() {
        return nonNull(health);
    }

    public void setHealth(String health) {
        this.health = health;
        notifyPropertyChanged(BR._all);
    }

    public String getHealthyPic() {
        return nonNull(healthyPic);
    }

    public void setHealthyPic(String healthyPic) {
        this.healthyPic = healthyPic;
        notifyPropertyChanged(BR._all);
    }

    public String getIdcardPic() {
        return nonNull(idcardPic);
    }

    public void setIdcardPic(String idcardPic) {
        this.idcardPic = idcardPic;
        notifyPropertyChanged(BR._all);
    }

    public String getIdcardPic2() {
        return nonNull(idcardPic2);
    }

    /**
     * The second ID card picture is a separate field from idcardPic, so a config can flag one as
     * required without the other.
     */
    public void setIdcardPic2(String idcardPic2) {
        this.idcardPic2 = idcardPic2;
        notifyPropertyChanged(BR._all);
    }

    public String getIdentity() {
        return nonNull(identity);
    }

    public void setIdentity(String identity) {
        this.identity = identity;
        notifyPropertyChanged(BR._all);
    }

    public String getInvoiceAddress() {
        return nonNull(invoiceAddress);
    }

    public void setInvoiceAddress(String invoiceAddress) {
        this.invoiceAddress = invoiceAddress;
        notifyPropertyChanged(BR._all);
    }

    public String getInvoiceCategory() {
        return nonNull(invoiceCategory);
    }

    public void setInvoiceCategory(String invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
        notifyPropertyChanged(BR._all);
    }

    public String getInvoiceDept() {
        return nonNull(invoiceDept);
    }

    public void setInvoiceDept(String invoiceDept) {
        this.invoiceDept = invoiceDept;
        notifyPropertyChanged(BR._all);
    }

    public String getInvoicePhone() {
        return nonNull(invoicePhone);
    }

    public void setInvoicePhone(String invoicePhone) {
        this.invoicePhone = invoicePhone;
        notifyPropertyChanged(BR._all);
    }

    public String getMajor() {
        return nonNull(major);
    }

    public void setMajor(String major) {
        this.major = major;
        notifyPropertyChanged(BR._all);
    }

    public String getName() {
        return nonNull(name);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR._all);
    }

    public String getPhone() {
        return nonNull(phone);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(BR._all);
    }

    public String getPoliticsStatus() {
        return nonNull(politicsStatus);
    }

    public void setPoliticsStatus(String politicsStatus) {
        this.politicsStatus = politicsStatus;
        notifyPropertyChanged(BR._all);
    }

    public String getPostcode() {
        return nonNull(postcode);
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
        notifyPropertyChanged(BR._all);
    }

    public String getSex() {
        return nonNull(sex);
    }

    public void setSex(String sex) {
        this.sex = sex;
        notifyPropertyChanged(BR._all);
    }

    public String getTechnical() {
        return nonNull(technical);
    }

    public void setTechnical(String technical) {
        this.technical = technical;
        notifyPropertyChanged(BR._all);
    }

    public String getTelephone() {
        return nonNull(telephone);
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
        notifyPropertyChanged(BR._all);
    }

    public String getTrainDeptId() {
        return nonNull(trainDeptId);
    }

    /**
     * trainDeptId and trainDeptName are set separately, and each call fires its own full refresh,
     * so setting both notifies twice. Nothing here keeps the two in step.
     */
    public void setTrainDeptId(String trainDeptId) {
        this.trainDeptId = trainDeptId;
        notifyPropertyChanged(BR._all);
    }

    public String getTrainDeptName() {
        return nonNull(trainDeptName);
    }

    public void setTrainDeptName(String trainDeptName) {
        this.trainDeptName = trainDeptName;
        notifyPropertyChanged(BR._all);
    }

    public String getUserAccount() {
        return nonNull(userAccount);
    }

    /**
     * As with the other setters, passing null stores null, which getUserAccount then reports as
     * "".
     */
    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
        notifyPropertyChanged(BR._all);
    }
}
