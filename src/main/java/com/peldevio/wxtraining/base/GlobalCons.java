/*
 * Shared string constants kept in one place, so code that stores a value and code that later reads
 * it use the same key name; also lists the training type codes.
 */
package com.peldevio.wxtraining.base;

public class GlobalCons {
    public static final String KEY_TYPE = "type";
    public static final String KEY_TITLE = "title";
    public static final String KEY_DATA = "key_data";
    public static final String KEY_ID = "key_id";
    public static final String KEY_NUM = "key_num";
    public static final String KEY_ACTION = "key_action";
    public static final String KEY_CODE = "key_code";
    public static final String KEY_FROM_VISITOR = "key_from_visitor";
    public static final String KEY_URL = "key_url";
    public static final String KEY_TODO_TYPE = "key_todo_type";
    public static final String KEY_WITHALL = "key_withall";
    //培训类型
    public static final String[] TRAIN_TYPE_ARR = {"0", "1", "2"};
}
