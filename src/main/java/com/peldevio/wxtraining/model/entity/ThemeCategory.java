/*
 * Selectable item with an id, a label and a sort code, usable wherever SelectModelInter is
 * expected.
 */
package com.peldevio.wxtraining.model.entity;

import com.peldevio.wxtraining.inter.SelectModelInter;

public class ThemeCategory implements SelectModelInter {
    private String itemId;
    private String itemLabel;
    /**
     * The sort code is stored as text, and nothing in this class orders items by it.
     */
    private String sortCode;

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

    public String getSortCode() {
        return sortCode;
    }

    public void setSortCode(String sortCode) {
        this.sortCode = sortCode;
    }
}
