/*
 * Request that adds a single pcId value to BaseRequest, with plain accessors.
 */
package com.peldevio.wxtraining.fragment.admin.auditdetail.entity;

import com.peldevio.wxtraining.model.request.BaseRequest;

public class AuditDetailRequest extends BaseRequest {
    private String pcId;

    public String getPcId() {
        return pcId;
    }

    public void setPcId(String pcId) {
        this.pcId = pcId;
    }
}
