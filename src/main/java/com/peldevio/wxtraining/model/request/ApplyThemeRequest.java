/*
 * Request body that carries one ApplyThemeRequestEntity on top of what BaseRequest supplies.
 */
package com.peldevio.wxtraining.model.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.wxtraining.model.entity.ApplyThemeRequestEntity;

public class ApplyThemeRequest extends BaseRequest {

    /**
     * Fastjson maps this field to the JSON key ApplySpecialEntity. It stays null until the setter
     * runs.
     */
    @JSONField(name = "ApplySpecialEntity")
    private ApplyThemeRequestEntity applySpecialEntity;

    public ApplyThemeRequestEntity getApplySpecialEntity() {
        return applySpecialEntity;
    }

    public void setApplySpecialEntity(ApplyThemeRequestEntity applySpecialEntity) {
        this.applySpecialEntity = applySpecialEntity;
    }

}
