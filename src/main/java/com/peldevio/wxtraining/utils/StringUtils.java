/*
 * Null-safe emptiness check, plus a date-text reformatter.
 */
package com.peldevio.wxtraining.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * "2020-05-01T08:30:00.000+08:00" becomes "2020-05-01 08:30:00"; null becomes "".
     */
    public static String formatGTMToSpaceDate(String date) {
        if (isEmpty(date)) {
            return "";
        }
        String text = date.replace('T', ' ');
        // Shorter text is kept whole: "2020-05-01T08:30" becomes "2020-05-01 08:30". Every 'T' is
        // replaced, not only the first.
        return text.length() > 19 ? text.substring(0, 19) : text;
    }
}
