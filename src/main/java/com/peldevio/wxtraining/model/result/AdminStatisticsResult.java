/*
 * Result wrapper whose data field holds one AdminStatisticsEntity. The field is null until the
 * setter or a deserializer fills it.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.AdminStatisticsEntity;

/**
 * 管理员统计结果
 *
 */
public class AdminStatisticsResult extends BaseResult {
	private AdminStatisticsEntity data;

	public AdminStatisticsEntity getData() {
		return data;
	}

	public void setData(AdminStatisticsEntity data) {
		this.data = data;
	}
}
