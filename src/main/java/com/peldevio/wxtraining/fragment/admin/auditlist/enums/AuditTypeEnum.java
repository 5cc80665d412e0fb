/*
 * Three audit states, each built with an identical Chinese label as both type and description.
 */
package com.peldevio.wxtraining.fragment.admin.auditlist.enums;

/**
 * Description : 审核类型
 */
public enum AuditTypeEnum {

    WAIT_AUDIT("待审核","待审核"),
    AUDIT_PASS("审核通过","审核通过"),
    AUDIT_NO_PASS("审核不通过","审核不通过");

    private String type;
    private String des;
    AuditTypeEnum(String type,String des){
        this.type = type;
        this.des = des;
    }

    public String getType() {
        return type;
    }

    public String getDes() {
        // Yields "" instead of null.
        return des == null ?"":des;
    }
}
