/*
 * Holds one answer statistic: an int status code and an int count, both 0 when not set.
 */
package com.peldevio.wxtraining.model.entity;

import java.io.Serializable;

public class StatisticsEntity implements Serializable {
    /**
     * WRONGORRIGHT : 0
     * COUNT : 4
     */
    private int WRONGORRIGHT;//问题状态码(是否正确)
    /**
     * Uses standard bean naming, so this maps to "count" by default, with no alias for "COUNT".
     */
    private int count;//本次做一共做题数

    public int getWRONGORRIGHT() {
        return WRONGORRIGHT;
    }

    public void setWRONGORRIGHT(int WRONGORRIGHT) {
        this.WRONGORRIGHT = WRONGORRIGHT;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
