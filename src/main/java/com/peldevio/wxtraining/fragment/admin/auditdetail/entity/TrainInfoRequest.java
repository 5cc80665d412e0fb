/*
 * Paged request that adds a roleCode, a page number and a page size to BaseRequest; the two ints
 * stay 0 when not set.
 */
package com.peldevio.wxtraining.fragment.admin.auditdetail.entity;

import com.peldevio.wxtraining.model.request.BaseRequest;

public class TrainInfoRequest extends BaseRequest {
    private String roleCode;
    private int pageNum;
    private int pageSize;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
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
