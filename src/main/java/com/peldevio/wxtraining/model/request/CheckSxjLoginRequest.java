/*
 * Adds one string key to the base request fields; it stays null until set.
 */
package com.peldevio.wxtraining.model.request;

public class CheckSxjLoginRequest extends BaseRequest {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
