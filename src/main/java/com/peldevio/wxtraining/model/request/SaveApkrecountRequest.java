/*
 * Carries a test id, a train type and a list of per-question result entries, each pairing a
 * question id, an answer and a result flag.
 */
package com.peldevio.wxtraining.model.request;

import com.peldevio.wxtraining.model.entity.SaveApkrecountEntity;

import java.util.ArrayList;

public class SaveApkrecountRequest extends BaseRequest {
    private String testId;
    private String trainType;
    /**
     * An ArrayList held by reference and null until set. The getter returns the same list, so a
     * caller's additions change this request directly.
     */
    private ArrayList<SaveApkrecountEntity> dtRecoudList;

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public ArrayList<SaveApkrecountEntity> getDtRecoudList() {
        return dtRecoudList;
    }

    public void setDtRecoudList(ArrayList<SaveApkrecountEntity> dtRecoudList) {
        this.dtRecoudList = dtRecoudList;
    }
}
