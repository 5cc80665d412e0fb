/*
 * Result that carries one user's details as a Register object; the field stays null until it is
 * set.
 */
package com.peldevio.wxtraining.model.result;

import com.peldevio.wxtraining.model.request.Register;

public class GetUserInfoResult extends BaseResult {
	
	private Register userInfo;

	public Register getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(Register userInfo) {
		this.userInfo = userInfo;
	}
	
	
	
}
