package com.peldevio.wxtraining.model.entity;

/**
 * Grade record of a finished exam (body of SaveGadeRequest).
 */
public class GradeEntity {
}
