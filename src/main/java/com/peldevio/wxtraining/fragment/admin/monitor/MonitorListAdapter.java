/*
 * Fills each training-monitor row of the monitor_list_item layout from one list item: its picture,
 * name, required study time and learner count.
 */
package com.peldevio.wxtraining.fragment.admin.monitor;

import android.content.Context;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.MonitorListItemBinding;
import com.peldevio.wxtraining.model.result.MonitorList;

import java.util.ArrayList;

/**
 * 培训监控列表的适配器
 */
public class MonitorListAdapter
    extends CommonDataBindingBaseAdapter<MonitorList.MonitorListItem, MonitorListItemBinding> {

  public MonitorListAdapter(Context context, ArrayList<MonitorList.MonitorListItem> dataList) {
    super(R.layout.monitor_list_item, context, dataList);
  }

  @Override public void initContentView(MonitorListItemBinding binding, int position,
      MonitorList.MonitorListItem item) {
    setImageByUrl(binding.iv, item.getTrainPicture(), R.mipmap.theme_failed);
    binding.tvName.setText(item.getTrainName());
    // Each label wraps the raw number, so a study time of 45 reads 应修学时 45分钟 and 12 learners read
    // 学员进度(12人).
    binding.tvTime.setText("应修学时 " +item.getStudyTime() +"分钟");
    binding.tvSpeed.setText("学员进度(" + (item.getStudyNum()) + "人)");
  }
}
