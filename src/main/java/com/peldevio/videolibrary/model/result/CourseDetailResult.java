/*
 * Holds one VideoCourse in its data field, which is read and written through plain accessors.
 */
package com.peldevio.videolibrary.model.result;

import com.peldevio.videolibrary.model.entity.VideoCourse;

public class CourseDetailResult {
    private VideoCourse data;

    public VideoCourse getData() {
        return data;
    }

    public void setData(VideoCourse data) {
        this.data = data;
    }
}
