/*
 * Result carrying a list of RoleDetail entries in dataList, returned unchanged by the getter and
 * null until set.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.RoleDetail;

import java.util.List;

public class ProjectRolesResult extends BaseResult {
    private List<RoleDetail> dataList;

    public List<RoleDetail> getDataList() {
        return dataList;
    }

    public void setDataList(List<RoleDetail> dataList) {
        this.dataList = dataList;
    }
}
