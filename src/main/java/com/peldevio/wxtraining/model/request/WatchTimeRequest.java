/*
 * Request that reports video watching for a course: the video time plus a list of VideoPosition
 * entries.
 */
package com.peldevio.wxtraining.model.request;

import com.peldevio.videolibrary.model.entity.VideoPosition;

import java.util.List;

public class WatchTimeRequest extends BaseRequest {

    private String courseId;
    private long videoTime;
    /**
     * The setter stores the caller's list reference, so later changes to that list show up in this
     * request. The field is null until set.
     */
    private List<VideoPosition> watchPositions;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public long getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(long videoTime) {
        this.videoTime = videoTime;
    }

    public List<VideoPosition> getWatchPositions() {
        return watchPositions;
    }

    public void setWatchPositions(List<VideoPosition> watchPositions) {
        this.watchPositions = watchPositions;
    }
}
