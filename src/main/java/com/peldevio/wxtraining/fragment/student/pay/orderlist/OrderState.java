/*
 * Order states, each pairing the id string compared with OrderInfo.state with a display name. ALL
 * carries an empty id.
 */
package com.peldevio.wxtraining.fragment.student.pay.orderlist;

public enum  OrderState {
    ALL("","全部"),
    UNPAY("0","待付款"),
    PAYED("1","已付款"),
    FAILED("2","交易失败"),
    CANCELED("3","交易关闭");

    private String stateId;
    private String stateName;

    OrderState(String stateId,String stateName){
        this.stateId = stateId;
        this.stateName = stateName;
    }

    public String getStateId() {
        return stateId;
    }

    public String getStateName() {
        // Swaps null for an empty string, so callers never receive null.
        if (stateName == null) {
            stateName = "";
        }
        return stateName;
    }
}
