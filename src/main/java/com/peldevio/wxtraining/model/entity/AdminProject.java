/*
 * Serializable data holder for a project: an id, a title, start and end times as strings, int
 * state and type codes, and extraTestNum as a string.
 */
package com.peldevio.wxtraining.model.entity;

import java.io.Serializable;

/**
 * A platform project; state 1 not started, 2 running; type bits 1 training, 2 practice, 4 exam.
 */
public class AdminProject implements Serializable {
    private String id;
    private String title;
    /**
     * Both times are kept as strings; nothing here parses them or checks their order.
     */
    private String startTime;
    private String endTime;
    private int state;
    private int type;
    /**
     * A string, not a number, so it holds whatever text was set, and null until then.
     */
    private String extraTestNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExtraTestNum() {
        return extraTestNum;
    }

    public void setExtraTestNum(String extraTestNum) {
        this.extraTestNum = extraTestNum;
    }
}
