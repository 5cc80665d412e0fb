/*
 * Result that carries a rows list of GetExpreInfoEntity items. rows is null until set, so check it
 * before iterating.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.GetExpreInfoEntity;

import java.util.ArrayList;

public class GetExpreInfoResult extends BaseResult {
    private ArrayList<GetExpreInfoEntity> rows;

    public ArrayList<GetExpreInfoEntity> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetExpreInfoEntity> rows) {
        this.rows = rows;
    }
}
