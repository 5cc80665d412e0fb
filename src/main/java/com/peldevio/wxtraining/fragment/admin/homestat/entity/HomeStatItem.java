/*
 * Plain data holder for one statistics row: a type name, a study count kept as a string, and a
 * complete count kept as an int.
 */
package com.peldevio.wxtraining.fragment.admin.homestat.entity;

public class HomeStatItem {
    private String typeName;
    private String studyCount;
    /**
     * An int, unlike studyCount, so a new object holds 0 here instead of null.
     */
    private int completeCount;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getStudyCount() {
        return studyCount;
    }

    public void setStudyCount(String studyCount) {
        this.studyCount = studyCount;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }
}
