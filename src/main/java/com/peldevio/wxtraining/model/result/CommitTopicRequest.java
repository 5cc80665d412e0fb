/*
 * Request type kept in the result package; it extends BaseRequest. It carries an exam id, a save
 * type, a project id, the point as text, an int time and a list of SaveApkrecountEntity topics.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.SaveApkrecountEntity;
import com.peldevio.wxtraining.model.request.BaseRequest;

import java.util.ArrayList;

public class CommitTopicRequest  extends BaseRequest {
    private String examId;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    /**
     * These fields sit below their accessors. saveType and time default to 0 and the strings
     * default to null, since no getter here replaces null.
     */
    private int saveType;
    private String projectId;
    private String point ;
    private int time ;

    public ArrayList<SaveApkrecountEntity> getTopics() {
        return Topics;
    }

    public void setTopics(ArrayList<SaveApkrecountEntity> topics) {
        Topics = topics;
    }

    /**
     * getTopics returns this list itself, so edits through it change the request.
     */
    private ArrayList<SaveApkrecountEntity> Topics;
}
