/*
 * Sends the app's HTTP POST calls through the afinal FinalHttp client and turns each reply into a
 * BaseResult for a RequestClientNewCallBack. Most entry points first stamp the request with
 * business name, device id and version code, and with account, token, plan and department fields
 * when a UserInfo is given. They then serialize it with fastjson into a form field named json.
 * Replies are parsed and dispatched by code: 0 goes to callBack, 2 clears the logged-in user and
 * returns to LoginActivity, 100 may start an APK download, and others go to failed with a toast.
 */
package com.peldevio.wxtraining.http;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.activity.LoginActivity;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.SaveRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.utils.DeviceUtil;
import com.peldevio.wxtraining.utils.UploadUtils;
import com.peldevio.wxtraining.utils.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

public class BaseRequestClient {

    /**
     * Used for device id and package version lookups, and as the context for starting
     * LoginActivity and the APK download.
     */
    private Activity mContext;

    public BaseRequestClient(Activity context) {
        this.mContext = context;
    }

    /**
     * 用于测试mockapi 自定义方法名时请用此方法
     */
    public <T extends BaseRequest, U extends BaseResult> void sendRequestMockApi(final String upName,
                                                                                 final T baseRequest, final RequestClientNewCallBack<U> callBack) {
        // Same pipeline as sendRequest with the logged-in user, but posted to a mock host with
        // upName appended to the path.
        String url = "http://mockapi.example/" + upName;
        sendRequest(url, upName, ElectricApplication.getInstance().getUserInfo(), baseRequest, callBack);
    }

    /**
     * 使用当前登录用户信息发送请求
     */
    public <T extends BaseRequest, U extends BaseResult> void sendRequest(final String upName,
                                                                          final T baseRequest,
                                                                          final RequestClientNewCallBack<U> callBack) {
        // Uses the application's current UserInfo; if that is null the user fields are left as the
        // caller set them.
        sendRequest(upName, ElectricApplication.getInstance().getUserInfo(), baseRequest, callBack);
    }

    public <T extends BaseRequest, U extends BaseResult> void sendRequest(final String upName,
                                                                          final UserInfo spUserInfo,
                                                                          final T baseRequest,
                                                                          final RequestClientNewCallBack<U> callBack) {
        // Business calls go to one endpoint, apiUrl plus GetServiceHelper; upName travels inside
        // the JSON as the business name, not in the URL.
        sendRequest(BaseInfo.apiUrl + "GetServiceHelper", upName, spUserInfo, baseRequest, callBack);
    }

    public <T extends BaseRequest, U extends BaseResult> void sendRequest(String BaseInfoUrl,
                                                                          final String upName,
                                                                          final UserInfo spUserInfo,
                                                                          final T baseRequest,
                                                                          final RequestClientNewCallBack<U> callBack) {
        FinalHttp fh = new FinalHttp();
        AjaxParams params = new AjaxParams();
        try {
            // Files from the request become multipart parts keyed by map key. On a
            // FileNotFoundException the trace is printed and the request is still sent with
            // whatever parts were added before it.
            Map<String, File> map = baseRequest.getFileMap();
            if (map != null) {
                for (Map.Entry<String, File> entry : map.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        // These stamps overwrite whatever the caller set, so business, device id and version code
        // cannot be chosen by callers on this path.
        baseRequest.setBusiness(upName);
        baseRequest.setDeviceId(DeviceUtil.getDeviceId(mContext));
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi;
        try {
            // Version code comes from the installed package; if the package lookup fails, the
            // string 1 is sent instead.
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            baseRequest.setVersionCode("" + pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            baseRequest.setVersionCode("1");
        }
        // With no UserInfo, account, token, plan and department stay as the caller left them.
        if (spUserInfo != null) {
            baseRequest.setUserAccount(spUserInfo.getUserAccount());
            baseRequest.setTokenId(spUserInfo.getTokenId());

            // Requests flagged as from video skip plan and department fields. Non-video requests
            // always get the department fields, but admins get no plan id: an admin user sends
            // DeptId while PlanId is left unset by this code.
            if (!baseRequest.isFromVideo()) {
                if (!spUserInfo.isAdmin()) {
                    baseRequest.setPlanId(spUserInfo.getPlanid());
                }
                baseRequest.setDeptId(spUserInfo.getDeptId());
                baseRequest.setDeptCode(spUserInfo.getDeptCode());
                baseRequest.setDeptName(spUserInfo.getDeptName());
            }
        }

        // DisableCircularReferenceDetect makes fastjson write an object that appears twice in the
        // graph in full each time, instead of as a $ref reference.
        String jsonObj = JSON.toJSONString(baseRequest,
                SerializerFeature.DisableCircularReferenceDetect);

        Map<String, Object> extraParamsMap = baseRequest.getExtraParams();
        // Extra params become top-level JSON keys. The request is serialized again and parsed into
        // a JSONObject, and each entry is put on it, overwriting any key with the same name. The
        // result is serialized again and replaces the string built above.
        if (extraParamsMap != null && extraParamsMap.size() > 0) {
            JSONObject baseObject = JSONObject.parseObject(Utils.parseObj2Json(baseRequest));
            for (Map.Entry<String, Object> entry : extraParamsMap.entrySet()) {
                baseObject.put(entry.getKey(), entry.getValue());
            }
            jsonObj = Utils.parseObj2Json(baseObject);
        }
        try {
            // The whole payload goes as one form field named json, alongside any file parts.
            params.put("json", jsonObj);
            // The callbacks run later, when FinalHttp delivers the reply. This catch only covers
            // errors thrown while building or starting the post, and in that case the callback is
            // never called.
            fh.post(BaseInfoUrl, params, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String reponse) {
                    processReponse(reponse, callBack);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    // On network failure, failed gets null rather than a result, so callers must
                    // handle a null argument.
                    callBack.failed(null);
                    ToastUtils.showToast("网络繁忙，请稍后再试");
                }

                @Override
                public void onLoading(long count, long current) {
                    // Progress counts reported by FinalHttp are passed straight through.
                    callBack.loading(count, current);
                }
            });
        } catch (Exception e) {
            ToastUtils.showToast("数据格式错误");
        }
    }

    public <U extends BaseResult> void sendJsonRequest(String reqUrl, Map<String, Object> map, RequestClientNewCallBack<U> callBack) {
        // WriteMapNullValue keeps keys whose value is null as JSON null; fastjson drops them by
        // default.
        String param = JSON.toJSONString(map, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
        sendJsonRequest(reqUrl, param, "application/json; charset=utf-8", callBack);
    }

    /**
     * Posts param as the raw body with the given media type. Unlike sendRequest, nothing is
     * stamped with device, version or user fields.
     */
    public <U extends BaseResult> void sendJsonRequest(final String reqUrl, String param, String mediaType, final RequestClientNewCallBack<U> callBack) {
        FinalHttp fh = new FinalHttp();
        try {
            fh.post(reqUrl, null, param, mediaType, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String reponse) {
                    processReponse(reponse, callBack);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    callBack.failed(null);
                    ToastUtils.showToast("网络繁忙，请稍后再试");
                }

                @Override
                public void onLoading(long count, long current) {
                    callBack.loading(count, current);
                }
            });
        } catch (Exception e) {
            ToastUtils.showToast("数据格式错误");
        }
    }


    /**
     * Shared reply handler for sendRequest and sendJsonRequest; a null or empty body ends in
     * failed(null).
     */
    private <U extends BaseResult> void processReponse(String reponse, RequestClientNewCallBack<U> callBack) {
        if (reponse != null && reponse.length() > 0) {
            try {
                // 结果类型取自回调实现的泛型参数
                Type genType = callBack.getClass().getGenericInterfaces()[0];
                // This works only when the callback's class directly implements
                // RequestClientNewCallBack<X> as its first interface, as an anonymous new
                // RequestClientNewCallBack<NoticeResult>() does. Then params[0] is NoticeResult;
                // for CommonResult<Integer> it is the full parameterized type, so the nested data
                // parses as Integer. Otherwise the cast or the index throws, and the catch reports
                // failed(null).
                Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
                U u = (U) JSON.parseObject(reponse, params[0]);
                // A body that parses to null throws here and ends in failed(null).
                if (u.getCode() == 0) {
                    callBack.callBack(u);
                } else if (u.getCode() == 2) {
                    // Code 2 (authentication failure) clears the static user, starts LoginActivity
                    // with isHaveUser and logout set, and closes every other activity. The
                    // callback gets neither callBack nor failed.
                    ElectricApplication.userInfo = null;
                    Intent exIntent = new Intent(mContext, LoginActivity.class);
                    exIntent.putExtra("isHaveUser", true);
                    exIntent.putExtra("logout", true);
                    mContext.startActivity(exIntent);
                    ToastUtils.showToast("身份验证失败，请重新登录！");
                    AppManager.getInstance().killExceptActivity(LoginActivity.class);
                } else if (u.getCode() == 100) {
                    // Code 100 calls failed first. If the result carries an update URL, the APK is
                    // then downloaded as wx.apk under APK_PATH; otherwise the server message is
                    // toasted.
                    callBack.failed(u);
                    if (u.getUpdateApp() != null && !TextUtils.isEmpty(u.getUpdateApp().getUrl())) {
                        String url = u.getUpdateApp().getUrl();
                        String fileName = "wx.apk";
                        UploadUtils update = new UploadUtils(mContext, fileName, ElectricApplication.APK_PATH);
                        update.goUpdate(url);
                    } else {
                        ToastUtils.showToast(u.getInfo());
                    }
                } else {
                    callBack.failed(u);
                    ToastUtils.showToast(u.getInfo());
                }
            } catch (Exception e) {
                // This catch also wraps the callback calls above, so an exception thrown inside
                // callBack.callBack is followed by a call to failed(null).
                callBack.failed(null);
            }
        } else {
            callBack.failed(null);
        }
    }

    /**
     * Result sink for every request in this class. callBack runs on code 0, and also on code 100
     * in httpPostByJsonNewPlatform. failed gets the parsed result on other server codes, or null
     * on network, empty-body or parse errors. loading reports progress.
     */
    public interface RequestClientNewCallBack<U extends BaseResult> {

        void callBack(U result);

        void loading(long count, long current);

        void failed(U result);

    }

    /**
     * Same stamping as sendRequest, but without files or extra params and with fastjson's default
     * serialization. The result class is passed explicitly, so any callback form works; reply
     * codes are handled as in processReponse.
     */
    public <T extends BaseRequest, U extends BaseResult> void httpPostByJsonNew(
            final String upName, final UserInfo spUserInfo, T baseRequest,
            final Class<U> clazz, final RequestClientNewCallBack<U> callback) {
        FinalHttp fh = new FinalHttp();
        AjaxParams params = new AjaxParams();
        baseRequest.setBusiness(upName);
        baseRequest.setDeviceId(DeviceUtil.getDeviceId(mContext));
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi;
        try {
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            baseRequest.setVersionCode("" + pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            baseRequest.setVersionCode("1");
        }
        if (spUserInfo != null) {
            baseRequest.setUserAccount(spUserInfo.getUserAccount());
            baseRequest.setTokenId(spUserInfo.getTokenId());

            if (!baseRequest.isFromVideo()) {
                if (!spUserInfo.isAdmin()) {
                    baseRequest.setPlanId(spUserInfo.getPlanid());
                }
                baseRequest.setDeptId(spUserInfo.getDeptId());
                baseRequest.setDeptCode(spUserInfo.getDeptCode());
                baseRequest.setDeptName(spUserInfo.getDeptName());
            }
        }
        try {

            params.put("json", JSON.toJSONString(baseRequest));
            fh.post(BaseInfo.apiUrl + "GetServiceHelper", params,
                    new AjaxCallBack<String>() {

                        @Override
                        public void onSuccess(String reponse) {
                            if (reponse != null && reponse.length() > 0) {
                                try {
                                    U u = JSON.parseObject(reponse, clazz);
                                    if (u.getCode() == 0) {
                                        callback.callBack(u);
                                    } else if (u.getCode() == 2) {
                                        ElectricApplication.userInfo = null;
                                        Intent exIntent = new Intent(mContext,
                                                LoginActivity.class);
                                        exIntent.putExtra("isHaveUser", true);
                                        exIntent.putExtra("logout", true);
                                        mContext.startActivity(exIntent);
                                        ToastUtils.showToast("身份验证失败，请重新登录！");
                                        AppManager.getInstance()
                                                .killExceptActivity(LoginActivity.class);
                                    } else if (u.getCode() == 100) {
                                        callback.failed(u);
                                        if (u.getUpdateApp() != null && !TextUtils.isEmpty(u.getUpdateApp().getUrl())) {
                                            String url = u.getUpdateApp().getUrl();
                                            String fileName = "wx.apk";
                                            UploadUtils update = new UploadUtils(mContext, fileName, ElectricApplication.APK_PATH);
                                            update.goUpdate(url);
                                        } else {
                                            ToastUtils.showToast(u.getInfo());
                                        }
                                    } else {
                                        callback.failed(u);
                                        ToastUtils.showToast(u.getInfo());
                                    }
                                } catch (Exception e) {
                                    callback.failed(null);
                                }

                            } else {
                                callback.failed(null);
                            }
                        }

                        @Override
                        public void onFailure(Throwable t, int errorNo,
                                              String strMsg) {
                            callback.failed(null);
                            ToastUtils.showToast("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onLoading(long count, long current) {
                            callback.loading(count, current);
                        }

                    });
        } catch (Exception e) {
            ToastUtils.showToast("数据格式错误");
        }
    }

    /**
     * Serializes the SaveRequest, keeps only its json property, and posts that as the json field
     * to apiUrl plus upName; no device, version or user fields are added. If the request has no
     * json property, get returns null and toString throws. The outer catch then toasts 数据格式错误 and
     * the callback is never called.
     */
    public <T extends SaveRequest, U extends BaseResult> void httpPostByJson(
            final String upName, final T baseRequest,
            final Class<U> clazz, final RequestClientNewCallBack<U> callback) {
        FinalHttp fh = new FinalHttp();
        AjaxParams params = new AjaxParams();
        try {
            String text = JSON.toJSONString(baseRequest);
            text = JSON.parseObject(text).get("json").toString();
            params.put("json", text);
            fh.post(BaseInfo.apiUrl + upName, params,
                    new AjaxCallBack<String>() {

                        @Override
                        public void onSuccess(String reponse) {
                            if (reponse != null && reponse.length() > 0) {
                                try {
                                    U u = JSON.parseObject(reponse, clazz);
                                    // Only code 0 counts as success; codes 2 and 100 get no
                                    // special handling here and go to failed with a toast.
                                    if (u.getCode() == 0) {
                                        callback.callBack(u);
                                    } else {
                                        callback.failed(u);
                                        ToastUtils.showToast(u.getInfo());
                                    }
                                } catch (Exception e) {
                                    callback.failed(null);
                                    ToastUtils.showToast("json序列化出错");
                                }

                            } else {
                                callback.failed(null);
                                ToastUtils.showToast("服务器返回数据为空");
                            }
                        }

                        @Override
                        public void onFailure(Throwable t, int errorNo,
                                              String strMsg) {
                            callback.failed(null);
                            ToastUtils.showToast("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onLoading(long count, long current) {
                            callback.loading(count, current);
                        }

                    });
        } catch (Exception e) {
            ToastUtils.showToast("数据格式错误");
        }
    }


    public <T extends BaseRequest, U extends BaseResult> void httpPostByJsonNewPlatform(
            final String upName, final UserInfo spUserInfo, T baseRequest,
            final Class<U> clazz, final RequestClientNewCallBack<U> callback) {
        // Defaults the target URL to BaseInfo.paltformUrl.
        httpPostByJsonNewPlatform(BaseInfo.paltformUrl, upName, spUserInfo, baseRequest, clazz, callback);
    }


    public <T extends BaseRequest, U extends BaseResult> void httpPostByJsonNewPlatform(String BaseInfoUrl,
                                                                                        final String upName,
                                                                                        final UserInfo spUserInfo,
                                                                                        T baseRequest,
                                                                                        final Class<U> clazz,
                                                                                        final RequestClientNewCallBack<U> callback) {
        FinalHttp fh = new FinalHttp();
        AjaxParams params = new AjaxParams();

        baseRequest.setBusiness(upName);
        baseRequest.setDeviceId(DeviceUtil.getDeviceId(mContext));
        // The version code is the fixed string 50, not read from the package.
        baseRequest.setVersionCode("50");
        // Unlike sendRequest, the user's phone is sent and planId is set even for admins and video
        // requests; no department fields are added.
        if (spUserInfo != null) {
            baseRequest.setUserPhone(spUserInfo.getUserPhone());
            baseRequest.setUserAccount(spUserInfo.getUserAccount());
            baseRequest.setPlanId(spUserInfo.getPlanid());
            baseRequest.setTokenId(spUserInfo.getTokenId());
        }

        try {
            params.put("json", JSON.toJSONString(baseRequest));
            fh.post(BaseInfoUrl, params,
                    new AjaxCallBack<String>() {

                        @Override
                        public void onSuccess(String reponse) {
                            if (reponse != null && reponse.length() > 0) {
                                try {
                                    U u = JSON.parseObject(reponse, clazz);
                                    if (u.getCode() == 0) {
                                        callback.callBack(u);
                                    } else if (u.getCode() == 2) {
                                        ElectricApplication.userInfo = null;
                                        Intent exIntent = new Intent(mContext,
                                                LoginActivity.class);
                                        exIntent.putExtra("isHaveUser", true);
                                        exIntent.putExtra("logout", true);
                                        mContext.startActivity(exIntent);
                                        ToastUtils.showToast("身份验证失败，请重新登录！");
                                        AppManager.getInstance()
                                                .killExceptActivity(LoginActivity.class);
                                    } else if (u.getCode() == 100) {
                                        // Code 100 is passed to callBack like a success, not to
                                        // failed, and no update is started.
                                        callback.callBack(u);
                                    } else {
                                        callback.failed(u);
                                        ToastUtils.showToast(u.getInfo());
                                    }
                                } catch (Exception e) {
                                    callback.failed(null);
                                }

                            } else {
                                callback.failed(null);
                                ToastUtils.showToast("服务器返回数据为空");
                            }
                        }

                        @Override
                        public void onFailure(Throwable t, int errorNo,
                                              String strMsg) {
                            callback.failed(null);
                            ToastUtils.showToast("网络繁忙，请稍后再试");
                        }

                        @Override
                        public void onLoading(long count, long current) {
                            callback.loading(count, current);
                        }

                    });
        } catch (Exception e) {
            ToastUtils.showToast("数据格式错误");
        }
    }

    /**
     * Multipart upload with a 60-second timeout (60 * 1000 ms). There is no surrounding catch, so
     * a FileNotFoundException from adding a file, or any serialization error, reaches the caller
     * and no callback is made.
     */
    public <T extends BaseRequest, U extends BaseResult> void httpPostWithFile(
            Map<String, File> map,
            final String upName, final UserInfo spUserInfo, T baseRequest,
            final Class<U> clazz, final RequestClientNewCallBack<U> callback)
            throws FileNotFoundException {

        AjaxParams params = new AjaxParams();
        if (map != null) {
            for (Map.Entry<String, File> entry : map.entrySet()) {
                params.put(entry.getKey(), entry.getValue());
            }
        }

        baseRequest.setBusiness(upName);
        baseRequest.setDeviceId(DeviceUtil.getDeviceId(mContext));
        baseRequest.setVersionCode("50");
        if (spUserInfo != null) {
            baseRequest.setUserPhone(spUserInfo.getUserPhone());
            baseRequest.setUserAccount(spUserInfo.getUserAccount());
            baseRequest.setTokenId(spUserInfo.getTokenId());
        }
        // Plan id and department fields are not set on this path, and the version code is the
        // fixed string 50.
        params.put("json", JSON.toJSONString(baseRequest, SerializerFeature.DisableCircularReferenceDetect));
        FinalHttp fh = new FinalHttp();
        fh.configTimeout(60 * 1000);
        fh.post(BaseInfo.apiUrl + "GetServiceHelper",
                params, new AjaxCallBack<String>() {

                    @Override
                    public void onLoading(long count, long current) {
                        callback.loading(count, current);
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                U u = JSON.parseObject(response, clazz);
                                if (u.getCode() == 0) {
                                    callback.callBack(u);
                                } else {
                                    ToastUtils.showToast(u.getInfo());
                                    callback.failed(u);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showToast("网络繁忙，请稍后再试");
                                callback.failed(null);
                            }
                        } else {
                            ToastUtils.showToast("网络繁忙，请稍后再试");
                            callback.failed(null);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, int errorNo,
                                          String strMsg) {
                        ToastUtils.showToast("网络繁忙，请稍后再试");
                        callback.failed(null);
                        // After the failure is reported, a garbage collection is requested; the
                        // JVM may ignore the request.
                        System.gc();
                    }

                });

    }

}
