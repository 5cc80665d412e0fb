/*
 * Replaces every T with a space, for example turning "2020-01-02T03:04" into "2020-01-02 03:04";
 * null or empty input gives an empty string.
 */
package com.peldevio.videolibrary.utils;

import android.text.TextUtils;

public class Tools {

    /**
     * 转换T时间为空格型时间
     */
    public static String convertTDate(String date) {
        return TextUtils.isEmpty(date) ? "" : date.replace("T", " ");
    }
}
