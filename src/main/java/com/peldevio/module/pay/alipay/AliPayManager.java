/*
 * Starts an Alipay payment on a background thread and hands the parsed result to a listener on the
 * main thread; it can also check whether the Alipay app is installed. pay creates a main-looper
 * Handler, and the worker thread wraps payV2's map in PayResult and posts the callback through
 * that Handler.
 */
package com.peldevio.module.pay.alipay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

/**
 * Desc 支付宝支付：子线程调起支付，结果回到主线程
 */
public class AliPayManager {

    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public interface PayListener {
        void onPayResult(PayResult result);
    }

    public void pay(final Activity activity, final String orderInfo, final PayListener listener) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow returns.
                final PayResult result = new PayResult(new PayTask(activity).payV2(orderInfo, true));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPayResult(result);
                    }
                });
            }
        }).start();
    }

    public static boolean isAliPayInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed.
            context.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
