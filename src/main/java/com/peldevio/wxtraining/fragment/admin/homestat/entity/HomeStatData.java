/*
 * Statistics reply parsed from JSON: three total counts kept as strings, and a list of per-type
 * items read from the statistic key. The getters never return null, so display code only has to
 * test for empty values.
 */
package com.peldevio.wxtraining.fragment.admin.homestat.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.wxtraining.model.result.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class HomeStatData extends BaseResult {

  /**
   * 最下面的列表展示的各项统计
   */
  @JSONField(name = "statistic") private List<HomeStatItem> statItems;

  /**
   * 培训总场次
   */
  private String trainCount;
  /**
   * 总用户数
   */
  private String userCount;
  /**
   * 试卷总数
   */
  private String pcCount;

  public String getTrainCount() {
    return trainCount == null ? "" : trainCount;
  }

  public void setTrainCount(String trainCount) {
    this.trainCount = trainCount;
  }

  public String getUserCount() {
    return userCount == null ? "" : userCount;
  }

  public void setUserCount(String userCount) {
    this.userCount = userCount;
  }

  public String getPcCount() {
    return pcCount == null ? "" : pcCount;
  }

  public void setPcCount(String pcCount) {
    this.pcCount = pcCount;
  }

  public List<HomeStatItem> getStatItems() {
    // Creates and stores an empty list on first access when the reply had none, so callers can
    // loop over it without a null check.
    if (statItems == null) {
      statItems = new ArrayList<>();
    }
    return statItems;
  }

  public void setStatItems(List<HomeStatItem> statItems) {
    this.statItems = statItems;
  }
}
