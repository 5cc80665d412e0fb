/*
 * Result holding a page of training departments, read from the JSON list keyed "TrainOrgList",
 * together with a total count.
 */
package com.peldevio.wxtraining.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.wxtraining.model.entity.TrainDept;

import java.util.ArrayList;

public class GetTrainDeptResult extends BaseResult {
	private int totalCount;
	/**
	 * The JSON key differs from the field name; totalCount uses its own field name as its key.
	 */
	@JSONField(name = "TrainOrgList")
	private ArrayList<TrainDept> trainDept;

	public ArrayList<TrainDept> getTrainDept() {
		return trainDept;
	}

	public void setTrainDept(ArrayList<TrainDept> trainDept) {
		this.trainDept = trainDept;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
