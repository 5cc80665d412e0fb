/*
 * Shows address entries by name and highlights the row whose name matches the current selection;
 * setSelected stores the selection and redraws every row, so the previous highlight clears.
 */
package com.peldevio.wxtraining.fragment.student.selectprovincecity.adapter;

import android.content.Context;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.ItemAddressListBinding;
import com.peldevio.wxtraining.fragment.student.selectprovincecity.entity.AddressEntity;
import com.peldevio.wxtraining.utils.Utils;

import java.util.ArrayList;

public class AddressListAdapter extends CommonDataBindingBaseAdapter<AddressEntity, ItemAddressListBinding> {

    /**
     * Selection is matched by name, not by reference; null highlights no row.
     */
    private AddressEntity mSelected;

    public AddressListAdapter(Context context, ArrayList<AddressEntity> dataList) {
        super(R.layout.item_address_list, context, dataList);
    }

    @Override
    public void initContentView(ItemAddressListBinding mBinding, int position, AddressEntity data) {
        mBinding.tvName.setText(data.getName());
        // Rows are recycled, so both branches set the background and text color; otherwise a
        // reused view could keep the divider highlight.
        if (mSelected != null && mSelected.getName().equals(data.getName())) {
            mBinding.llRoot.setBackgroundColor(Utils.getColor(mcontext, R.color.divider));
            mBinding.tvName.setTextColor(Utils.getColor(mcontext, R.color.text_color_black));
        } else {
            mBinding.llRoot.setBackgroundColor(Utils.getColor(mcontext, R.color.white));
            mBinding.tvName.setTextColor(Utils.getColor(mcontext, R.color.text_color_black));
        }
    }

    public void setSelected(AddressEntity entity) {
        mSelected = entity;
        notifyDataSetChanged();
    }
}
