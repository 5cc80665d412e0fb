/*
 * Result that holds a list of TrainInfo entries on top of BaseResult.
 */
package com.peldevio.wxtraining.fragment.admin.auditdetail.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.wxtraining.model.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Same business as MonitorList, so the list comes under its key.
 */
public class TrainInfoResult extends BaseResult {
    @JSONField(name = "myApplySpecial")
    private List<TrainInfo> trainInfos;

    public List<TrainInfo> getTrainInfos() {
        // Created lazily and stored, so callers never get null and items they add stay in this
        // result.
        if (trainInfos == null) {
            trainInfos = new ArrayList<>();
        }
        return trainInfos;
    }

    public void setTrainInfos(List<TrainInfo> trainInfos) {
        this.trainInfos = trainInfos;
    }
}
