// Stand-in for the Alipay SDK's PayTask (billing service not here): every payment answers unpaid ("6001"), unless a test sets the answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String sResultStatus = "6001";
    private static String sMemo = "用户中途取消";

    public PayTask(Activity activity) {
    }

    public static void answerForTest(String resultStatus, String memo) {
        sResultStatus = resultStatus;
        sMemo = memo;
    }

    /**
     * Ignores orderInfo; the real payV2 performs the payment.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sResultStatus);
        result.put("memo", sMemo);
        return result;
    }
}
