/*
 * Result that carries a rows list of GetCurrInfoEntity items. rows is null until set, so callers
 * check it before use.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.GetCurrInfoEntity;

import java.util.ArrayList;

public class GetCurrInfoResult extends BaseResult {
    private ArrayList<GetCurrInfoEntity> rows;

    public ArrayList<GetCurrInfoEntity> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetCurrInfoEntity> rows) {
        this.rows = rows;
    }
}
