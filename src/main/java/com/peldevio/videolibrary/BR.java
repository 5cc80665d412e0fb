/*
 * Gives each data-binding variable a fixed integer id, numbered from zero in alphabetical order of
 * the names, for binding classes to use when they report that a property has changed.
 */
package com.peldevio.videolibrary;

/**
 * GENERATED CODE
 */
public class BR {
    /**
     * Id 0 is the data-binding id that stands for every property at once, not for one named
     * variable.
     */
    public static final int _all = 0;

    public static final int archive = 1;

    public static final int course = 2;

    public static final int detail = 3;

    public static final int fragment = 4;

    public static final int info = 5;

    public static final int isCommit = 6;

    public static final int isError = 7;

    public static final int isFirstCheck = 8;

    public static final int isGet = 9;

    public static final int name = 10;

    public static final int person = 11;

    public static final int project = 12;

    public static final int selectType = 13;

    public static final int showExtra = 14;

    public static final int tel = 15;

    public static final int testDetail = 16;

    public static final int title = 17;

    public static final int videoCourse = 18;

    public static final int videoInfo = 19;
}
