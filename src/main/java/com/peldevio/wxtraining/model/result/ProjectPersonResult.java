/*
 * Result carrying a list of PersonInfo entries; unlike TrainOrgResult, the getter returns null
 * when no list was set.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.PersonInfo;

import java.util.List;

public class ProjectPersonResult extends BaseResult {
    private List<PersonInfo> dataList;

    public List<PersonInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<PersonInfo> dataList) {
        this.dataList = dataList;
    }

}
