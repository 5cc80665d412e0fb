/*
 * Integer codes for the option lists CommonSelectFragment can load; it compares its intent's
 * select_type extra, which defaults to 0, against them.
 */
package com.peldevio.wxtraining.enums;

public class CommonSelectType {
    public static final int SELECT_SEX = 1;//选择性别
    public static final int SELECT_TRAIN_DEPT = 2;//选择培训单位
    public static final int SELECT_EDUCATION = 3;//选择学历
    public static final int SELECT_INVOICE_CATEGORY = 4;//选择发票类型
    public static final int SELECT_HAS_JOINED_TRAIN_DEPT = 5;//选择已加入的培训单位
}
