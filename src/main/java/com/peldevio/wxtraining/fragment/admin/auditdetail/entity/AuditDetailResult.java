/*
 * Result that adds one AuditDetail, held as pcEntity, to BaseResult; the getter returns it as set,
 * possibly null.
 */
package com.peldevio.wxtraining.fragment.admin.auditdetail.entity;

import com.peldevio.wxtraining.model.result.BaseResult;

public class AuditDetailResult extends BaseResult {
    private AuditDetail pcEntity;

    public AuditDetail getPcEntity() {
        return pcEntity;
    }

    public void setPcEntity(AuditDetail pcEntity) {
        this.pcEntity = pcEntity;
    }
}
