/*
 * Paged request that adds a currNO string alongside pageNum and pageSize.
 */
package com.peldevio.wxtraining.model.request;

public class GetCurrQustionRequest extends BaseRequest {
    /**
     * Kept as a string, so no numeric parsing happens here; the paging ints default to 0.
     */
    private String currNO;
    private int pageNum;
    private int pageSize;

    public String getCurrNO() {
        return currNO;
    }

    public void setCurrNO(String currNO) {
        this.currNO = currNO;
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
