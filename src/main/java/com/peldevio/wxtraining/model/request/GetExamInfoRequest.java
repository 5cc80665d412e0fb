/*
 * Request with a single int exam type, which Fastjson writes under the key ExamType and which
 * defaults to 0.
 */
package com.peldevio.wxtraining.model.request;

import com.alibaba.fastjson.annotation.JSONField;

public class GetExamInfoRequest extends BaseRequest {


    @JSONField(name = "ExamType")
    private int examType;

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }
}
