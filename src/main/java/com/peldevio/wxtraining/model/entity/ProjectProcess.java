/*
 * Mutable record for one row: an int row index plus seven string columns for name, process,
 * period, question number, question rate, grade and pass. Nothing is parsed or checked, so
 * number-like columns keep whatever text they are given. Every string field stays null until its
 * setter runs.
 */
package com.peldevio.wxtraining.model.entity;

public class ProjectProcess {
    /**
     * A primitive int, so an instance whose index was never set reads 0, which looks the same as a
     * real first row.
     */
    private int rowIndex;
    private String name;
    private String process;
    private String period;
    private String questionNum;
    /**
     * Held as text, and no conversion to a number happens here.
     */
    private String questionRate;
    private String grade;
    private String pass;

    public int getRowIndex() {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public String getQuestionRate() {
        return questionRate;
    }

    public void setQuestionRate(String questionRate) {
        this.questionRate = questionRate;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }
}
