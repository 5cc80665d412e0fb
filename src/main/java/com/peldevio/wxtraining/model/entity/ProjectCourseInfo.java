/*
 * Plain holder that pairs a name with a period, both kept as unparsed strings that stay null until
 * set.
 */
package com.peldevio.wxtraining.model.entity;

public class ProjectCourseInfo {
    private String name;
    private String period;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
