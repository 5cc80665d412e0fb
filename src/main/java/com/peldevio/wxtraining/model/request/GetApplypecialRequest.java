/*
 * Paged query request with user, aptitude, train-type, paper and role filters. The string fields
 * start as empty strings and trainTypeCode starts as "00".
 */
package com.peldevio.wxtraining.model.request;

import com.alibaba.fastjson.annotation.JSONField;

public class GetApplypecialRequest extends BaseRequest {
    private String userId = "";
    /**
     * Fastjson uses the capitalised keys AptitudeId and TrainTypeCode for these two fields.
     */
    @JSONField(name = "AptitudeId")
    private String aptitudeId = "";
    @JSONField(name = "TrainTypeCode")
    private String trainTypeCode = "00";
    private String pcId = "";
    private String roleCode = "";

    /**
     * Overrides BaseRequest's user id with this class's own field. If a later setter call stores
     * null, the getter reads it back as an empty string.
     */
    @Override
    public String getUserId() {
        if (userId == null) {
            userId = "";
        }
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoleCode() {
        if (roleCode == null) {
            roleCode = "";
        }
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getPcId() {
        return pcId;
    }

    public void setPcId(String pcId) {
        this.pcId = pcId;
    }

    public String getAptitudeId() {
        return aptitudeId;
    }

    public void setAptitudeId(String aptitudeId) {
        this.aptitudeId = aptitudeId;
    }

    public String getTrainTypeCode() {
        return trainTypeCode;
    }

    public void setTrainTypeCode(String trainTypeCode) {
        this.trainTypeCode = trainTypeCode;
    }

    /**
     * Serialized as PageNum, while the page size key below stays pageSize in lower case. Both
     * default to 0 when unset.
     */
    @JSONField(name = "PageNum")
    private int pageNum;

    @JSONField(name = "pageSize")
    private int pageSize;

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
