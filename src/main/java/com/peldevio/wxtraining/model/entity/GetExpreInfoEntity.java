/*
 * Holds one int count, which is 0 until set.
 */
package com.peldevio.wxtraining.model.entity;

public class GetExpreInfoEntity {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
