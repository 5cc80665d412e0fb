/*
 * Response that carries a list of Batch entities and a totalCount of its own, distinct from the
 * count field inherited from BaseResult.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.Batch;

import java.util.ArrayList;

public class GetBatchResult extends BaseResult {
    private ArrayList<Batch> batches;
    private int totalCount;

    public ArrayList<Batch> getBatches() {
        return batches;
    }

    public void setBatches(ArrayList<Batch> batches) {
        this.batches = batches;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
