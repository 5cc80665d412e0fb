/*
 * Result with two separate lists: rows of GradEntity and rows1 of StatisticsEntity, each null
 * until set.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.GradEntity;
import com.peldevio.wxtraining.model.entity.StatisticsEntity;

import java.util.ArrayList;

public class GetGadeResult extends  BaseResult{

    private     ArrayList<GradEntity> rows;

    public  ArrayList<GradEntity> getRows() {
        return rows;
    }

    public void setRows( ArrayList<GradEntity> rows) {
        this.rows = rows;
    }

    private  ArrayList<StatisticsEntity> rows1;

    public  ArrayList<StatisticsEntity> getRows1() {
        return rows1;
    }

    /**
     * The parameter is named rows but it fills rows1; the rows field is left untouched.
     */
    public void setRows1( ArrayList<StatisticsEntity> rows) {
        this.rows1 = rows;
    }
}
