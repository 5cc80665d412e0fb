/*
 * Holds one course entry read from JSON. The JSONField names map the key "testcount" to count and
 * "currid" to COURSEID, while the other fields use fastjson's default naming.
 */
package com.peldevio.wxtraining.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GetCurrInfoEntity implements Serializable {
    private String CURRNAME;
    /**
     * The JSONField name applies both ways, so serializing this object also writes the key
     * "testcount" instead of "count".
     */
    @JSONField(name = "testcount")
    private String count;
    private String currno;
    // 这个"currid"——>"COURSEID"
    @JSONField(name = "currid")
    private String COURSEID;

    public String getCOURSEID() {
        return COURSEID;
    }

    public void setCOURSEID(String COURSEID) {
        this.COURSEID = COURSEID;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCURRNAME() {
        return CURRNAME;
    }

    public void setCURRNAME(String CURRNAME) {
        this.CURRNAME = CURRNAME;
    }

    public String getCurrno() {
        return currno;
    }

    public void setCurrno(String currno) {
        this.currno = currno;
    }
}
