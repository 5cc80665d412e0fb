/*
 * Pairs the two exam kinds with the string codes that getType returns.
 */
package com.peldevio.wxtraining.enums;

public enum ExamTypeEnum {
    EXAM_TYPE_SIMULATE("0"),//模拟考试
    EXAM_TYPE_OFFICIAL("1");//正式考试

    private final String type;

    ExamTypeEnum(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
