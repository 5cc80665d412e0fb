/*
 * Course record passed between screens as a Serializable, for example in a Bundle to
 * VideoTabFragment, which picks its tabs by whether videoInfo and fileInfo are null or empty. Both
 * lists hold VideoInfo items. liveDetail nests a LiveDetail, which is itself Serializable, as Java
 * serialization of this object requires. Getters return fields as stored, possibly null, except
 * getCourseType, which defaults to "".
 */
package com.peldevio.videolibrary.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 课程信息
 */
public class VideoCourse implements Serializable {

    public static final String[] TYPE_ARR = new String[]{"0", "1"};
    private String projectId;
    private String courseId;
    private String courseName;
    private String courseDetail;
    private String couresePhotourl;
    /**
     * Filled from the JSON key "Time"; sumTime has no mapping and keeps its own name.
     */
    @JSONField(name = "Time")
    private String totalTime;
    private String sumTime;
    private List<VideoInfo> videoInfo;
    private List<VideoInfo> fileInfo;
    /**
     * Filled from the JSON key "traintype".
     */
    @JSONField(name = "traintype")
    private String courseType;
    /**
     * A value of 1 allows preview; any other value, including the default 0, does not.
     */
    private int isview;
    private LiveDetail liveDetail;

    /**
     * Marked not to be serialized, so this derived flag is not written out as a JSON property.
     */
    @JSONField(serialize = false)
    public boolean canPreView() {
        return getIsview() == 1;
    }

    public int getIsview() {
        return isview;
    }

    public void setIsview(int isview) {
        this.isview = isview;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getSumTime() {
        return sumTime;
    }

    public void setSumTime(String sumTime) {
        this.sumTime = sumTime;
    }

    public List<VideoInfo> getFileInfo() {
        return fileInfo;
    }

    public void setFileInfo(List<VideoInfo> fileInfo) {
        this.fileInfo = fileInfo;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseDetail() {
        return courseDetail;
    }

    public void setCourseDetail(String courseDetail) {
        this.courseDetail = courseDetail;
    }

    public String getCouresePhotourl() {
        return couresePhotourl;
    }

    public void setCouresePhotourl(String couresePhotourl) {
        this.couresePhotourl = couresePhotourl;
    }

    public List<VideoInfo> getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(List<VideoInfo> videoInfo) {
        this.videoInfo = videoInfo;
    }

    public String getCourseType() {
        // Stores "" the first time a null is read, so callers can compare the result without a
        // null check.
        if (courseType == null) {
            courseType = "";
        }
        return courseType;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public LiveDetail getLiveDetail() {
        return liveDetail;
    }

    public void setLiveDetail(LiveDetail liveDetail) {
        this.liveDetail = liveDetail;
    }
}
