/*
 * Result wrapper that holds one GetNewExamInfo as data, null until the setter or a deserializer
 * assigns it.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.GetNewExamInfo;

public class GetProjectExamInfoResult extends BaseResult {
    private GetNewExamInfo data;


    public GetNewExamInfo getData() {
        return data;
    }

    public void setData(GetNewExamInfo data) {
        this.data = data;
    }
}
