/*
 * Result holding one TrainOrgConfig.
 */
package com.peldevio.wxtraining.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.wxtraining.model.entity.TrainOrgConfig;

public class TrainOrgConfigResult extends BaseResult {
	
	/**
	 * Mapped from the JSON key "rows" though it holds a single object, not a list.
	 */
	@JSONField(name = "rows")
	private TrainOrgConfig config;

	public TrainOrgConfig getConfig() {
		return config;
	}

	public void setConfig(TrainOrgConfig config) {
		this.config = config;
	}
}
