/*
 * Binds each training item to a row showing its name, its required study time and its picture. The
 * apply button never enrolls directly. It shows a two-button dialog asking the visitor to choose a
 * training organization first. One listener only closes the dialog; the other closes it and opens
 * the choose-organization screen in CommonFragmentActivity.
 */
package com.peldevio.wxtraining.fragment.student.visitorhome.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.ApplyThemeItemBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.student.visitorhome.entity.TrainItem;
import com.peldevio.wxtraining.utils.DialogUtils;
import com.peldevio.wxtraining.utils.Tools;

import java.util.ArrayList;

public class TrainItemAdapter extends CommonDataBindingBaseAdapter<TrainItem, ApplyThemeItemBinding> {
    public TrainItemAdapter(Context context, ArrayList<TrainItem> datas) {
        super(R.layout.apply_theme_item, context, datas);
    }

    @Override
    public void initContentView(ApplyThemeItemBinding binding, int position, TrainItem item) {
        binding.title.setText(item.getTrainName());
        // A null or empty minimum time hides the label with INVISIBLE, which keeps the row's
        // layout the same as rows that show a time.
        if (TextUtils.isEmpty(item.getCulumTimeMin())) {
            binding.time.setVisibility(View.INVISIBLE);
        } else {
            binding.time.setVisibility(View.VISIBLE);
            // The raw value goes through Tools.changePeriodM before being placed after the
            // required-hours label.
            binding.time.setText(String.format("应修学时:%s",
                    Tools.changePeriodM(item.getCulumTimeMin())));
        }
        // R.mipmap.theme_failed is passed as the fallback image for the picture.
        BaseInfo.setImageByUrl(binding.image, item.getTrainPicture(), R.mipmap.theme_failed);

        binding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.getInstance().showConfirmCancelDialog(mcontext, "请先选择培训机构",
                        new DialogUtils.DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                // Only closes the dialog; the visitor stays on the current list.
                                dialog.dismiss();
                            }
                        }, new DialogUtils.DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View view) {
                                dialog.dismiss();
                                Intent intent = new Intent(mcontext, CommonFragmentActivity.class);
                                intent.putExtra(GlobalCons.KEY_TITLE, "选择培训机构");
                                // Same title and type as the home page's choose-organization
                                // entry, so both lead to the same screen.
                                intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.VISITOR_CHOOSE_TRAIN_ORG.ordinal());
                                mcontext.startActivity(intent);
                            }
                        });

            }
        });
    }
}
