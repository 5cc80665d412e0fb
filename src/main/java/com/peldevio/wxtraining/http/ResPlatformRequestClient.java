/*
 * Sends POST requests with a JSON body and GET requests with query parameters through FinalHttp,
 * then turns the response text into a ResResult subtype and reports it to a RequestClientCallBack.
 * The short overloads put BaseInfo.resUrl before the path, set the JSON content type and pass the
 * work to the full overloads. Each full overload registers an AjaxCallBack whose onSuccess hands
 * the body to processReponse. processReponse takes the target class from the callback's own
 * generic interface, so a callback must be a class that directly implements RequestClientCallBack
 * with a concrete type argument. Network errors and server-reported failures both end in failed,
 * each with a toast.
 */
package com.peldevio.wxtraining.http;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.model.result.ResResult;

import java.lang.reflect.ParameterizedType;
import java.util.Map;
import java.util.Set;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.Header;

public class ResPlatformRequestClient {

    private Activity mContext;

    public ResPlatformRequestClient(Activity context) {
        mContext = context;
    }

    /**
     * callBack gets only results whose isSuccess is true. failed gets either the parsed result or
     * null when there is no usable body. loading passes on the progress counts from FinalHttp
     * unchanged.
     */
    public interface RequestClientCallBack<U extends ResResult> {
        void callBack(U result);

        void failed(U result);

        void loading(long count, long current);
    }

    /**
     * 发送请求
     */
    public <U extends ResResult> void sendRequest(String url, Map<String, Object> params, RequestClientCallBack<U> callBack) {
        // Circular reference detection is off, so an object that appears twice in the map is
        // written out in full both times instead of as a fastjson "$ref" pointer.
        sendRequest(BaseInfo.resUrl + url, null, "application/json; charset=utf-8",
                JSON.toJSONString(params, SerializerFeature.DisableCircularReferenceDetect),
                callBack);
    }

    public <U extends ResResult> void sendRequest(String url, String jsonObjectStr, RequestClientCallBack<U> callBack) {
        sendRequest(BaseInfo.resUrl + url,
                null, "application/json; charset=utf-8",
                jsonObjectStr, callBack);
    }


    public <U extends ResResult> void sendRequest(String url, Header[] headers, String contentType, String jsonStr,
                                                  final RequestClientCallBack<U> callback) {

        // A new FinalHttp instance is made for each request, so no client state is shared between
        // calls.
        FinalHttp fh = new FinalHttp();
        try {
            // Argument order for this post overload is URL, headers, body string, then content
            // type.
            fh.post(url, headers, jsonStr, contentType, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                    processReponse(t, callback);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    // No body was parsed here, so failed receives null and callers must handle a
                    // null result.
                    callback.failed(null);
                    ToastUtils.showToast("网络繁忙，请稍后再试");
                }

                @Override
                public void onLoading(long count, long current) {
                    callback.loading(count, current);
                }
            });
        } catch (Exception e) {
            // Reached only if setting up the request throws; in that case the callback gets no
            // call at all, only the toast.
            ToastUtils.showToast("数据格式错误");
        }
    }

    public <U extends ResResult> void sendRequestGet(String url, Map<String, Object> params, RequestClientCallBack<U> callback) {
        sendRequestGet(BaseInfo.resUrl + url, null, params, callback);
    }

    public <U extends ResResult> void sendRequestGet(String url, Header[] headers, Map<String, Object> params, final RequestClientCallBack<U> callback) {

        AjaxParams ajaxParams = new AjaxParams();
        // A null map sends the request with no query parameters.
        if (params != null) {
            Set<Map.Entry<String, Object>> entrySet = params.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                // Each value must be non-null because toString is called on it. For example, an
                // Integer 5 is sent as "5".
                ajaxParams.put(entry.getKey(), entry.getValue().toString());
            }
        }

        FinalHttp fh = new FinalHttp();
        try {
            fh.get(url, headers, ajaxParams, new AjaxCallBack<String>() {
                @Override
                public void onSuccess(String t) {
                    processReponse(t, callback);
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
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
     * 对返回的数据进行统一处理
     */
    private <U extends ResResult> void processReponse(String t, RequestClientCallBack<U> callback) {
        // A null or empty body counts as failure and passes null, without a toast.
        if (t == null || t.length() <= 0) {
            callback.failed(null);
            return;
        }


        try {
            // 结果类型取自回调实现类声明的泛型参数
            Object bType = callback.getClass().getGenericInterfaces()[0];
            U result = JSON.parseObject(t, ((ParameterizedType) bType).getActualTypeArguments()[0]);

            // The server's isSuccess flag decides the branch. On failure, the parsed result and
            // its message are both passed on.
            if (result.isSuccess()) {
                callback.callBack(result);

            } else {
                callback.failed(result);
                ToastUtils.showToast(result.getMsg());
            }
        } catch (Exception e) {
            // Parse errors, a failed cast of the generic type, or a null parse result all end here
            // as failed(null) with no toast.
            callback.failed(null);
        }
    }

}
