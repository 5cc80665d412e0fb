/*
 * Binds each statistics item to one row of the item_home_stat_item layout through the shared
 * data-binding adapter base.
 */
package com.peldevio.wxtraining.fragment.admin.homestat;

import android.content.Context;
import android.text.TextUtils;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.ItemHomeStatItemBinding;
import com.peldevio.wxtraining.fragment.admin.homestat.entity.HomeStatItem;

import java.util.ArrayList;

public class HomeStatItemAdapter extends CommonDataBindingBaseAdapter<HomeStatItem, ItemHomeStatItemBinding> {
  public HomeStatItemAdapter(Context context, ArrayList<HomeStatItem> dataList) {
    super(R.layout.item_home_stat_item, context, dataList);
  }

  @Override public void initContentView(ItemHomeStatItemBinding binding, int position, HomeStatItem item) {
    // An empty type name or study count shows as 0; the complete count is numeric and is written
    // as its decimal text.
    binding.tvTypeName.setText(TextUtils.isEmpty(item.getTypeName()) ? "0": item.getTypeName());
    binding.tvStudyCount.setText(TextUtils.isEmpty(item.getStudyCount()) ? "0": item.getStudyCount());
    binding.tvCompleteCount.setText(item.getCompleteCount()+"");
  }
}
