/*
 * Extends BaseResult with a single int, day, which is 0 until set.
 */
package com.peldevio.wxtraining.fragment.admin.homestat.entity;

import com.peldevio.wxtraining.model.result.BaseResult;

/**
 * Days left before the account expires.
 */
public class CheckDate extends BaseResult {
    private int day;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
