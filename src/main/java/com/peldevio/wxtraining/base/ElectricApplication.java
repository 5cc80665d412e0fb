/*
 * Acts as the process-wide application object. onCreate records the singleton, prepares an apk
 * directory and replaces the BaseInfo server addresses with those of a stored, verified
 * registration. It also holds the logged-in user, the training organisation config and the
 * registration, from which the face and photo requirement checks are derived. getPageQuestion
 * fetches one page of questions, numbers them, writes them to the local LiteOrm database off the
 * main thread and reports the outcome to a CallBack on the main thread.
 */
package com.peldevio.wxtraining.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.litesuits.orm.LiteOrm;
import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.TrainOrgConfig;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.GetCurrQustionRequest;
import com.peldevio.wxtraining.model.request.GetexpracticeRequest;
import com.peldevio.wxtraining.model.request.Register;
import com.peldevio.wxtraining.model.request.UnPostQustionRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.GetApkcollectResult;
import com.peldevio.wxtraining.model.result.RegInfo;
import com.peldevio.wxtraining.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ElectricApplication extends BaseApplication {

    public static final String DB_NAME = "wxtraining.db";
    private static final int PAGE_QUESTION_SIZE = 50;
    private static final String SP_NAME = "wxtraining";
    private static final String KEY_LOGIN_EXIT = "loginExit";
    /**
     * Set in onCreate and null until then.
     */
    public static String APK_PATH;
    public static int pageNum = 1;
    public static int pageSize = 10;
    /**
     * Static, so the logged-in user is shared by every caller; getUserInfo and setUserInfo only
     * read and write this field.
     */
    public static UserInfo userInfo;
    /**
     * Assigned at the start of onCreate, so getInstance returns null before the application has
     * been created.
     */
    private static ElectricApplication instance;

    public TrainOrgConfig trainOrgConfig;
    public String examUsername;
    private Register register;

    public interface CallBack {
        /**
         * isSuccess is false for an empty page, a failed request or a failed database write; page
         * echoes the requested page number.
         */
        void callBack(boolean isSuccess, int page);
    }

    public static ElectricApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that anything the rest of startup triggers can already reach the singleton.
        instance = this;
        File apkDir = new File(getFilesDir(), "apk");
        // The mkdirs result is not checked; an existing directory is left as it is.
        apkDir.mkdirs();
        APK_PATH = apkDir.getAbsolutePath();
        String regData = getSp().getString(RegInfo.KEY_REG_DATA, null);
        // With no stored data, RegInfo.defaultRegInfo() is used; otherwise the saved JSON is
        // parsed.
        RegInfo regInfo = StringUtils.isEmpty(regData) ? RegInfo.defaultRegInfo() : JSON.parseObject(regData, RegInfo.class);
        // Only a verified RegInfo replaces the addresses; otherwise BaseInfo keeps its defaults.
        if (regInfo != null && regInfo.verify()) {
            BaseInfo.regCode = regInfo.getRegCode();
            BaseInfo.apiUrl = regInfo.getApiUrl();
            BaseInfo.paltformUrl = regInfo.getPaltformUrl();
            BaseInfo.photoUrl = regInfo.getPhotoUrl();
            BaseInfo.resUrl = regInfo.getResUrl();
        }
    }

    public SharedPreferences getSp() {
        // Every preference this class uses lives in the one private file named by SP_NAME.
        return getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    public ArrayList<UserInfo> getUserList() {
        // A fresh database handle is opened and closed on each call.
        LiteOrm liteOrm = LiteOrm.newCascadeInstance(this, DB_NAME);
        ArrayList<UserInfo> list = liteOrm.queryAll(UserInfo.class);
        liteOrm.close();
        // Reversed in place, so the caller gets the rows in the opposite order from the one
        // queryAll returned.
        Collections.reverse(list);
        return list;
    }

    public void updateLoginExit(boolean loginExit) {
        getSp().edit().putBoolean(KEY_LOGIN_EXIT, loginExit).apply();
    }

    public boolean isLoginExit() {
        return getSp().getBoolean(KEY_LOGIN_EXIT, false);
    }

    public TrainOrgConfig getTrainOrgConfig() {
        return trainOrgConfig;
    }

    public void setTrainOrgConfig(TrainOrgConfig config) {
        trainOrgConfig = config;
    }

    public void setRegister(Register register) {
        this.register = register;
    }

    private boolean configOn(String flag) {
        // A flag is on only when it equals the second entry of YES_OR_NO_ARR, ignoring case; null
        // or any other value counts as off.
        return TrainOrgConfig.YES_OR_NO_ARR[1].equalsIgnoreCase(flag);
    }

    private boolean hasFaceFile() {
        // False when no user is set, so the checks below then treat the face file as missing.
        return userInfo != null && !StringUtils.isEmpty(userInfo.getFaceFileName());
    }

    public boolean canSignUp() {
        return trainOrgConfig != null && trainOrgConfig.canSignUp();
    }

    public boolean isShowUploadUserPhoto() {
        // Shown only when the config demands an electronic photo and there is either no
        // registration or one without a photo.
        return trainOrgConfig != null && configOn(trainOrgConfig.getIsMustUpElectronpics())
                && (register == null || StringUtils.isEmpty(register.getElectronPic()));
    }

    public boolean isStudyNeedTakeFace() {
        return trainOrgConfig != null && configOn(trainOrgConfig.getIsFactFaceToApp());
    }

    public boolean isNewFace() {
        // Either grab-photo value "2" or "3" turns this mode on; a null config gives false.
        return trainOrgConfig != null && ("2".equals(trainOrgConfig.getIsGrabPhoto()) || "3".equals(trainOrgConfig.getIsGrabPhoto()));
    }

    public boolean containStudyNeedTakeFace() {
        // Study needs a face capture when either the face-to-app flag or the grab-photo mode is
        // on.
        return isStudyNeedTakeFace() || isNewFace();
    }

    public boolean isNeedUploadFaceStudy() {
        return containStudyNeedTakeFace() && !hasFaceFile();
    }

    public boolean isExamNeedTakeFace() {
        return trainOrgConfig != null && configOn(trainOrgConfig.getIsExamFaceToApp());
    }

    public boolean isNeedGatherFaceExercise() {
        // True only when practice face capture is on and the user has no face file yet.
        return trainOrgConfig != null && configOn(trainOrgConfig.getIsPracticeToApp()) && !hasFaceFile();
    }

    public boolean isNeedUploadFaceOfficialExam() {
        return isExamNeedTakeFace() && !hasFaceFile();
    }

    /**
     * Loads one page of questions for the given action, numbers them and stores them for the
     * paged practice screens, which read them back by serialNumber.
     */
    public void getPageQuestion(final int page, int specialNo, String courseNo, final Activity activity,
                                final CallBack callBack, String action) {
        // The action picks the request type. specialNo is used only for "Getexpractice" and
        // courseNo only for "GetCurrQustion"; any other action, null included, sends an
        // UnPostQustionRequest. Every type asks for PAGE_QUESTION_SIZE rows.
        BaseRequest request;
        if ("Getexpractice".equals(action)) {
            GetexpracticeRequest r = new GetexpracticeRequest();
            r.setExpid(specialNo);
            r.setPageNum(page);
            r.setPagesize(PAGE_QUESTION_SIZE);
            request = r;
        } else if ("GetCurrQustion".equals(action)) {
            GetCurrQustionRequest r = new GetCurrQustionRequest();
            r.setCurrNO(courseNo);
            r.setPageNum(page);
            r.setPageSize(PAGE_QUESTION_SIZE);
            request = r;
        } else {
            UnPostQustionRequest r = new UnPostQustionRequest();
            r.setPageNum(page);
            r.setPagesize(PAGE_QUESTION_SIZE);
            request = r;
        }
        // The same action string is passed on together with the current user and the chosen
        // request.
        new BaseRequestClient(activity).httpPostByJsonNew(action, getUserInfo(), request, GetApkcollectResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetApkcollectResult>() {
                    @Override
                    public void callBack(GetApkcollectResult result) {
                        // A missing or empty row list ends the load with failure and writes
                        // nothing.
                        if (result.getRows() == null || result.getRows().isEmpty()) {
                            callBack.callBack(false, page);
                            return;
                        }
                        for (int i = 0; i < result.getRows().size(); i++) {
                            // Numbers continue across pages, with the first page counted as 1:
                            // page 2, i = 0 gives (2 - 1) * 50 + 0 + 1 = 51.
                            result.getRows().get(i).setSerialNumber((page - 1) * PAGE_QUESTION_SIZE + i + 1);
                        }
                        Observable.just(result).map(new Func1<GetApkcollectResult, Boolean>() {
                            @Override
                            public Boolean call(GetApkcollectResult r) {
                                // Runs on the io scheduler; the handle is closed in finally even
                                // when insert throws, and that error reaches the error action
                                // below.
                                LiteOrm liteOrm = LiteOrm.newCascadeInstance(ElectricApplication.this, DB_NAME);
                                try {
                                    liteOrm.insert(r.getRows());
                                } finally {
                                    liteOrm.close();
                                }
                                return true;
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean ok) {
                                        // Both outcomes reach the caller on the main thread
                                        // because of observeOn.
                                        callBack.callBack(true, page);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable e) {
                                        callBack.callBack(false, page);
                                    }
                                });
                    }

                    @Override
                    public void failed(GetApkcollectResult result) {
                        // A failed request reports false without touching the database.
                        callBack.callBack(false, page);
                    }

                    @Override
                    public void loading(long total, long current) {
                    }
                });
    }
}
