/*
 * Paged list request filtered by an int status, a person id and a title word.
 */
package com.peldevio.wxtraining.model.request;

public class ProjectListRequest extends BaseRequest {
    /**
     * No named status values are defined here, and an unset status reads 0.
     */
    private int status;
    private String personId;
    /**
     * A title word left null stays null, and this class does no trimming or matching.
     */
    private String titleWord;
    private int pageNum;
    private int pageSize;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getTitleWord() {
        return titleWord;
    }

    public void setTitleWord(String titleWord) {
        this.titleWord = titleWord;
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
