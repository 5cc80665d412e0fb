/*
 * Plain data holder for one application's details, fetched as AuditDetailResult's pcEntity; only
 * getStatus substitutes a value, and the other getters return their fields as stored.
 */
package com.peldevio.wxtraining.fragment.admin.auditdetail.entity;

/**
 * One sign-up application; status is one of the AuditTypeEnum labels.
 */
public class AuditDetail {
    private String id;
    private String userId;
    private String userAccount;
    private String specialId;
    private String classPcName;
    private String status;
    private String reason;

    public String getStatus() {
        // Null becomes an empty string, so status comparisons need no null check and simply match
        // no label.
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getSpecialId() {
        return specialId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public String getClassPcName() {
        return classPcName;
    }

    public void setClassPcName(String classPcName) {
        this.classPcName = classPcName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
