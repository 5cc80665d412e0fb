/*
 * Result wrapper whose data field holds one VideoCourse, null until set.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.videolibrary.model.entity.VideoCourse;

/**
 * 获取视频课程信息的结果
 *
 */
public class GetCourseResult extends BaseResult {
	private VideoCourse data;

	public VideoCourse getData() {
		return data;
	}

	public void setData(VideoCourse data) {
		this.data = data;
	}
}
