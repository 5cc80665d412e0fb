/*
 * Serializable data holder for one order row, filled from the order list response and displayed by
 * the list adapter; it holds no logic beyond getters and setters.
 */
package com.peldevio.wxtraining.fragment.student.pay.orderlist;

import java.io.Serializable;

/**
 * 描述:订单详情
 */
public class OrderInfo implements Serializable {

    private String id;
    private String trianname;
    private String buytime;
    /**
     * Total amount as a double. The adapter formats it for display, and gotoPay only continues
     * when it is above zero.
     */
    private double sumprice;
    private String trainpicture;
    /**
     * Holds an OrderState stateId string. The adapter compares it with equals, so a null or
     * unknown value matches no state and falls to the adapter's last branch.
     */
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTrianname() {
        return trianname;
    }

    public void setTrianname(String trianname) {
        this.trianname = trianname;
    }

    public String getBuytime() {
        return buytime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public double getSumprice() {
        return sumprice;
    }

    public void setSumprice(double sumprice) {
        this.sumprice = sumprice;
    }

    public String getTrainpicture() {
        return trainpicture;
    }

    public void setTrainpicture(String trainpicture) {
        this.trainpicture = trainpicture;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
