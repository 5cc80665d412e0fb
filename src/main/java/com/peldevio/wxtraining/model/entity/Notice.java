/*
 * Holds one content string with a getter and setter.
 */
package com.peldevio.wxtraining.model.entity;

public class Notice {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
