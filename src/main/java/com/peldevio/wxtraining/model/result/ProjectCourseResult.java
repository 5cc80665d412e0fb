/*
 * Result carrying a list of ProjectCourseInfo entries in dataList; getDataList returns the stored
 * list itself, or null before it is set.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.ProjectCourseInfo;

import java.util.List;

public class ProjectCourseResult extends BaseResult {
    private List<ProjectCourseInfo> dataList;

    public List<ProjectCourseInfo> getDataList() {
        return dataList;
    }

    public void setDataList(List<ProjectCourseInfo> dataList) {
        this.dataList = dataList;
    }
}
