/*
 * Result wrapping a single ProjectBaseInfo object in data; it is null until setData is called.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.ProjectBaseInfo;

public class ProjectBaseInfoResult extends BaseResult {
    private ProjectBaseInfo data;

    public ProjectBaseInfo getData() {
        return data;
    }

    public void setData(ProjectBaseInfo data) {
        this.data = data;
    }
}
