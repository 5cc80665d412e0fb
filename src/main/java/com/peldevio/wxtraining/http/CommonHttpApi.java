/*
 * Wraps specific server calls for one Activity. Each method builds a request carrying the
 * logged-in user's id and sends it through a new BaseRequestClient, which adds device, version and
 * user fields. getUserInfo stores its result on the application itself, while the notice methods
 * hand the parsed reply to the caller's callback. Every method reads application.getUserInfo(), so
 * a user must be logged in before any call.
 */
package com.peldevio.wxtraining.http;

import android.app.Activity;
import android.text.TextUtils;

import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.fragment.student.notice.noticedetails.NoticeInfo;
import com.peldevio.wxtraining.fragment.student.notice.noticelist.NoticeResult;
import com.peldevio.wxtraining.http.BaseRequestClient.RequestClientNewCallBack;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.GetUserInfoRequest;
import com.peldevio.wxtraining.model.request.Register;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.model.result.GetUserInfoResult;

public class CommonHttpApi {


    private Activity activity;
    private ElectricApplication application;

    public CommonHttpApi(Activity activity) {
        this.activity = activity;
        // The Activity's Application must be an ElectricApplication, or this cast throws.
        application = (ElectricApplication) activity.getApplication();
    }

    /**
     * 获取最新的个人信息
     */
    public void getUserInfo() {
        BaseRequestClient requestClient = new BaseRequestClient(activity);
        GetUserInfoRequest request = new GetUserInfoRequest();
        request.setUserId(application.getUserInfo().getUserId());
        // Uses httpPostByJsonNew, so the result class is given explicitly and codes 2 and 100 are
        // handled there.
        requestClient.httpPostByJsonNew("postUserInfo", application.getUserInfo(), request,
                GetUserInfoResult.class, new RequestClientNewCallBack<GetUserInfoResult>() {

                    @Override
                    public void callBack(GetUserInfoResult result) {
                        UserInfo userInfo = application.getUserInfo();
                        Register register = result.getUserInfo();
                        // When the server returns no training department, the logged-in user's
                        // department id and name are copied in before the Register is stored on
                        // the application.
                        if (TextUtils.isEmpty(register.getTrainDeptId())) {
                            register.setTrainDeptId(userInfo.getDeptId());
                            register.setTrainDeptName(userInfo.getDeptName());
                        }
                        application.setRegister(register);
                    }

                    // Progress and failures are ignored; after a failure the application keeps its
                    // previous Register.
                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(GetUserInfoResult result) {

                    }
                });
    }

    /**
     * 获取个人通知列表
     */
    public void getNoticeList(int pageNum, RequestClientNewCallBack<NoticeResult> callBack) {
        // The callbacks passed to the notice methods must directly implement
        // RequestClientNewCallBack with a concrete type argument, as an anonymous class does,
        // because sendRequest reads the result type from that argument.
        BaseRequestClient requestClient = new BaseRequestClient(activity);
        BaseRequest request = new BaseRequest();
        request.put("PageNum", pageNum);
        // PageSize is fixed at 20 and passed as the string "20", while PageNum is passed as the
        // int given.
        request.put("PageSize", "20");
        request.setUserId(application.getUserInfo().getUserId());
        requestClient.sendRequest("GetNotices", request, callBack);
    }

    /**
     * 获取消息总数
     */
    public void getNoticeNum(RequestClientNewCallBack<CommonResult<Integer>> callBack) {
        BaseRequestClient requestClient = new BaseRequestClient(activity);
        BaseRequest request = new BaseRequest();
        request.setUserId(application.getUserInfo().getUserId());
        requestClient.sendRequest("GetNoticeCount", request, callBack);
    }

    /**
     * 获取消息详情
     */
    public void getNoticeDetails(String affId, RequestClientNewCallBack<CommonResult<NoticeInfo>> callBack) {
        BaseRequestClient requestClient = new BaseRequestClient(activity);
        BaseRequest request = new BaseRequest();
        request.setUserId(application.getUserInfo().getUserId());
        request.put("AffId", affId);
        requestClient.sendRequest("GetNotice", request, callBack);
    }

    /**
     * 标记已读
     */
    public void readNotice(String auId, RequestClientNewCallBack<CommonResult<NoticeInfo>> callBack) {
        BaseRequestClient requestClient = new BaseRequestClient(activity);
        BaseRequest request = new BaseRequest();
        request.setUserId(application.getUserInfo().getUserId());
        request.put("AuId", auId);
        requestClient.sendRequest("ReadNotice", request, callBack);
    }

}
