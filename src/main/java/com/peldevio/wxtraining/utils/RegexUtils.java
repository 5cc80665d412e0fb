package com.peldevio.wxtraining.utils;

public class RegexUtils {

    /**
     * 11 digits starting with 1.
     */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && input.toString().matches("1\\d{10}");
    }

    /**
     * 6 to 20 visible characters mixing at least two of digits, letters and special characters.
     */
    public static boolean isPwd2(String input) {
        // The lookaheads reject strings that are all digits, all letters or all other characters;
        // \x21-\x7e excludes spaces.
        return input != null && input.matches("(?![0-9]+$)(?![a-zA-Z]+$)(?![^0-9a-zA-Z]+$)[\\x21-\\x7e]{6,20}");
    }
}
