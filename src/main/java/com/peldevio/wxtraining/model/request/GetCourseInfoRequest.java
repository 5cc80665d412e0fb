/*
 * Adds no fields, so it carries only what the base request holds.
 */
package com.peldevio.wxtraining.model.request;

public class GetCourseInfoRequest extends BaseRequest {
}
