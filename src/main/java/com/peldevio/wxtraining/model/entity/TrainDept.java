/*
 * Selectable item backed directly by itemId and itemLabel fields, whose getters satisfy
 * SelectModelInter. Both fields stay null until set.
 */
package com.peldevio.wxtraining.model.entity;

import com.peldevio.wxtraining.inter.SelectModelInter;

public class TrainDept implements SelectModelInter {
    private String itemId;
    private String itemLabel;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public void setItemLabel(String itemLabel) {
        this.itemLabel = itemLabel;
    }
}
