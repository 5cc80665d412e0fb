/*
 * Holder of a name, a remark and a list of TrainItem children, where reading the children never
 * yields null.
 */
package com.peldevio.wxtraining.fragment.student.visitorhome.entity;

import java.util.ArrayList;
import java.util.List;

public class TrainKind {
    private String name;
    private String remark;
    private List<TrainItem> children;

    public List<TrainItem> getChildren() {
        // The first read of a null list creates an empty one and stores it, so items added through
        // the returned list are kept. A later setChildren(null) brings back this lazy path.
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<TrainItem> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
