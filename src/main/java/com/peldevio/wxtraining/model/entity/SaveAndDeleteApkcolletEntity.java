/*
 * Carries seven string values as one unit: a plan id, a user account and name, three department
 * values and a question id. Each is a plain field with a getter and setter. None is validated,
 * defaulted or derived, so an unset field reads null.
 */
package com.peldevio.wxtraining.model.entity;

public class SaveAndDeleteApkcolletEntity {
    private String planid;
    private String useraccount;
    private String username;
    /**
     * deptId, deptCode and deptName are independent fields, and setting one never updates the
     * others, so callers must keep them consistent.
     */
    private String deptId;
    private String deptCode;
    private String deptName;
    private String questionId;

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getUseraccount() {
        return useraccount;
    }

    public void setUseraccount(String useraccount) {
        this.useraccount = useraccount;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }
}
