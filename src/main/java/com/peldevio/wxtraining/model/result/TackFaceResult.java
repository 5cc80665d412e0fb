/*
 * Response that carries one file name in addition to BaseResult's fields.
 */
package com.peldevio.wxtraining.model.result;

public class TackFaceResult extends BaseResult {
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
