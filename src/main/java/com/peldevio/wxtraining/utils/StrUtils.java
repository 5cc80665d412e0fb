package com.peldevio.wxtraining.utils;

public class StrUtils {

    /**
     * Drops byte-order marks, zero-width and control characters from scanned text, then trims it.
     */
    public static String specialUnicode(String text) {
        if (text == null) {
            return null;
        }
        // \p{Cc} also removes tabs and newlines, so multi-line text is joined into one line.
        return text.replaceAll("[\\ufeff\\u200b-\\u200f\\u2028-\\u202e\\u2060\\p{Cc}]", "").trim();
    }
}
