/*
 * Result that carries rows of RowsBean, each row holding department, plan, time and count fields
 * as strings. Four fields are renamed through JSONField. Several getters normalise values:
 * getExamEndTime maps empty and "-1" to an empty string, and getClassPcId, getPLANID and
 * getTrainType replace null with an empty string and store it. The remaining getters return fields
 * as stored, null included.
 */
package com.peldevio.wxtraining.model.result;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class GetProjectResult extends BaseResult {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested class, so rows can be created without an outer result. Every field is a
     * String, including the numbers and times.
     */
    public static class RowsBean {
        private String CULUMTIMEMIN;
        private String DEPTCODE;
        private String DEPTID;
        private String DEPTNAME;
        private String ENDTIME;
        private String ONLINNUM;
        private String PLANID;
        private String STARTIME;
        /**
         * Filled from the JSON key TOCOUNT. The Java name faceCount differs, so match on TOCOUNT
         * when comparing with server output.
         */
        @JSONField(name = "TOCOUNT")
        private String faceCount;
        private String TRAINNAME;
        private String sumTime;
        /**
         * Filled from CLASSPCID; the two fields below are renamed the same way, from TRAINTYPE and
         * EXAMENDTIME.
         */
        @JSONField(name = "CLASSPCID")
        private String classPcId;
        @JSONField(name = "TRAINTYPE")
        private String trainType;
        @JSONField(name = "EXAMENDTIME")
        private String examEndTime;

        public String getExamEndTime() {
            // Null, empty and the text "-1" all come back as an empty string. The field itself is
            // not rewritten, so the stored value stays as the setter left it.
            if (TextUtils.isEmpty(examEndTime) ||"-1".equals(examEndTime)) {
                return "";
            }

            return examEndTime;
        }

        public void setExamEndTime(String examEndTime) {
            this.examEndTime = examEndTime;
        }

        public String getClassPcId() {
            // Null is replaced by an empty string and written back, so later reads of the field
            // see the empty string too.
            if (classPcId == null) {
                classPcId = "";
            }
            return classPcId;
        }

        public void setClassPcId(String classPcId) {
            this.classPcId = classPcId;
        }

        /**
         * sumTime has no JSONField, so its JSON key follows its Java name.
         */
        public String getSumTime() {
            return sumTime;
        }

        public void setSumTime(String sumTime) {
            this.sumTime = sumTime;
        }

        public String getFaceCount() {
            return faceCount;
        }

        public void setFaceCount(String faceCount) {
            this.faceCount = faceCount;
        }

        public String getONLINNUM() {
            return ONLINNUM;
        }

        public void setONLINNUM(String ONLINNUM) {
            this.ONLINNUM = ONLINNUM;
        }

        /**
         * Like getClassPcId, this stores an empty string in place of null.
         */
        public String getPLANID() {
            if (PLANID == null) {
                PLANID = "";
            }
            return PLANID;
        }

        public void setPLANID(String PLANID) {
            this.PLANID = PLANID;
        }

        public String getDEPTID() {
            return DEPTID;
        }

        public void setDEPTID(String DEPTID) {
            this.DEPTID = DEPTID;
        }

        public String getDEPTCODE() {
            return DEPTCODE;
        }

        public void setDEPTCODE(String DEPTCODE) {
            this.DEPTCODE = DEPTCODE;
        }

        public String getDEPTNAME() {
            return DEPTNAME;
        }

        public void setDEPTNAME(String DEPTNAME) {
            this.DEPTNAME = DEPTNAME;
        }

        public String getTRAINNAME() {
            return TRAINNAME;
        }

        public void setTRAINNAME(String TRAINNAME) {
            this.TRAINNAME = TRAINNAME;
        }

        public String getSTARTIME() {
            return STARTIME;
        }

        public void setSTARTIME(String STARTIME) {
            this.STARTIME = STARTIME;
        }

        public String getENDTIME() {
            return ENDTIME;
        }

        public void setENDTIME(String ENDTIME) {
            this.ENDTIME = ENDTIME;
        }

        public String getCULUMTIMEMIN() {
            return CULUMTIMEMIN;
        }

        public void setCULUMTIMEMIN(String CULUMTIMEMIN) {
            this.CULUMTIMEMIN = CULUMTIMEMIN;
        }

        public String getTrainType() {
            if (trainType == null) {
                trainType = "";
            }
            return trainType;
        }

        public void setTrainType(String trainType) {
            this.trainType = trainType;
        }
    }
}
