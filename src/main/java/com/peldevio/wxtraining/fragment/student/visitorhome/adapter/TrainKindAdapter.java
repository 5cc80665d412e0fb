/*
 * Binds each training kind to a row with its name, its remark and a nested list of its child
 * training items. Child adapters are cached by kind name and reused on rebinds, and each bind
 * replaces their data with the kind's current children. Only the first row shows the More button,
 * whose click goes to the view-click listener.
 */
package com.peldevio.wxtraining.fragment.student.visitorhome.adapter;

import android.content.Context;
import android.view.View;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.ItemTrainKindBinding;
import com.peldevio.wxtraining.fragment.student.visitorhome.entity.TrainKind;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TrainKindAdapter extends CommonDataBindingBaseAdapter<TrainKind, ItemTrainKindBinding> {
    /* 按分类名称缓存子列表适配器 */
    private Map<String, TrainItemAdapter> childAdapters = new HashMap<>();

    public TrainKindAdapter(Context context, ArrayList<TrainKind> datas) {
        super(R.layout.item_train_kind, context, datas);
    }


    @Override
    public void initContentView(ItemTrainKindBinding binding, int position, TrainKind item) {
        binding.tvName.setText(item.getName());
        binding.tvDes.setText(item.getRemark());

        // For example, position 0 shows More, while positions 1 and up hide it with GONE.
        binding.tvMore.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // Kinds with the same name share one cached child adapter, so the children from the latest
        // bind replace the earlier ones.
        TrainItemAdapter childAdapter = childAdapters.get(item.getName());
        if (childAdapter == null) {
            childAdapter = new TrainItemAdapter(mcontext, new ArrayList<>());
            childAdapters.put(item.getName(), childAdapter);
        }
        // Cleared before adding, so binding the same row again does not repeat its children.
        childAdapter.getDatas().clear();
        childAdapter.getDatas().addAll(item.getChildren());
        binding.listView.setAdapter(childAdapter);
        if (mOnViewClickListener != null) {
            binding.tvMore.setOnClickListener(v -> mOnViewClickListener.onViewClick(v, position, item));
        }
    }
}
