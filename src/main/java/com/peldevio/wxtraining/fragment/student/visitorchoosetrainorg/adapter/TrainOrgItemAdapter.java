/*
 * Binds each training-organization item to a list row. The row shows the organization name, and
 * its choose button passes clicks to the adapter's view-click listener along with the row position
 * and item.
 */
package com.peldevio.wxtraining.fragment.student.visitorchoosetrainorg.adapter;

import android.content.Context;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.ItemTrainOrgItemBinding;
import com.peldevio.wxtraining.fragment.student.visitorchoosetrainorg.entity.TrainOrgItem;

import java.util.ArrayList;

public class TrainOrgItemAdapter extends CommonDataBindingBaseAdapter<TrainOrgItem, ItemTrainOrgItemBinding> {
    public TrainOrgItemAdapter(Context context, ArrayList<TrainOrgItem> datas) {
        super(R.layout.item_train_org_item, context, datas);
    }

    @Override
    public void initContentView(ItemTrainOrgItemBinding binding, int position, TrainOrgItem item) {
        binding.tvName.setText(item.getOrgName());

        // The listener is read while the row is being bound. A listener set later only reaches
        // rows bound after that point.
        if (mOnViewClickListener != null) {
            binding.tvChoose.setOnClickListener(v -> mOnViewClickListener.onViewClick(v, position, item));
        }
    }
}
