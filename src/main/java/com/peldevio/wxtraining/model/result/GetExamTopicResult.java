/*
 * Result wrapper whose data field holds one GetImitateResult, null until set.
 */
package com.peldevio.wxtraining.model.result;

public class GetExamTopicResult extends BaseResult{

    private GetImitateResult data;

    public GetImitateResult getData() {
        return data;
    }

    public void setData(GetImitateResult data) {
        this.data = data;
    }
}
