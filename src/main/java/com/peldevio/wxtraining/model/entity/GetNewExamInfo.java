/*
 * Carries an exam info response: an integer role flag, a list of role names and a list of
 * GetExamInfoResult entries. The getters and setters pass the same list objects in and out.
 */
package com.peldevio.wxtraining.model.entity;

import com.peldevio.wxtraining.model.result.GetExamInfoResult;

import java.util.ArrayList;

/**
 * 考试信息
 *
 */

public class GetNewExamInfo {
    private int roleExit;//角色，前台root为1
    private ArrayList<String> roleList;//角色名
    /**
     * Null when the response has no list, since the field has no default value.
     */
    private ArrayList<GetExamInfoResult> dataList;

    public ArrayList<String> getRoleList() {
        return roleList;
    }

    public void setRoleList(ArrayList<String> roleList) {
        this.roleList = roleList;
    }

    public int getRoleExit() {
        return roleExit;
    }

    public void setRoleExit(int roleExit) {
        this.roleExit = roleExit;
    }

    public ArrayList<GetExamInfoResult> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<GetExamInfoResult> dataList) {
        this.dataList = dataList;
    }
}
