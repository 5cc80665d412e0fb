/*
 * Result wrapping a single StudentTest in data, which stays null until setData is called.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.StudentTest;

public class StudentTestResult extends BaseResult {
    private StudentTest data;

    public StudentTest getData() {
        return data;
    }

    public void setData(StudentTest data) {
        this.data = data;
    }
}
