/*
 * Plain holder of a training name, a state and a remark, all strings with getters and setters.
 */
package com.peldevio.wxtraining.model.entity;

public class BatchHistory {
    private String trainName;
    private String state;
    /**
     * The field and its accessors use this exact spelling.
     */
    private String reamrk;

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getReamrk() {
        return reamrk;
    }

    public void setReamrk(String reamrk) {
        this.reamrk = reamrk;
    }
}
