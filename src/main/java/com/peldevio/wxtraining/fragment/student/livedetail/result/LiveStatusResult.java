/*
 * Extends ResResult with String as its type argument and adds two string fields, state and
 * play_url, each with a getter and setter.
 */
package com.peldevio.wxtraining.fragment.student.livedetail.result;

import com.peldevio.wxtraining.model.result.ResResult;

public class LiveStatusResult extends ResResult<String> {
    private String state;
    private String play_url;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }
}
