/*
 * Paged query that carries a training type code and an aptitude id on top of the base request
 * fields.
 */
package com.peldevio.wxtraining.model.request;

public class GetApplyThemeRequest extends BaseRequest {
    private String trainTypeCode;
    private String aptitudeId;
    /**
     * pageNum and pageSize are primitives, so unset paging reads 0, and this class applies no
     * defaults or range checks.
     */
    private int pageNum;
    private int pageSize;

    public String getTrainTypeCode() {
        return trainTypeCode;
    }

    public void setTrainTypeCode(String trainTypeCode) {
        this.trainTypeCode = trainTypeCode;
    }

    public String getAptitudeId() {
        return aptitudeId;
    }

    public void setAptitudeId(String aptitudeId) {
        this.aptitudeId = aptitudeId;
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
