/*
 * Serializable holder for a training's exam count, a time in minutes and a training id, filled
 * from JSON or set directly.
 */
package com.peldevio.wxtraining.model.result;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OfficialExamInfo implements Serializable {

    private int examCount;
    /**
     * Read and written under the JSON key "culumtimemin", while the getter and setter keep the
     * shouTimeMin name.
     */
    @JSONField(name = "culumtimemin")
    private int shouTimeMin;
    private String trainId;

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }

    public int getShouTimeMin() {
        return shouTimeMin;
    }

    public void setShouTimeMin(int shouTimeMin) {
        this.shouTimeMin = shouTimeMin;
    }

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }
}
