/*
 * Plain holder of an id and an organisation name, both strings with getters and setters.
 */
package com.peldevio.wxtraining.fragment.student.visitorchoosetrainorg.entity;

public class TrainOrgItem {
    private String id;
    private String orgName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
