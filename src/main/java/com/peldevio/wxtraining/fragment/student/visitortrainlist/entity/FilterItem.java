/*
 * Node of a tree that also works as a SelectModelInter entry: code serves as the item id and name
 * as the label. Each node holds its child nodes, and reading them never yields null.
 */
package com.peldevio.wxtraining.fragment.student.visitortrainlist.entity;

import com.peldevio.wxtraining.inter.SelectModelInter;

import java.util.ArrayList;

/**
 * A node of the training type tree.
 */
public class FilterItem implements SelectModelInter {
    private String code;
    private String name;
    private ArrayList<FilterItem> children;

    @Override
    public String getItemId() {
        // The item id is the code field itself, so setCode changes what selection code sees.
        return code;
    }

    @Override
    public String getItemLabel() {
        // The label is the name field and may be null.
        return name;
    }

    public ArrayList<FilterItem> getChildren() {
        // Creates and stores an empty list on first read, so children added through the returned
        // list stay on the node.
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(ArrayList<FilterItem> children) {
        this.children = children;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
