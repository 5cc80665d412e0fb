/*
 * Paged lookup keyed by three string ids, for project, person and course, plus pageNum and
 * pageSize.
 */
package com.peldevio.wxtraining.model.request;

public class PersonArchiveRequest extends BaseRequest {
    /**
     * The ids are independent strings with no checks, and any left unset stays null.
     */
    private String projectId;
    private String personId;
    private String courseId;
    /**
     * Primitive ints, so omitted paging reads 0 instead of null, and no defaults are applied here.
     */
    private int pageNum;
    private int pageSize;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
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
