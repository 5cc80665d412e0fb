/*
 * Plain holder of a project's title, type name, training department, and start and end times, all
 * strings.
 */
package com.peldevio.wxtraining.model.entity;

public class ProjectBaseInfo {
    private String title;
    private String typeName;
    private String trainDept;
    /**
     * Both times are kept as strings; nothing here parses them or checks their order.
     */
    private String startTime;
    private String endTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTrainDept() {
        return trainDept;
    }

    public void setTrainDept(String trainDept) {
        this.trainDept = trainDept;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
