/*
 * Request that carries one paper id; getPcId replaces null with an empty string and keeps it.
 */
package com.peldevio.wxtraining.model.request;

public class ExamSureRequest  extends BaseRequest {
    private String pcId;

    public String getPcId() {
        if (pcId == null) {
            pcId = "";
        }
        return pcId;
    }

    public void setPcId(String pcId) {
        this.pcId = pcId;
    }
}
