package com.peldevio.wxtraining.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static final String FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Parses the leading part of text that matches pattern; null when it does not match.
     */
    public static Date str2Date(String text, String pattern) {
        try {
            // A new format on each call, because SimpleDateFormat is not thread-safe. It stays
            // lenient, so 2020-13-01 rolls over to 2021-01-01.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
