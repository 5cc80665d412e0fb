/*
 * Request for a paged order list: BaseRequest plus a page number, a page size and a nested filter
 * object that carries a state.
 */
package com.peldevio.wxtraining.fragment.student.pay.orderlist;

import com.peldevio.wxtraining.model.request.BaseRequest;

public class OrderListRequest extends BaseRequest {
    /**
     * Both paging fields are 0 until set, and nothing here checks their range.
     */
    private int pageNum;
    private int pageSize;

    /**
     * Created together with the request and never reassigned, so getIndentPayEntity never returns
     * null. Callers set the state on the returned object.
     */
    private final IndentPayEntity indentPayEntity = new IndentPayEntity();

    public IndentPayEntity getIndentPayEntity() {
        return indentPayEntity;
    }

    /**
     * Filter of the order list; state "" lists all orders (see OrderState).
     */
    public static class IndentPayEntity {
        /**
         * Null until setState is called.
         */
        private String state;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
