/*
 * Paged topic query keyed by course, project, project type, topic type and special type. No getter
 * here replaces null, so unset strings stay null and unset ints stay 0.
 */
package com.peldevio.wxtraining.model.request;

public class GetCourseTopicRequest extends BaseRequest {

    private int ProjectType;
    private String courseId;
    private int topicType;
    private String specialType;

    /**
     * projectid is separate from ProjectType: projectid is a String id, ProjectType is an int, and
     * each has its own accessor pair.
     */
    private String projectid;

    public int getProjectType() {
        return ProjectType;
    }

    public void setProjectType(int projectType) {
        ProjectType = projectType;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

    public String getSpecialType() {
        return specialType;
    }

    public void setSpecialType(String specialType) {
        this.specialType = specialType;
    }

    /**
     * pageSize and pageNum are split around their accessors, with pageNum declared last. Both
     * start at 0.
     */
    private int pageSize;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    private int pageNum;


}
