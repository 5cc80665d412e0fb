/*
 * Result carrying a list of StudentArchive entries in dataList; the getter hands back the same
 * list object, not a copy.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.StudentArchive;

import java.util.List;

public class StudentArchiveResult extends BaseResult {
    private List<StudentArchive> dataList;

    public List<StudentArchive> getDataList() {
        return dataList;
    }

    public void setDataList(List<StudentArchive> dataList) {
        this.dataList = dataList;
    }
}
