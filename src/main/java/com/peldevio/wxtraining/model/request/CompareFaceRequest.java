/*
 * Extends the base request with a theme id, a face file name, an int face type and four string
 * flags.
 */
package com.peldevio.wxtraining.model.request;

public class CompareFaceRequest extends BaseRequest {
    private String themeId;
    /**
     * Only a name string: unlike a File passed to put, it is serialized as a plain value, and the
     * file-existence check in getFileMap does not apply to it.
     */
    private String faceFileName;
    /**
     * A primitive int, so an unset face type reads 0 rather than null.
     */
    private int faceType;
    /**
     * The four is-flags are strings, not booleans, so each carries whatever text the caller sets
     * and stays null if unset.
     */
    private String isExamFaceToApp;
    private String isFactFaceToApp;
    private String isFactToFace;
    private String isPracticeToFace;

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getFaceFileName() {
        return faceFileName;
    }

    public void setFaceFileName(String faceFileName) {
        this.faceFileName = faceFileName;
    }

    public int getFaceType() {
        return faceType;
    }

    public void setFaceType(int faceType) {
        this.faceType = faceType;
    }

    public String getIsExamFaceToApp() {
        return isExamFaceToApp;
    }

    public void setIsExamFaceToApp(String isExamFaceToApp) {
        this.isExamFaceToApp = isExamFaceToApp;
    }

    public String getIsFactFaceToApp() {
        return isFactFaceToApp;
    }

    public void setIsFactFaceToApp(String isFactFaceToApp) {
        this.isFactFaceToApp = isFactFaceToApp;
    }

    public String getIsFactToFace() {
        return isFactToFace;
    }

    public void setIsFactToFace(String isFactToFace) {
        this.isFactToFace = isFactToFace;
    }

    public String getIsPracticeToFace() {
        return isPracticeToFace;
    }

    public void setIsPracticeToFace(String isPracticeToFace) {
        this.isPracticeToFace = isPracticeToFace;
    }
}
