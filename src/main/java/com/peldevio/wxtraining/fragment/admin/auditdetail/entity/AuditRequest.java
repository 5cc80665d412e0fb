/*
 * Request that wraps one AuditInfo on top of BaseRequest; the getter returns it as set, possibly
 * null.
 */
package com.peldevio.wxtraining.fragment.admin.auditdetail.entity;

import com.peldevio.wxtraining.model.request.BaseRequest;

public class AuditRequest extends BaseRequest {
    private AuditInfo auditInfo;

    public AuditInfo getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(AuditInfo auditInfo) {
        this.auditInfo = auditInfo;
    }
}
