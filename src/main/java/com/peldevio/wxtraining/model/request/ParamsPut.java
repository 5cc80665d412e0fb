package com.peldevio.wxtraining.model.request;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a parameter map; every getInstance() starts an empty one.
 */
public class ParamsPut {
    private final Map<String, Object> params = new HashMap<>();

    public static ParamsPut getInstance() {
        return new ParamsPut();
    }

    /**
     * Returns this for chaining. A repeated key overwrites the earlier value, and null values are
     * kept.
     */
    public ParamsPut put(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * Returns the live map, so later put calls still change what a caller already holds.
     */
    public Map<String, Object> getParams() {
        return params;
    }
}
