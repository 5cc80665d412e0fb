/*
 * Request with one aptitude id, sent by Fastjson under the key AptitudeId. Unlike several sibling
 * requests, its getter returns null unchanged.
 */
package com.peldevio.wxtraining.model.request;

import com.alibaba.fastjson.annotation.JSONField;

public class GetThemeCategoryRequest extends BaseRequest {
    @JSONField(name = "AptitudeId")
    private String aptitudeId;

    public String getAptitudeId() {
        return aptitudeId;
    }

    public void setAptitudeId(String aptitudeId) {
        this.aptitudeId = aptitudeId;
    }
}
