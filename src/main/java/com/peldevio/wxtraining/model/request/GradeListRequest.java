/*
 * Request that carries an exam type as a String; getExamType replaces null with an empty string
 * and keeps it.
 */
package com.peldevio.wxtraining.model.request;

public class GradeListRequest extends BaseRequest {


    private String examType ;

    public String getExamType() {
        if (examType == null) {
            examType = "";
        }
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }
}
