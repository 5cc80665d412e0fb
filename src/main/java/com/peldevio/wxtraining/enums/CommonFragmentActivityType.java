/*
 * Declares the set of screen kinds as enum constants, with no fields or methods; each constant
 * identifies one screen by its name and declaration order.
 */
package com.peldevio.wxtraining.enums;

/**
 * 用户界面枚举类型
 */
public enum CommonFragmentActivityType {
    /**
     * name() returns each constant exactly as spelled, mixed case included, and ordinal() follows
     * declaration order, so inserting a constant mid-list shifts every later ordinal.
     */
    EXAM_INFO,
    EXAM,
    Exam_Grade,
    TOPIC_COLLECT,
    HOME_EXERCISE,
    TOPIC_CURRICULUM,
    SPECIAL_EXERCISE,
    GRADE_HISTORY_HOME,
    GRADE_HISTORY,
    ExamWithPageFragment,
    GRAD_ORDER_HOME,
    GRAD_ORDER,
    SELECT_PROJECT,
    PROJECT_DETAIL,
    PROJECT_LIST,
    VIDEO_COURSE_LIST,
    REGISTER,
    COMMON_SELECT,
    INPUT_EDIT_TEXT,
    APPLY_THEME,
    THEME_BATCH,
    BATCH_HISTORY,
    FRAGMENT_TEST,
    //审核首页
    AUDIT_HOME,
    AUDIT_DETAIL,
    BATCH_MANAGER_LIST,
    BATCH_MANAGER_EDIT_OR_DETAIL,
    MONITOR_LIST_FRA,
    MONITOR_LIST_STUDENT,
    STUDY_RECORD_VP,
    //访客 我的培训班 列表
    VISITOR_TRAIN_LIST,
    VISITOR_TRAIN_ORG_ENTER,
    //选择省市
    SELECT_PROVINCE_CITY,
    VISITOR_CHOOSE_TRAIN_ORG,
    //完善信息
    COMPLETE_USER_INFO,
    JOIN_ENTERPRISE,
    BIND_PHONE,
    //直播详情
    LIVE_DETAIL,
    FIND_PWD_ONE,
    FIND_PWD_TWO,
    FIND_PWD_THREE,

    //订单管理
    ORDER_MANAGE,

    //选择支付方式
    SELECT_PAY,

    //确认订单
    CONFIRM_ORDER

,    //消息通知-列表
    NOTICE_LIST,
    NOTICE_DETAILS


}
