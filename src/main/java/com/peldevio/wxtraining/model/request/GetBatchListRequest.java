/*
 * Paged request filtered by user and role. Both string getters replace null with an empty string
 * and store it.
 */
package com.peldevio.wxtraining.model.request;

public class GetBatchListRequest  extends BaseRequest {
    private String userId;
    private String roleCode;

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
    /**
     * PageSize and PageNum are plain ints, so an unset page or size is sent as 0. PageNum is
     * declared at the end of the class.
     */
    private int PageSize;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public int getPageNum() {
        return PageNum;
    }

    public void setPageNum(int pageNum) {
        PageNum = pageNum;
    }

    private int PageNum;
}
