/*
 * Request body for the statistics call that holds only the user id; getUserId returns an empty
 * string when no id was set.
 */
package com.peldevio.wxtraining.fragment.admin.homestat.entity;

import com.peldevio.wxtraining.model.request.BaseRequest;

public class HomeStatRequest extends BaseRequest {
  private String userId;

  @Override public String getUserId() {
    return userId == null ? "" : userId;
  }

  @Override public void setUserId(String userId) {
    this.userId = userId;
  }


}
