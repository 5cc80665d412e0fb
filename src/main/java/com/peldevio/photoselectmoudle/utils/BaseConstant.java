/*
 * Holds the URI scheme prefixes for local files and HTTP.
 */
package com.peldevio.photoselectmoudle.utils;

public class BaseConstant {
    public static String CONTENT_FILE = "file://";
    public static String CONTENT_HTTP = "http://";
}
