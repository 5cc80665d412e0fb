/*
 * Holds one student's archive record. Hours and the answer rate are kept as text and the question
 * counts as ints, which are 0 when absent.
 */
package com.peldevio.wxtraining.model.entity;

/**
 * 学员档案
 *
 */
public class StudentArchive {
    private String id;
    private String name;
    private String setPeriod;//设置学时
    private String donePeriod;//已完成学时
    /**
     * questionNum is the target and doneQuestion the progress against it; this class never
     * compares them.
     */
    private int questionNum;//需要模拟题数
    private int doneQuestion;//已做题数
    /**
     * Kept as the text received, not worked out from doneQuestion and questionNum here.
     */
    private String questionRate;//答题率

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSetPeriod() {
        return setPeriod;
    }

    public void setSetPeriod(String setPeriod) {
        this.setPeriod = setPeriod;
    }

    public String getDonePeriod() {
        return donePeriod;
    }

    public void setDonePeriod(String donePeriod) {
        this.donePeriod = donePeriod;
    }

    public int getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(int questionNum) {
        this.questionNum = questionNum;
    }

    public int getDoneQuestion() {
        return doneQuestion;
    }

    public void setDoneQuestion(int doneQuestion) {
        this.doneQuestion = doneQuestion;
    }

    public String getQuestionRate() {
        return questionRate;
    }

    public void setQuestionRate(String questionRate) {
        this.questionRate = questionRate;
    }
}
