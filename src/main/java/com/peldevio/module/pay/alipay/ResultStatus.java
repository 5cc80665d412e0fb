/*
 * Turns an Alipay payment result code string into an enum constant that carries a user-facing
 * Chinese message. 8000 and 6004 share the same "check the order list" text, and any code that
 * matches no constant falls back to CODE_UNKNOWN.
 */
package com.peldevio.module.pay.alipay;

import android.text.TextUtils;

/**
 * Desc 支付返回状态枚举
 */
public enum ResultStatus {
    CODE_9000("9000", "订单支付成功"),
    CODE_8000("8000", "支付完成，请在订单列表查询最新状态"),
    CODE_6004("6004", "支付完成，请在订单列表查询最新状态"),
    CODE_4000("4000", "订单支付失败"),
    CODE_5000("5000", "重复请求"),
    CODE_6001("6001", "用户中途取消"),
    CODE_6002("6002", "网络连接出错"),
    CODE_UNKNOWN("", "支付发生错误，请在订单列表查询最新状态");

    private String code;
    private String msg;

    /**
     * Compares against each known code in turn with TextUtils.equals, which tolerates null. Null,
     * empty or unknown input such as "1234" reaches the else branch and yields CODE_UNKNOWN, while
     * "6001" yields CODE_6001.
     */
    public static ResultStatus getResultStatusByCode(String code) {
        if (TextUtils.equals(code, CODE_9000.getCode())) {
            return CODE_9000;
        } else if (TextUtils.equals(code, CODE_8000.getCode())) {
            return CODE_8000;
        } else if (TextUtils.equals(code, CODE_6004.getCode())) {
            return CODE_6004;
        } else if (TextUtils.equals(code, CODE_4000.getCode())) {
            return CODE_4000;
        } else if (TextUtils.equals(code, CODE_5000.getCode())) {
            return CODE_5000;
        } else if (TextUtils.equals(code, CODE_6001.getCode())) {
            return CODE_6001;
        } else if (TextUtils.equals(code, CODE_6002.getCode())) {
            return CODE_6002;
        } else {
            return CODE_UNKNOWN;
        }
    }

    ResultStatus(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * A null code or message is replaced by an empty string on first read, so callers never
     * receive null.
     */
    public String getCode() {
        if (code == null) {
            code = "";
        }
        return code;
    }

    public String getMsg() {
        if (msg == null) {
            msg = "";
        }
        return msg;
    }
}
