/*
 * Plain record of five strings: an id, grade, period, start time and pass marker, each null until
 * set.
 */
package com.peldevio.wxtraining.model.entity;

public class StudentTest {
    private String id;
    private String grade;
    private String period;
    /**
     * Kept as text with no date or time parsing, so its format is whatever the source supplied.
     */
    private String startTime;
    /**
     * A string rather than a boolean, so any text, including null, can be stored.
     */
    private String isPass;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }
}
