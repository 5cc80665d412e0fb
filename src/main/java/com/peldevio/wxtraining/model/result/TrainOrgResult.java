/*
 * Result holding a list of TrainOrg entries.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.entity.TrainOrg;

import java.util.ArrayList;
import java.util.List;

public class TrainOrgResult extends BaseResult {

	private List<TrainOrg> myTrainOrg;

	public List<TrainOrg> getMyTrainOrg() {
		// Creates and keeps an empty list when none is set, so callers never see null and items
		// they add stay here.
		if(myTrainOrg == null){
			myTrainOrg = new ArrayList<>();
		}
		return myTrainOrg;
	}

	public void setMyTrainOrg(List<TrainOrg> myTrainOrg) {
		this.myTrainOrg = myTrainOrg;
	}

}
