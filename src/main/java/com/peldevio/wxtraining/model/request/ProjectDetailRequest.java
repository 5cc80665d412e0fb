/*
 * Paged request that names a project by string id and int type, with user name and role name
 * strings alongside.
 */
package com.peldevio.wxtraining.model.request;

public class ProjectDetailRequest extends BaseRequest {
    private String projectId;
    /**
     * A primitive, so an unset type reads 0, and this class gives no meaning to particular values.
     */
    private int projectType;
    /**
     * userName and roleName are separate from the base request's user fields such as userAccount,
     * and nothing here links them.
     */
    private String userName;
    private String roleName;
    /**
     * Paging ints start at 0 and are passed through unchecked.
     */
    private int pageNum;
    private int pageSize;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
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
