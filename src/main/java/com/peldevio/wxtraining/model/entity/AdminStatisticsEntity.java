/*
 * Holds the figures shown on the admin statistics page. Each count starts at -1 to mean "not
 * received", and each getStr method turns a value into display text. That text is empty when a
 * count is negative or a string is empty, and some values get a unit suffix. The getStr getters
 * are marked serialize=false so fastjson leaves these derived values out when writing this object
 * to JSON.
 */
package com.peldevio.wxtraining.model.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 菜单后台管理页面统计实体类
 *
 */
public class AdminStatisticsEntity {
    /**
     * The -1 default stays in place when the response lacks the field, and the matching getStr
     * method then shows "".
     */
    private int studentNum = -1; //学员数
    private int trainPersonNum = -1; //培训总人数
    private String trainRate;//培训率
    private int projectNum = -1; //项目数
    private int courseNum = -1; //课程数
    private int libNum = -1; //题库数
    private int trainNum = -1; //培训数

    /**
     * These text figures are kept exactly as received and are null when absent.
     */
    private String trainPerPerson; //人均培训数
    private String yearPeriod; //年累计学时
    private String yearPeriodPerPerson;//年人均学时
    private String sumPeriod; //累计学时
    private String sumPeriodPerPerson; //累计人均学时

    public int getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(int studentNum) {
        this.studentNum = studentNum;
    }

    public int getTrainPersonNum() {
        return trainPersonNum;
    }

    public void setTrainPersonNum(int trainPersonNum) {
        this.trainPersonNum = trainPersonNum;
    }

    public String getTrainRate() {
        return trainRate;
    }

    public void setTrainRate(String trainRate) {
        this.trainRate = trainRate;
    }

    public int getProjectNum() {
        return projectNum;
    }

    public void setProjectNum(int projectNum) {
        this.projectNum = projectNum;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public int getLibNum() {
        return libNum;
    }

    public void setLibNum(int libNum) {
        this.libNum = libNum;
    }

    public int getTrainNum() {
        return trainNum;
    }

    public void setTrainNum(int trainNum) {
        this.trainNum = trainNum;
    }

    public String getTrainPerPerson() {
        return trainPerPerson;
    }

    public void setTrainPerPerson(String trainPerPerson) {
        this.trainPerPerson = trainPerPerson;
    }

    public String getYearPeriod() {
        return yearPeriod;
    }

    public void setYearPeriod(String yearPeriod) {
        this.yearPeriod = yearPeriod;
    }

    public String getYearPeriodPerPerson() {
        return yearPeriodPerPerson;
    }

    public void setYearPeriodPerPerson(String yearPeriodPerPerson) {
        this.yearPeriodPerPerson = yearPeriodPerPerson;
    }

    public String getSumPeriod() {
        return sumPeriod;
    }

    public void setSumPeriod(String sumPeriod) {
        this.sumPeriod = sumPeriod;
    }

    public String getSumPeriodPerPerson() {
        return sumPeriodPerPerson;
    }

    public void setSumPeriodPerPerson(String sumPeriodPerPerson) {
        this.sumPeriodPerPerson = sumPeriodPerPerson;
    }

    /**
     * Excluded from serialization so the JSON has no extra "strStudentNum"-style keys next to the
     * raw fields.
     */
    @JSONField(serialize = false)
    public String getStrStudentNum() {
        // Zero counts as a real value: 12 gives "12", 0 gives "0", -1 gives "".
        return studentNum >= 0 ? studentNum + "" : "";
    }

    @JSONField(serialize = false)
    public String getStrTrainPersonNum() {
        return trainPersonNum >= 0 ? trainPersonNum + "" : "";
    }

    @JSONField(serialize = false)
    public String getStrTrainRate() {
        // A null or empty rate gives "" instead of null, so it can be shown directly.
        return TextUtils.isEmpty(trainRate) ? "" : trainRate;
    }

    @JSONField(serialize = false)
    public String getStrProjectNum() {
        return projectNum >= 0 ? projectNum + "" : "";
    }

    @JSONField(serialize = false)
    public String getStrCourseNum() {
        // Appends the unit 个, so 3 gives "3个"; a negative count gives "" with no unit.
        return courseNum >= 0 ? courseNum + "个" : "";
    }

    @JSONField(serialize = false)
    public String getStrLibNum() {
        return libNum >= 0 ? libNum + "个" : "";
    }

    @JSONField(serialize = false)
    public String getStrTrainNum() {
        return trainNum >= 0 ? trainNum + "个" : "";
    }

    @JSONField(serialize = false)
    public String getStrTrainPerPerson() {
        // Appends 次 to the text as received, so "2.5" gives "2.5次", and null or empty gives "".
        return TextUtils.isEmpty(trainPerPerson) ? "" : trainPerPerson + "次";
    }
}
