/*
 * Plain holder of a student's id, name, department name and telephone, all strings.
 */
package com.peldevio.wxtraining.model.entity;

public class AdminStudent {
    private String id;
    private String name;
    private String deptName;
    /**
     * A string, so it is kept exactly as set, leading zeros included.
     */
    private String telephone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
