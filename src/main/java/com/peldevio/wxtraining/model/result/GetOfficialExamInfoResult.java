/*
 * Result wrapper whose data field holds one OfficialExamInfo, null until set.
 */
package com.peldevio.wxtraining.model.result;

public class GetOfficialExamInfoResult extends BaseResult {

	private OfficialExamInfo data;

	public OfficialExamInfo getData() {
		return data;
	}

	public void setData(OfficialExamInfo data) {
		this.data = data;
	}
}
