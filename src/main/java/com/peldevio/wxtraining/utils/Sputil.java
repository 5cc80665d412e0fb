/*
 * getObj reads a key's JSON text and parses it into the given class, and putObj serializes with
 * fastjson and writes with apply, which does not block.
 */
package com.peldevio.wxtraining.utils;

import com.alibaba.fastjson.JSON;
import com.peldevio.wxtraining.base.ElectricApplication;

/**
 * Objects kept as JSON text in the application's SharedPreferences.
 */
public class Sputil {

    public static <T> T getObj(String key, Class<T> cls) {
        String json = ElectricApplication.getInstance().getSp().getString(key, null);
        // A missing key gives null without parsing.
        return json == null ? null : JSON.parseObject(json, cls);
    }

    public static void putObj(String key, Object value) {
        ElectricApplication.getInstance().getSp().edit().putString(key, JSON.toJSONString(value)).apply();
    }
}
