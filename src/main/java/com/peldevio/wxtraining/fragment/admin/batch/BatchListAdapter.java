/*
 * Fills each row of the batch list with the batch name and its teacher.
 */
package com.peldevio.wxtraining.fragment.admin.batch;

import android.content.Context;
import android.view.View;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.BatchManagerListItemBinding;
import com.peldevio.wxtraining.model.result.BatchManagerList;

import java.util.ArrayList;

/**
 * Row binding for batch items, built on the shared data-binding adapter with the
 * batch_manager_list_item layout.
 */
public class BatchListAdapter  extends CommonDataBindingBaseAdapter<BatchManagerList.BatchListItem, BatchManagerListItemBinding>  {
    private boolean showTeacher;

    public BatchListAdapter(Context context, ArrayList<BatchManagerList.BatchListItem> mList,boolean showTeacher) {
        super(R.layout.batch_manager_list_item, context, mList);
        this.showTeacher = showTeacher;
    }

    @Override
    public void initContentView(BatchManagerListItemBinding binding,int position ,BatchManagerList.BatchListItem item) {
        binding.tv.setText(item.getClassPcName());
        binding.tvTeacher.setText(item.getTeacher());
        binding.tvTeacher.setVisibility(showTeacher ? View.VISIBLE:View.GONE);
    }
}
