/*
 * Immutable SelectModelInter that returns the id and label given to its constructor.
 */
package com.peldevio.wxtraining.inter;

public class SelectModelInterImpl implements SelectModelInter {
    private final String itemId;
    private final String itemLabel;

    public SelectModelInterImpl(String itemId, String itemLabel) {
        this.itemId = itemId;
        this.itemLabel = itemLabel;
    }

    @Override
    public String getItemId() {
        return itemId;
    }

    @Override
    public String getItemLabel() {
        return itemLabel;
    }
}
