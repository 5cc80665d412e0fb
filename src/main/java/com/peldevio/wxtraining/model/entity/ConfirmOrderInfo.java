/*
 * Data holder for a confirmed order: an id, an order code, an order-type code and a pwid, all
 * strings.
 */
package com.peldevio.wxtraining.model.entity;

public class ConfirmOrderInfo {
    //订单类型: 0 培训, 1 题库
    public static final String[] ARR_QUE_ORDER = {"0", "1"};
    private String id;
    private String indentCode;
    /**
     * A string code, compared against the entries of ARR_QUE_ORDER rather than parsed as a number.
     */
    private String isQueOrder;
    private String pwid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndentCode() {
        return indentCode;
    }

    public void setIndentCode(String indentCode) {
        this.indentCode = indentCode;
    }

    public String getIsQueOrder() {
        return isQueOrder;
    }

    public void setIsQueOrder(String isQueOrder) {
        this.isQueOrder = isQueOrder;
    }

    public String getPwid() {
        return pwid;
    }

    public void setPwid(String pwid) {
        this.pwid = pwid;
    }
}
