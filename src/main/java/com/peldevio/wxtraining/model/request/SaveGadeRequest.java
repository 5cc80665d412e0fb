/*
 * Request that pairs one GradeEntity with an int exam type. Fastjson writes the exam type under
 * the key ExamType, while gradeEntity keeps its Java name and stays null until set.
 */
package com.peldevio.wxtraining.model.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.wxtraining.model.entity.GradeEntity;

public class SaveGadeRequest extends BaseRequest {

    private GradeEntity gradeEntity;

    public GradeEntity getGradeEntity() {
        return gradeEntity;
    }

    public void setGradeEntity(GradeEntity gradeEntity) {
        this.gradeEntity = gradeEntity;
    }

    @JSONField(name = "ExamType")
    private int examType;

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }
}
