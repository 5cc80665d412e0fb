/*
 * Result carrying a list of ProjectProcess entries; the setter stores the given list as is, so
 * later changes to it show through the getter.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.ProjectProcess;

import java.util.List;

public class ProjectProcessResult extends BaseResult {
    private List<ProjectProcess> dataList;

    public List<ProjectProcess> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProjectProcess> dataList) {
        this.dataList = dataList;
    }
}
