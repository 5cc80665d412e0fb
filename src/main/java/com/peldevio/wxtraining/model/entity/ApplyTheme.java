/*
 * Serializable data holder for a theme, with ids, a name, a picture, a study time, two prices and
 * two flags. needPay combines the flags and prices to decide whether payment is due.
 */
package com.peldevio.wxtraining.model.entity;

import java.io.Serializable;

/**
 * A training theme open for sign-up; payQuestion says whether the question bank (questionprice)
 * or the training (trainprice) is paid for.
 */
public class ApplyTheme implements Serializable {
    private String id;
    private String pwid;
    private String trainName;
    private String trainPicture;
    private String studyTime;
    /**
     * Prices are doubles, and a price of exactly 0 means no payment.
     */
    private double trainprice;
    private double questionprice;
    private boolean buy;
    private boolean payQuestion;

    /**
     * Payment is due only when buy is true and the price that payQuestion selects is above zero.
     * Examples: buy and payQuestion both true with questionprice 30 gives true. payQuestion false
     * with trainprice 0 gives false. buy false always gives false, whatever the prices.
     */
    public boolean needPay() {
        return buy && (payQuestion ? questionprice : trainprice) > 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPwid() {
        return pwid;
    }

    public void setPwid(String pwid) {
        this.pwid = pwid;
    }

    public String getTrainName() {
        return trainName;
    }

    public void setTrainName(String trainName) {
        this.trainName = trainName;
    }

    public String getTrainPicture() {
        return trainPicture;
    }

    public void setTrainPicture(String trainPicture) {
        this.trainPicture = trainPicture;
    }

    public String getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(String studyTime) {
        this.studyTime = studyTime;
    }

    public double getTrainprice() {
        return trainprice;
    }

    public void setTrainprice(double trainprice) {
        this.trainprice = trainprice;
    }

    public double getQuestionprice() {
        return questionprice;
    }

    public void setQuestionprice(double questionprice) {
        this.questionprice = questionprice;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }

    public boolean isPayQuestion() {
        return payQuestion;
    }

    public void setPayQuestion(boolean payQuestion) {
        this.payQuestion = payQuestion;
    }
}
