/*
 * Paged request that adds pagenum and pagesize ints, both 0 until set. Their casing differs from
 * the pageNum/pageSize used by sibling requests, and the serialized key names follow these getter
 * names.
 */
package com.peldevio.wxtraining.model.request;

public class GetApkcollectRequest extends BaseRequest {
    private int pagenum;
    private int pagesize;

    public int getPagenum() {
        return pagenum;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
