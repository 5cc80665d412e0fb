/*
 * Plain holder for one application's audit: the apply and user ids, the user's name and account,
 * the training id, applyVirState and the reason. It is sent inside AuditRequest. Every getter
 * returns its field unchanged, so unset values come back null, unlike AuditDetail.getStatus.
 */
package com.peldevio.wxtraining.fragment.admin.auditdetail.entity;

public class AuditInfo {
    private String applyId;
    private String userId;
    private String userName;
    private String userAccount;
    private String trainId;
    private String applyVirState;
    private String reason;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public String getApplyVirState() {
        return applyVirState;
    }

    public void setApplyVirState(String applyVirState) {
        this.applyVirState = applyVirState;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
