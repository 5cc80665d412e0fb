/*
 * Data holder for one grade record: a point string, int state and time, a creation date string,
 * and the user's account and name.
 */
package com.peldevio.wxtraining.model.entity;

public class GradEntity {
    /**
     * A string, while state and time are ints that hold 0 until set.
     */
    private String point;
    private int state;
    private String createDate;
    private int time;
    private String useraccount;
    private String username;

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
