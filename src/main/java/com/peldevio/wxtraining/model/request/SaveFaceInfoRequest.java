/*
 * Request that adds a single face file name to the fields it inherits from BaseRequest.
 */
package com.peldevio.wxtraining.model.request;

public class SaveFaceInfoRequest extends BaseRequest {
    private String faceFileName;

    public String getFaceFileName() {
        return faceFileName;
    }

    public void setFaceFileName(String faceFileName) {
        this.faceFileName = faceFileName;
    }
}
