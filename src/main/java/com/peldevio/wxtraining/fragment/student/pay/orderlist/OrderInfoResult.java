/*
 * Extends BaseResult with a list of OrderInfo items and an int totalCount.
 */
package com.peldevio.wxtraining.fragment.student.pay.orderlist;

import com.peldevio.wxtraining.model.result.BaseResult;

import java.util.List;

public class OrderInfoResult extends BaseResult {
    /**
     * Null until set; getList does not replace null with an empty list.
     */
    private List<OrderInfo> list;
    private int totalCount;

    public List<OrderInfo> getList() {
        return list;
    }

    public void setList(List<OrderInfo> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
