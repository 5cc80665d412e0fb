package com.peldevio.wxtraining.fragment.admin.auditlist.entity;

import com.peldevio.wxtraining.fragment.admin.auditdetail.entity.AuditDetail;

/**
 * One row of the audit list: an application with its applicant's name and time.
 */
public class AuditItem extends AuditDetail {
    /**
     * Adds the applicant name and creation time to the AuditDetail fields; the list formats
     * createDate for display.
     */
    private String userName;
    private String createDate;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
