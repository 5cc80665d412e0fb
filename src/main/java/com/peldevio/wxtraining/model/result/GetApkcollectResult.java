/*
 * Response that holds a page of Topic rows plus recordCount, a total kept apart from BaseResult's
 * count; rows stays null when absent.
 */
package com.peldevio.wxtraining.model.result;

import java.util.ArrayList;

public class GetApkcollectResult extends BaseResult {
    private ArrayList<Topic> rows;
    private int recordCount;

    public ArrayList<Topic> getRows() {
        return rows;
    }

    public void setRows(ArrayList<Topic> rows) {
        this.rows = rows;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }
}
