/*
 * Serializable data holder for a batch: an id, a name, a training time, a teacher and that
 * teacher's phone, all strings.
 */
package com.peldevio.wxtraining.model.entity;

import java.io.Serializable;

public class Batch implements Serializable {
    private String id;
    private String batchName;
    /**
     * Kept as a display string; nothing here parses it.
     */
    private String trainTime;
    private String teacher;
    /**
     * A string, so it is kept as set, leading zeros included.
     */
    private String cellphone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getTrainTime() {
        return trainTime;
    }

    public void setTrainTime(String trainTime) {
        this.trainTime = trainTime;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }
}
