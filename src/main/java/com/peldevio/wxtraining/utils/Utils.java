/*
 * Small stateless helpers for request codes, number formatting, colors, URL query building, JSON
 * output, list checks and adapter refreshes, plus one main-thread Handler.
 */
package com.peldevio.wxtraining.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utils {

    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * A request code from a view id that fits the 16 bits a fragment allows, leaving room for
     * small offsets.
     */
    public static int createLessRequestCode(int id) {
        // Keeps the low 15 bits, so the result is 0 to 32767; for example 0x7f0a1234 becomes
        // 0x1234.
        return id & 0x7fff;
    }

    public static String format2DoubleStr(double value) {
        // A fixed locale keeps '.' as the decimal separator; 3.14159 gives "3.14".
        return String.format(Locale.CHINA, "%.2f", value);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Handler getHandler() {
        return HANDLER;
    }

    public static String jointUrlParams(String url, Map<String, String> params) {
        StringBuilder sb = new StringBuilder(url);
        // Appends with '&' when the url already has a query; otherwise the first pair opens it
        // with '?', for example "/list" with page=1 gives "/list?page=1".
        char sep = url.contains("?") ? '&' : '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(sep).append(Uri.encode(entry.getKey())).append('=')
                    .append(Uri.encode(entry.getValue() == null ? "" : entry.getValue()));
            sep = '&';
        }
        return sb.toString();
    }

    public static String parseObj2Json(Object obj) {
        // Repeated references are written out in full instead of fastjson's "$ref" markers.
        return JSON.toJSONString(obj, SerializerFeature.DisableCircularReferenceDetect);
    }

    public static boolean checkListIsNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * Replaces target's items with those of src (none when null) and refreshes adapter.
     */
    public static <T> void setNewDatas(ArrayList<T> target, List<T> src, BaseAdapter adapter) {
        // target is cleared first, so passing the same list as target and src leaves it empty.
        target.clear();
        if (src != null) {
            target.addAll(src);
        }
        adapter.notifyDataSetChanged();
    }
}
