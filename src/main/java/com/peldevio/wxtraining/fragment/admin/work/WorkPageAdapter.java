/*
 * Binds each ImgText tile of the work grid to the item_work_page layout, showing the tile's image
 * resource and name.
 */
package com.peldevio.wxtraining.fragment.admin.work;

import android.content.Context;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.ItemWorkPageBinding;
import com.peldevio.wxtraining.fragment.admin.work.entity.ImgText;

import java.util.ArrayList;

public class WorkPageAdapter extends CommonDataBindingBaseAdapter<ImgText, ItemWorkPageBinding> {


    public WorkPageAdapter(Context mContext, ArrayList<ImgText> mList) {
        super(R.layout.item_work_page, mContext, mList);
    }

    @Override
    public void initContentView(ItemWorkPageBinding itemWorkPageBinding, int position, ImgText itemEntity) {
        itemWorkPageBinding.ivImg.setImageResource(itemEntity.getImgResId());
        itemWorkPageBinding.tvName.setText(itemEntity.getName());
    }

}
