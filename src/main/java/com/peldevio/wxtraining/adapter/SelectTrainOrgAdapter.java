/*
 * A single-choice list of training organizations bound to item_select_train_org. Each row shows
 * its department name and a check image that depends on whether its org id matches the selected
 * one. setSelected stores the choice and redraws every row. getSelected returns null until a
 * choice is set.
 */
package com.peldevio.wxtraining.adapter;

import android.content.Context;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.databinding.ItemSelectTrainOrgBinding;
import com.peldevio.wxtraining.model.entity.TrainOrg;

import java.util.ArrayList;

public class SelectTrainOrgAdapter extends CommonDataBindingBaseAdapter<TrainOrg, ItemSelectTrainOrgBinding> {

    private TrainOrg mSelected;

    public SelectTrainOrgAdapter(Context context, ArrayList<TrainOrg> list) {
        super(R.layout.item_select_train_org, context, list);
    }

    @Override
    public void initContentView(ItemSelectTrainOrgBinding dataBinding, int position, TrainOrg trainOrg) {
        dataBinding.tvName.setText(trainOrg.getDeptName());
        if (mSelected != null ) {
            // Rows match by org id, not by reference, so a different TrainOrg object with the same
            // id still counts as selected. The matching row shows no_select and the others show
            // no_selected_down.
            boolean selected = mSelected.getOrgId().equals(trainOrg.getOrgId());
            dataBinding.ivCheck.setImageResource(selected ? R.mipmap.no_select : R.mipmap.no_selected_down);
        } else {
            dataBinding.ivCheck.setImageResource(R.mipmap.no_selected_down);
        }

    }

    public void setSelected(TrainOrg trainOrg) {
        mSelected = trainOrg;
        // Redraws every row so the previously selected row also gets its image updated.
        notifyDataSetChanged();
    }

    public TrainOrg getSelected() {
        return mSelected;
    }
}
