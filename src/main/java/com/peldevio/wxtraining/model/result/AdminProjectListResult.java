/*
 * Result wrapper that holds a list of AdminProject entries as dataList. The list is null until
 * set, so callers check it before iterating.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.AdminProject;

import java.util.List;

/**
 * 管理员查询项目列表结果
 *
 */
public class AdminProjectListResult extends BaseResult {
	private List<AdminProject> dataList;

	public List<AdminProject> getDataList() {
		return dataList;
	}

	public void setDataList(List<AdminProject> dataList) {
		this.dataList = dataList;
	}
}
