/*
 * Binds each OrderInfo to an item_order_list row: picture, title, payment time, a state label, a
 * price line and pay and cancel controls. The order's state string chooses the label, its colour,
 * the price wording, and whether the time line and the pay area show. Clicks on the pay and cancel
 * views go to the listener held by the base adapter, together with the row position and item.
 */
package com.peldevio.wxtraining.fragment.student.pay.orderlist;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.peldevio.peldevio_lib.utils.GlideUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.databinding.ItemOrderListBinding;
import com.peldevio.wxtraining.utils.StringUtils;
import com.peldevio.wxtraining.utils.Utils;

import java.util.ArrayList;

public class OrderListAdapter extends CommonDataBindingBaseAdapter<OrderInfo, ItemOrderListBinding> {

    /**
     * Kept for Glide image loading and for colour lookups in each bind.
     */
    private Context mContext;

    public OrderListAdapter(Context context, ArrayList<OrderInfo> data) {
        super(R.layout.item_order_list, context, data);
        mContext = context;
    }

    @Override
    public void initContentView(ItemOrderListBinding binding, int position, OrderInfo entity) {
        GlideUtils.loadImageView(mContext, entity.getTrainpicture(), binding.ivImage);
        binding.tvTitle.setText(entity.getTrianname());
        // buytime is passed through StringUtils.formatGTMToSpaceDate before it is placed after the
        // fixed prefix.
        binding.tvTime.setText(String.format("付款时间：%s", StringUtils.formatGTMToSpaceDate(entity.getBuytime())));
        // Default price wording. The paid, unpaid and failed branches replace it before tvPrice is
        // set at the end.
        String priceStr = "价格";
        // Each branch sets the tvState text and the visibility of both tvTime and llPay. Only a
        // paid order shows the time line and hides the pay area.
        if (OrderState.PAYED.getStateId().equals(entity.getState())) {
            priceStr = "成交价格";
            binding.tvState.setText("交易成功");
            binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.llPay.setVisibility(View.GONE);
        } else if (OrderState.CANCELED.getStateId().equals(entity.getState())) {
            binding.tvState.setText("交易关闭");
            binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.textColorGray));
            binding.tvTime.setVisibility(View.GONE);
            binding.llPay.setVisibility(View.GONE);
        } else if (OrderState.UNPAY.getStateId().equals(entity.getState())) {
            priceStr = "需付款";
            binding.tvState.setText("等待买家付款");
            binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            binding.tvTime.setVisibility(View.GONE);
            binding.llPay.setVisibility(View.VISIBLE);
        } else if (OrderState.FAILED.getStateId().equals(entity.getState())) {
            priceStr = "需付款";
            binding.tvState.setText("等待买家付款");
            binding.tvState.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            binding.tvTime.setVisibility(View.GONE);
            binding.llPay.setVisibility(View.VISIBLE);
        } else {
            binding.tvState.setText("");
            binding.tvTime.setVisibility(View.GONE);
            binding.llPay.setVisibility(View.VISIBLE);
        }
        // The amount text comes from Utils.format2DoubleStr and is placed between the chosen
        // wording and the currency unit.
        binding.tvPrice.setText(String.format("%s：%s元", priceStr, Utils.format2DoubleStr(entity.getSumprice())));

        // mOnViewClickListener is read when the click happens, not at bind time. The clicked view
        // is passed so the receiver can tell pay from cancel by its id.
        binding.tvPay.setOnClickListener(v -> {
            if (mOnViewClickListener != null) {
                mOnViewClickListener.onViewClick(binding.tvPay, position, entity);
            }
        });

        binding.tvCancel.setOnClickListener(v -> {
            if (mOnViewClickListener != null) {
                mOnViewClickListener.onViewClick(binding.tvCancel, position, entity);
            }
        });

    }
}
