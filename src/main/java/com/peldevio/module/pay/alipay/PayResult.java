/*
 * Holds the status code and memo read from Alipay's raw result map; a null map leaves both null.
 */
package com.peldevio.module.pay.alipay;

import java.util.Map;

/**
 * Desc 支付宝支付结果
 */
public class PayResult {

    private String resultStatus;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
            memo = rawResult.get("memo");
        }
    }

    /**
     * 只有9000才表示支付成功
     */
    public boolean isRealOk() {
        // The status string is mapped through ResultStatus and compared by identity with
        // CODE_9000.
        return ResultStatus.getResultStatusByCode(resultStatus) == ResultStatus.CODE_9000;
    }

    public String getMemo() {
        return memo;
    }
}
