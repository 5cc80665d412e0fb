/*
 * Paged person search that carries a name word and a user code.
 */
package com.peldevio.wxtraining.model.request;

public class ProjectPersonRequest extends BaseRequest {
    /**
     * Both search strings are stored as given and stay null if unset; the paging ints start at 0.
     */
    private String nameWord;
    private String userCode;
    private int pageNum;
    private int pageSize;

    public String getNameWord() {
        return nameWord;
    }

    public void setNameWord(String nameWord) {
        this.nameWord = nameWord;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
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
