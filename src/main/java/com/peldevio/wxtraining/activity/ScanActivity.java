/*
 * Routes the text decoded from a scanned QR code to one of several actions. captureBack hands the
 * result to processCode, which opens URLs in WebActivity, or parses the text as a QRResultEntity
 * and dispatches on its type: a "pt" key is posted by gotoLoginSxj, a "qycode" opens the
 * join-enterprise screen, and a "ytjexam" key picks a practice project in checkProject. Text that
 * is not an entity, scanned by an admin, is looked up as a person code by getList. The network
 * steps share one progress dialog through showProgressDialog and dismissProgressDialog. Most
 * outcomes end in finish(), directly or through processError.
 */
package com.peldevio.wxtraining.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.peldevio.peldevio_lib.activity.MipcaActivityCapture;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.AdminStudent;
import com.peldevio.wxtraining.model.entity.QRResultEntity;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.CheckSxjLoginRequest;
import com.peldevio.wxtraining.model.request.ProjectPersonRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.GetProjectResult;
import com.peldevio.wxtraining.model.result.ProjectStudentResult;
import com.peldevio.wxtraining.utils.StrUtils;
import com.peldevio.wxtraining.utils.Utils;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

public class ScanActivity extends MipcaActivityCapture {

    /**
     * Codes passed to processError. Each one selects its own toast, and any other value gets the
     * default message.
     */
    private static final int ERROR_NETWORK = 1;
    private static final int ERROR_NO_PERSON = 2;
    private static final int ERROR_CODE = 3;
    /**
     * Opened in onCreate. checkProject saves the updated UserInfo through it, so it must exist
     * before a scan result arrives.
     */
    private DataBase dataBase;
    /**
     * Created lazily by showProgressDialog and reused for every request. It is not cancelable, so
     * the user cannot dismiss it while a request is pending.
     */
    private ProgressDialog mProgressDialog;
    private BaseRequestClient mRequestClient;
    /**
     * A single instance reused across lookups. getList rewrites every field it sets before each
     * GetPerson call.
     */
    private ProjectPersonRequest mRequestParams = new ProjectPersonRequest();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBase = LiteOrm.newInstance(this, ElectricApplication.DB_NAME);
    }

    @Override
    public void captureBack(String result) {
        processCode(result);

    }

    /**
     * An empty result gives ERROR_CODE. Text starting with "http" is handled as a URL. Anything
     * else is tried as JSON. Example: an entity with type "ytjexam" and key "12|34" ends in
     * checkProject("12", "34").
     */
    public void processCode(String result) {
        // Normalized before any test, so both the empty check and the prefix check see the
        // converted text.
        result = StrUtils.specialUnicode(result);
        //若不是url，则判断是否为需要处理的键值对
        if (!TextUtils.isEmpty(result)) {
            // The prefix test is case-sensitive and also matches "https" links.
            if (result.startsWith("http")) {
                UserInfo userInfo = ElectricApplication.getInstance().getUserInfo();
                HashMap<String, String> params = new HashMap<>();
                params.put("identifyId", userInfo.getUserAccount());
                // The current account is appended as identifyId by Utils.jointUrlParams. The
                // combined URL goes to WebActivity under KEY_URL.
                String str = Utils.jointUrlParams(result, params);
                Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                intent.putExtra(GlobalCons.KEY_URL, str);
                startActivity(intent);
                finish();
            } else {
                QRResultEntity entity = null;
                // A parse failure is only printed. entity then stays null, and control falls to
                // the admin lookup or to ERROR_CODE below.
                try {
                    entity = JSON.parseObject(result, QRResultEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (entity != null) {
                    String t = entity.getT();

                    String qrKey = entity.getQr_key();
                    // Types are compared case-insensitively, so "PT" and "pt" behave alike.
                    if ("pt".equalsIgnoreCase(t)) {
                        // An empty key gives ERROR_CODE instead of sending a request.
                        if (!TextUtils.isEmpty(qrKey)) {
                            gotoLoginSxj(qrKey);
                        } else {
                            processError(ERROR_CODE);
                        }
                    } else if ("qycode".equalsIgnoreCase(t)) {
                        UserInfo userInfo = ElectricApplication.getInstance().getUserInfo();
                        if (userInfo != null) {
                            if (userInfo.isAdmin()) {//管理员不可扫码加入企业
                                ToastUtils.showToast("\u7ba1\u7406\u5458\u4e0d\u53ef\u626b\u7801\u52a0\u5165\u4f01\u4e1a");
                            } else {
                                Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                                intent.putExtra(GlobalCons.KEY_TITLE, "\u52a0\u5165\u4f01\u4e1a");
                                intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.JOIN_ENTERPRISE.ordinal());
                                intent.putExtra(GlobalCons.KEY_CODE, qrKey);
                                // The visitor flag from the intent that launched the scanner is
                                // passed on, defaulting to false.
                                Intent origIntent = getIntent();
                                boolean fromVisitor = origIntent.getBooleanExtra(GlobalCons.KEY_FROM_VISITOR, false);
                                intent.putExtra(GlobalCons.KEY_FROM_VISITOR, fromVisitor);
                                startActivity(intent);
                            }
                        }
                        // Runs whatever the branch above did, including when no user is logged in,
                        // so the scanner always closes after a "qycode" scan.
                        finish();
                    } else if ("ytjexam".equalsIgnoreCase(t)) {
                        UserInfo userInfo = ElectricApplication.getInstance().getUserInfo();
                        if (userInfo != null && userInfo.isStudent()) {
                            // The key must hold a '|'. split with limit -1 keeps trailing empty
                            // parts, so "12|" gives ["12", ""] and checkProject gets an empty plan
                            // id. For "a|b|c", only "a" and "b" are used.
                            if (!TextUtils.isEmpty(qrKey) && qrKey.contains("|") && qrKey.length() > 1) {
                                String[] array = qrKey.split("\\|", -1);
                                if (array.length > 1) {
                                    checkProject(array[0], array[1]);
                                } else {
                                    processError(ERROR_CODE);
                                }
                            } else {
                                processError(ERROR_CODE);
                            }
                        } else {
                            ToastUtils.showToast("\u7ba1\u7406\u5458\u4e0d\u53ef\u626b\u7801\u7ec3\u4e60");
                        }
                    }
                } else if (ElectricApplication.getInstance().getUserInfo() != null
                        && ElectricApplication.getInstance().getUserInfo().isAdmin()) {
                    // An admin scans a person's code (their account) to open the person's projects.
                    getList(result);
                } else {
                    processError(ERROR_CODE);
                }
            }
        } else {
            processError(ERROR_CODE);
        }
    }

    /**
     * Posts the scanned key to "BindTwoPicUser" together with the current user. On success the
     * dialog is dismissed and the scanner closes. On failure it calls the inherited restart with
     * 1000L instead of finishing, so the scan screen stays open.
     */
    private void gotoLoginSxj(String key) {
        showProgressDialog("\u6b63\u5728\u9a8c\u8bc1\uff0c\u8bf7\u7b49\u5f85...");
        BaseRequestClient baseRequestClient = new BaseRequestClient(this);
        CheckSxjLoginRequest sxjLoginRequest = new CheckSxjLoginRequest();
        sxjLoginRequest.setKey(key);
        baseRequestClient.httpPostByJsonNew("BindTwoPicUser", ((ElectricApplication) getApplication()).getUserInfo(), sxjLoginRequest,
                BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {
                        dismissProgressDialog();
                        finish();
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult result) {
                        dismissProgressDialog();
                        restart(1000L);
                    }
                });
    }

    /**
     * Looks up a person whose code is the scanned text: page 1, page size 5, empty name filter. It
     * opens the project list for the first match by that person's id. An empty result gives
     * ERROR_NO_PERSON, and a failed request gives ERROR_NETWORK.
     */
    private void getList(String s) {
        showProgressDialog("\u6b63\u5728\u67e5\u8be2");
        UserInfo userInfo = ((ElectricApplication) getApplication()).getUserInfo();
        mRequestClient = new BaseRequestClient(this);
        mRequestParams.setPageSize(5);
        mRequestParams.setPageNum(1);
        mRequestParams.setNameWord("");
        mRequestParams.setUserCode(s);
        mRequestClient.httpPostByJsonNewPlatform("GetPerson", userInfo, mRequestParams, ProjectStudentResult.class,
                new BaseRequestClient.RequestClientNewCallBack<ProjectStudentResult>() {
                    @Override
                    public void callBack(ProjectStudentResult result) {
                        if (activityAvailable()) {//页面已销毁时不处理回调
                            dismissProgressDialog();
                            List<AdminStudent> dataList = result.getDataList();
                            if (dataList != null && dataList.size() > 0) {
                                // Only the first of up to five returned persons is used.
                                AdminStudent adminStudent = dataList.get(0);
                                Intent intent = new Intent(ScanActivity.this, CommonFragmentActivity.class);
                                // Uses literal extra keys ("type", "title", "pageType",
                                // "personId") rather than the GlobalCons constants used in
                                // processCode. CommonFragmentActivity must read these exact
                                // strings.
                                intent.putExtra("type", CommonFragmentActivityType.PROJECT_LIST.ordinal());
                                intent.putExtra("title", "\u53c2\u4e0e\u9879\u76ee");
                                intent.putExtra("pageType", 3);
                                intent.putExtra("personId", adminStudent.getId());
                                startActivity(intent);
                                finish();
                            } else {
                                processError(ERROR_NO_PERSON);
                            }
                        }
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(ProjectStudentResult result) {
                        if (activityAvailable()) {//页面已销毁时不处理回调
                            dismissProgressDialog();
                            processError(ERROR_NETWORK);
                        }
                    }
                });
    }

    /**
     * Fetches the project rows from "postTrain" with an empty BaseRequest. It looks for the first
     * row whose class id and plan id both equal the two parts of the scanned key.
     */
    private void checkProject(String classPcId, String planId) {
        BaseRequestClient requestClient = new BaseRequestClient(this);
        showProgressDialog("\u8bf7\u7b49\u5f85...");
        requestClient.sendRequest("postTrain", new BaseRequest(), new BaseRequestClient.RequestClientNewCallBack<GetProjectResult>() {
            @Override
            public void callBack(GetProjectResult result) {
                GetProjectResult.RowsBean currentProject = null;
                dismissProgressDialog();
                List<GetProjectResult.RowsBean> rows = result.getRows();
                if (rows != null && !rows.isEmpty()) {
                    for (GetProjectResult.RowsBean bean : rows) {
                        // Exact, case-sensitive match on both ids. The loop stops at the first
                        // matching row.
                        if (bean.getClassPcId().equals(classPcId) && bean.getPLANID().equals(planId)) {
                            currentProject = bean;
                            break;
                        }
                    }
                }
                if (currentProject != null) {
                    UserInfo userInfo = ElectricApplication.getInstance().getUserInfo();
                    // The matched project's department, plan, class and train type are copied into
                    // the shared UserInfo, so other screens reading it see the new project.
                    userInfo.setDeptName(currentProject.getDEPTNAME());
                    userInfo.setDeptCode(currentProject.getDEPTCODE());
                    userInfo.setDeptId(currentProject.getDEPTID());
                    userInfo.setPlanid(currentProject.getPLANID());
                    userInfo.setClassPcId(currentProject.getClassPcId());
                    userInfo.setTrainType(currentProject.getTrainType());
                    // Saves the record so the stored copy matches the in-memory one.
                    dataBase.save(userInfo);
                    // Subscribers match these exact tag strings, so any rename must be made on
                    // both sides. The refresh event is posted before the tab-change event with
                    // what = 1.
                    EventBus.getDefault().post(new MessageTag("ObtainOfficeFragmentGET_OFFICIAL_INFO"));
                    MessageTag messageTag = new MessageTag("MainActivityCHANGETAB");
                    messageTag.what = 1;
                    EventBus.getDefault().post(messageTag);
                } else {
                    ToastUtils.showToast("\u6682\u65e0\u53ef\u7ec3\u4e60\u9879\u76ee");
                }
                // The scanner closes whether or not a project matched.
                finish();
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetProjectResult result) {
                dismissProgressDialog();
                // Shows the server's info text when present, otherwise a generic busy message.
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("\u7f51\u7edc\u7e41\u5fd9,\u8bf7\u7a0d\u540e\u518d\u8bd5");
                }
                finish();
            }
        });
    }

    /**
     * isDestroyed only exists from API 17. Older devices fall back to isFinishing, which is
     * already true once finish() has been called.
     */
    public boolean activityAvailable() {
        return !(Build.VERSION.SDK_INT >= 17 ? isDestroyed() : isFinishing());
    }

    /**
     * Every error shows a toast and then closes the scanner, so a retry means opening the scanner
     * again.
     */
    private void processError(int error) {
        switch (error) {
            case ERROR_NETWORK:
                ToastUtils.showToast("\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                break;
            case ERROR_CODE:
                ToastUtils.showToast("\u4e8c\u7ef4\u7801\u683c\u5f0f\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u626b\u63cf");
                break;

            case ERROR_NO_PERSON:
                ToastUtils.showToast("\u67e5\u627e\u4eba\u5458\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u626b\u63cf");
                break;
            default:
                ToastUtils.showToast("\u626b\u63cf\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u626b\u63cf");
                break;
        }
        finish();
    }

    /**
     * A second call while the dialog is showing only replaces its message. show() runs only when
     * the dialog is hidden.
     */
    public void showProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden, so callbacks can call it
     * without checking.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
