/*
 * Extends BaseResult with a list of NoticeEntity items and an int count held in toalCount.
 */
package com.peldevio.wxtraining.fragment.student.notice.noticelist;

import com.peldevio.wxtraining.model.result.BaseResult;

import java.util.List;

public class NoticeResult extends BaseResult {
    /**
     * Null until set, and getData returns it unchanged, so callers must check for null before
     * iterating.
     */
    private List<NoticeEntity> data;
    private int toalCount;

    public List<NoticeEntity> getData() {
        return data;
    }

    public void setData(List<NoticeEntity> data) {
        this.data = data;
    }

    public int getToalCount() {
        return toalCount;
    }

    public void setToalCount(int toalCount) {
        this.toalCount = toalCount;
    }
}
