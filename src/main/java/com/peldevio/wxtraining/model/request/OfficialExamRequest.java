/*
 * Exam request that carries the paper id, the attempt count and the seconds at submission. getPcId
 * stores an empty string in place of null, while the two numbers default to 0.
 */
package com.peldevio.wxtraining.model.request;

public class OfficialExamRequest extends BaseRequest {
	/**
	 * 试卷id
	 */
	private String pcId;
	//总共做过的次数，包括全部的补考和正式考试
	private int examCount;
	//提交的秒数
	private long shouTime;

	public String getPcId() {
		if (pcId == null) {
			pcId = "";
		}
		return pcId;
	}

	public void setPcId(String pcId) {
		this.pcId = pcId;
	}

	public int getExamCount() {
		return examCount;
	}

	public void setExamCount(int examCount) {
		this.examCount = examCount;
	}

	public long getShouTime() {
		return shouTime;
	}

	public void setShouTime(long shouTime) {
		this.shouTime = shouTime;
	}
}
