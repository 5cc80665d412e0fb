/*
 * Response listing VideoCourse items from the video library module, with the total kept in
 * totalcount, spelled in lower case, unlike the totalCount of other results.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.videolibrary.model.entity.VideoCourse;

import java.util.ArrayList;

public class GetMoreCourseResult extends BaseResult {
    private ArrayList<VideoCourse> courseList;
    private int totalcount;

    public ArrayList<VideoCourse> getCourseList() {
        return courseList;
    }

    public void setCourseList(ArrayList<VideoCourse> courseList) {
        this.courseList = courseList;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
