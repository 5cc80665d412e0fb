/*
 * Result carrying a list of AdminStudent entries in dataList; no default list is created, so an
 * unset list reads as null.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.AdminStudent;

import java.util.List;

public class ProjectStudentResult extends BaseResult {
    private List<AdminStudent> dataList;

    public List<AdminStudent> getDataList() {
        return dataList;
    }

    public void setDataList(List<AdminStudent> dataList) {
        this.dataList = dataList;
    }
}
