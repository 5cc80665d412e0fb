/*
 * Adds an int expid and paging to the base request.
 */
package com.peldevio.wxtraining.model.request;

public class GetexpracticeRequest extends BaseRequest {
    private int expid;
    private int pageNum;
    /**
     * The casing is mixed, pageNum but pagesize, and fastjson derives each key from its getter
     * name, so the two keys differ in style. All three ints read 0 until set.
     */
    private int pagesize;

    public int getExpid() {
        return expid;
    }

    public void setExpid(int expid) {
        this.expid = expid;
    }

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
