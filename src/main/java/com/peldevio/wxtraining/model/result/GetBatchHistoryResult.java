/*
 * Result that holds a list of BatchHistory entries.
 */
package com.peldevio.wxtraining.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.wxtraining.model.entity.BatchHistory;

import java.util.ArrayList;

public class GetBatchHistoryResult extends BaseResult {
    /**
     * Fastjson fills this from the JSON key MyVirState. The list is null if that key is absent.
     */
    @JSONField(name = "MyVirState")
    private ArrayList<BatchHistory> batchHistories;

    public ArrayList<BatchHistory> getBatchHistories() {
        return batchHistories;
    }

    public void setBatchHistories(ArrayList<BatchHistory> batchHistories) {
        this.batchHistories = batchHistories;
    }
}
