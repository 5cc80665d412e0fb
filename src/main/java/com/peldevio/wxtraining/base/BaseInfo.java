/*
 * Holds the server addresses as mutable static strings that other code reads at call time, and
 * turns relative photo names into full image URLs for Glide.
 */
package com.peldevio.wxtraining.base;

import android.text.TextUtils;
import android.widget.ImageView;

import com.peldevio.peldevio_lib.utils.GlideUtils;

/**
 * Server addresses; defaults come from the system property "wx.server" and are replaced by the
 * platform code lookup.
 */
public class BaseInfo {
    /**
     * The regex appends "/" only when the last character is not already "/", so the path suffixes
     * below join without a missing separator.
     */
    private static final String SERVER = System.getProperty("wx.server", "http://127.0.0.1:8088/")
            .replaceAll("([^/])$", "$1/");

    public static String regCode = "1000";
    public static String regUrl = SERVER + "GetapiUrl";
    public static String apiUrl = SERVER;
    public static String paltformUrl = SERVER + "Platform";
    public static String photoUrl = SERVER + "photo/";
    public static String resUrl = SERVER + "res/";

    public static void setImageByUrl(ImageView iv, String url, int failRes) {
        // Values starting with "http", https included, are used as given; empty or null values are
        // passed on unchanged.
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = photoUrl + url;
        }
        GlideUtils.loadImageView(iv.getContext(), url, iv, failRes);
    }
}
