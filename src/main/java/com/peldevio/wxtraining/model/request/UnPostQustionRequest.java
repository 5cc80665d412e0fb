/*
 * Paging request that adds a page number and a page size to BaseRequest; both stay 0 until their
 * setters are called.
 */
package com.peldevio.wxtraining.model.request;

public class UnPostQustionRequest extends BaseRequest {
    private int pageNum;
    private int pagesize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
