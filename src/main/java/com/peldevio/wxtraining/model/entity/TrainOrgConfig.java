/*
 * Holds a training organisation's settings. Most switches are strings where "1" means on, checked
 * against YES_OR_NO_ARR[1]. The helper methods turn these strings into booleans, and getUserConfig
 * returns the stored registration config only while registration is enabled.
 */
package com.peldevio.wxtraining.model.entity;

import com.peldevio.wxtraining.model.request.Register;

import java.io.Serializable;

public class TrainOrgConfig implements Serializable {
    /**
     * Index 0 means off and index 1 means on. equalsIgnoreCase on a null argument returns false,
     * so a missing flag counts as off.
     */
    public static final String[] YES_OR_NO_ARR = {"0", "1"};

    private String isMustUpElectronpics;// 是否上传电子照片
    private String isExamFaceToApp;// 考试是否需要人脸识别
    private String isFactFaceToApp;// 签到是否需要人脸识别
    private String isPracticeToApp;// 练习是否需要人脸识别
    private String isRegister;//班级是否开启前台报名
    /**
     * The int settings are 0 when the response leaves them out.
     */
    private int timeBlank;//页面停留发送消息间隔
    private int studyTime;//累计学时统计时间
    private String isFactToFace;//是否开启面授签到
    private String isGrabPhoto;//是否开启抓拍 0:关 1:签到抓拍 2:定时抓拍 3:两者都抓
    private Register userConfig;
    private String isOpenPractice;//是否开启练习

    public boolean isNeedTakeFaceFile() {
        // True if either the exam or the sign-in face check is "1"; the practice flag is not
        // considered here.
        return YES_OR_NO_ARR[1].equalsIgnoreCase(isExamFaceToApp)
                || YES_OR_NO_ARR[1].equalsIgnoreCase(isFactFaceToApp);
    }

    public boolean canSignUp() {
        return YES_OR_NO_ARR[1].equalsIgnoreCase(isRegister);
    }

    public String getIsRegister() {
        // Returns "" in place of null, so callers can compare the result without a null check.
        return isRegister == null ? "" : isRegister;
    }

    public void setIsRegister(String isRegister) {
        this.isRegister = isRegister;
    }

    public int getTimeBlank() {
        return timeBlank;
    }

    public void setTimeBlank(int timeBlank) {
        this.timeBlank = timeBlank;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public String getIsFactToFace() {
        return isFactToFace == null ? "" : isFactToFace;
    }

    public void setIsFactToFace(String isFactToFace) {
        this.isFactToFace = isFactToFace;
    }

    public String getIsGrabPhoto() {
        return isGrabPhoto == null ? "" : isGrabPhoto;
    }

    public void setIsGrabPhoto(String isGrabPhoto) {
        this.isGrabPhoto = isGrabPhoto;
    }

    public Register getUserConfig() {
        // Makes a default Register and keeps it in the field when none was received.
        if (userConfig == null) {
            userConfig = new Register();
        }
        // This check is case-sensitive, unlike canSignUp. If isRegister is not exactly "1", each
        // call returns a new Register, so edits made to that object are not kept.
        return YES_OR_NO_ARR[1].equals(getIsRegister()) ? userConfig : new Register();
    }

    public void setUserConfig(Register userConfig) {
        this.userConfig = userConfig;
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

    public String getIsMustUpElectronpics() {
        return isMustUpElectronpics;
    }

    public void setIsMustUpElectronpics(String isMustUpElectronpics) {
        this.isMustUpElectronpics = isMustUpElectronpics;
    }

    public String getIsPracticeToApp() {
        return isPracticeToApp;
    }

    public void setIsPracticeToApp(String isPracticeToApp) {
        this.isPracticeToApp = isPracticeToApp;
    }

    public String getIsOpenPractice() {
        return isOpenPractice;
    }

    public void setIsOpenPractice(String isOpenPractice) {
        this.isOpenPractice = isOpenPractice;
    }
}
