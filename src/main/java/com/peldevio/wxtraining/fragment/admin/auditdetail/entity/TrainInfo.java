/*
 * Holds only a training name, one entry of TrainInfoResult's list.
 */
package com.peldevio.wxtraining.fragment.admin.auditdetail.entity;

public class TrainInfo {
    private String trainName;

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }
}
