/*
 * Caches one project's exam details in the local table "Project" through LiteOrm. userPhone is the
 * primary key, so the table holds at most one row per phone number. The class is Serializable, so
 * the same object can also go through Java serialization.
 */
package com.peldevio.wxtraining.model.entity;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;

/**
 * 项目信息缓存实体
 * 仅考试要用
 */
@Table("Project")
public class Project implements Serializable {
    private String tgetid;//目标ID
    private String proname;
    /**
     * The int flags type, isExam and imitateType are 0 unless set.
     */
    private int type;
    private int isExam;//是否是考试
    private String examId;//考试项目id
    /**
     * With BY_MYSELF, LiteOrm does not generate the key, so userPhone must be set before saving.
     */
    @PrimaryKey(PrimaryKey.AssignType.BY_MYSELF)
    private String userPhone;
    private int imitateType;//是否是模考
    private String examDate;//考试日期
    /**
     * Plain text; this class does not parse or compare any of its date fields.
     */
    private String projectDate;//项目的数据全部加上该字段可以作为考试标记 考试当天后台计算

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public int getImitateType() {
        return imitateType;
    }

    public void setImitateType(int imitateType) {
        this.imitateType = imitateType;
    }

    public String getProjectDate() {
        return projectDate;
    }

    public void setProjectDate(String projectDate) {
        this.projectDate = projectDate;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public int getIsExam() {
        return isExam;
    }

    public void setIsExam(int isExam) {
        this.isExam = isExam;
    }

    public String getProname() {
        return proname;
    }

    public void setProname(String proname) {
        this.proname = proname;
    }

    public String getTgetid() {
        return tgetid;
    }

    public void setTgetid(String tgetid) {
        this.tgetid = tgetid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
