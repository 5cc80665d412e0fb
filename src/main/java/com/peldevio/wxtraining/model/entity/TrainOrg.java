/*
 * Organisation record exposed through SelectModelInter by mapping its own fields onto the
 * interface getters, with no extra state.
 */
package com.peldevio.wxtraining.model.entity;

import com.peldevio.wxtraining.inter.SelectModelInter;

public class TrainOrg implements SelectModelInter {
    private String orgId;
    private String deptCode;
    private String deptName;

    /**
     * The item id is the orgId, so setOrgId also changes what getItemId returns.
     */
    @Override
    public String getItemId() {
        return orgId;
    }

    /**
     * The selection label is deptName, and deptCode plays no part in the interface.
     */
    @Override
    public String getItemLabel() {
        return deptName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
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
}
