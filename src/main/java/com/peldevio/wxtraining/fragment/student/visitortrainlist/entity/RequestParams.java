/*
 * Holds three id/name pairs in a Serializable object, so an instance can be passed as an Intent or
 * Bundle extra. Each getter turns a null field into "" and stores it, so once a field has been
 * read it is never null. A setter can still put null back, and the next read turns it into ""
 * again.
 */
package com.peldevio.wxtraining.fragment.student.visitortrainlist.entity;

import java.io.Serializable;

public class RequestParams implements Serializable {
    private String oneId;
    private String oneName;
    private String twoId;
    private String twoName;
    private String threeId;
    private String threeName;

    /**
     * Reading changes the object: after this call oneId holds "" instead of null, even if setOneId
     * was never called. The other five getters work the same way.
     */
    public String getOneId() {
        if (oneId == null) {
            oneId = "";
        }
        return oneId;
    }

    public void setOneId(String oneId) {
        this.oneId = oneId;
    }

    public String getOneName() {
        if (oneName == null) {
            oneName = "";
        }
        return oneName;
    }

    public void setOneName(String oneName) {
        this.oneName = oneName;
    }

    public String getTwoId() {
        if (twoId == null) {
            twoId = "";
        }
        return twoId;
    }

    public void setTwoId(String twoId) {
        this.twoId = twoId;
    }

    public String getTwoName() {
        if (twoName == null) {
            twoName = "";
        }
        return twoName;
    }

    public void setTwoName(String twoName) {
        this.twoName = twoName;
    }

    public String getThreeId() {
        if (threeId == null) {
            threeId = "";
        }
        return threeId;
    }

    public void setThreeId(String threeId) {
        this.threeId = threeId;
    }

    public String getThreeName() {
        if (threeName == null) {
            threeName = "";
        }
        return threeName;
    }

    public void setThreeName(String threeName) {
        this.threeName = threeName;
    }
}
