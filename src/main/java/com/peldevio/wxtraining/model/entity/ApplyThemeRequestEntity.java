/*
 * Plain holder of six strings: special, org, user and class ids, a user account and a class name.
 * Each has a getter and setter and stays null until set.
 */
package com.peldevio.wxtraining.model.entity;

public class ApplyThemeRequestEntity {
    private String specialId;
    private String orgId;
    private String userAccount;
    private String userId;
    private String classPcId;
    private String classPcName;

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getClassPcId() {
        return classPcId;
    }

    public void setClassPcId(String classPcId) {
        this.classPcId = classPcId;
    }

    public String getClassPcName() {
        return classPcName;
    }

    public void setClassPcName(String classPcName) {
        this.classPcName = classPcName;
    }
}
