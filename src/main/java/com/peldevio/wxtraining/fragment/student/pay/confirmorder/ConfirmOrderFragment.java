/*
 * Builds and submits an order for a paid training item passed in the activity's intent. On setup
 * it closes the screen if the item is missing or needs no payment. Otherwise it prepares one order
 * record with an order kind, a timestamp-based code and the item's pwid, and shows the image,
 * title, code and price. Submit sends the record in an OrderSave request. When the reply carries
 * an order ID, the screen opens the payment-method screen with the price and ID, then closes.
 * Cancel asks for confirmation before closing.
 */
package com.peldevio.wxtraining.fragment.student.pay.confirmorder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.GlideUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentConfirmOrderBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.ApplyTheme;
import com.peldevio.wxtraining.model.entity.ConfirmOrderInfo;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.StringUtils;
import com.peldevio.wxtraining.utils.Utils;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 确认订单
 */

public class ConfirmOrderFragment extends ElectricBaseFragment {

    /**
     * Inflated through DataBindingUtil in setContentView; every view access after that goes
     * through it.
     */
    private FragmentConfirmOrderBinding mBinding;
    private BaseRequestClient mRequestClient;

    private ApplyTheme mApplyTheme;
    /**
     * Built once in findViewById and reused by every submit. Repeated submits therefore send the
     * same order code.
     */
    private ConfirmOrderInfo mConfirmOrderInfo;

    public static ConfirmOrderFragment newInstance() {
        Bundle args = new Bundle();
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_order, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View mRootView) {
        mRequestClient = new BaseRequestClient(mContext);
        // mContext is used as the hosting activity here: its intent supplies the item and finish
        // closes the screen.
        mApplyTheme = (ApplyTheme) mContext.getIntent().getSerializableExtra(GlobalCons.KEY_DATA);
        // The return stops setup, so no views are filled, no listeners are attached, and the order
        // record stays null.
        if (mApplyTheme == null || !mApplyTheme.needPay()) {
            showMessage("数据异常");
            mContext.finish();
            return;
        }
        mConfirmOrderInfo = new ConfirmOrderInfo();
        // The order kind comes from isPayQuestion. The same flag chooses between question price
        // and training price further down.
        mConfirmOrderInfo.setIsQueOrder(mApplyTheme.isPayQuestion() ? ConfirmOrderInfo.ARR_QUE_ORDER[1] : ConfirmOrderInfo.ARR_QUE_ORDER[0]);
        mConfirmOrderInfo.setIndentCode(generateDateTimeId());
        mConfirmOrderInfo.setPwid(mApplyTheme.getPwid());

        GlideUtils.loadImageView(mContext, mApplyTheme.getTrainPicture(), mBinding.ivImage, R.mipmap.theme_failed);
        mBinding.tvTitle.setText(mApplyTheme.getTrainName());
        mBinding.tvNo.setText(mConfirmOrderInfo.getIndentCode());
        // The price shown follows the same isPayQuestion rule as the KEY_NUM amount in gotoPay, so
        // the two must be changed together.
        mBinding.tvPrice.setText(String.format("¥%s", Utils.format2DoubleStr(mApplyTheme.isPayQuestion() ? mApplyTheme.getQuestionprice() : mApplyTheme.getTrainprice())));

        initListener();
    }

    /**
     * Formats the current time with the default time zone, from four-digit year down to
     * milliseconds, as a 17-character numeric string. Two calls within the same millisecond return
     * the same code.
     */
    public static String generateDateTimeId() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return sdf.format(new Date());
    }

    @Override
    public void onClick(View v) {

    }

    private void initListener() {
        mBinding.btnCancel.setOnClickListener(view -> showCancelDialog());

        mBinding.btnSubmit.setOnClickListener(view -> confirmOrder());
    }

    private void showCancelDialog() {
        // The positive button closes the whole screen; the negative button runs no code here.
        new AlertDialogBuilder(mContext, "是否确定取消订单？", "确定", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {
                mContext.finish();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {

            }
        }).build().show();
    }

    private void confirmOrder() {
        // Without user info the submit is dropped silently: no dialog and no message.
        if (application.getUserInfo() == null) {
            return;
        }
        showProgressDialog();
        BaseRequest request = new BaseRequest();
        // The prepared record is sent under the key "IndentPayEntity" to the OrderSave method.
        request.put("IndentPayEntity", mConfirmOrderInfo);
        mRequestClient.sendRequest("OrderSave", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<ConfirmOrderInfo>>() {
            @Override
            public void callBack(CommonResult<ConfirmOrderInfo> result) {
                dismissProgressDialog();
                // Success requires a reply with data and a non-empty ID. Anything else shows an
                // error message and leaves the screen open so the user can submit again.
                if (result == null || result.getData() == null || StringUtils.isEmpty(result.getData().getId())) {
                    showMessage("数据异常");
                    return;
                }
                gotoPay(result.getData().getId());
            }

            @Override
            public void failed(CommonResult<ConfirmOrderInfo> result) {
                // On failure only the dialog is hidden; no message is shown.
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    private void gotoPay(String orderId) {
        // The item checks from setup are repeated, and the call does nothing without an order ID.
        if (mApplyTheme == null || !mApplyTheme.needPay() || StringUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.SELECT_PAY.ordinal());
        intent.putExtra(GlobalCons.KEY_TITLE, "选择支付方式");
        // Passes the same amount that was shown in tvPrice.
        intent.putExtra(GlobalCons.KEY_NUM, mApplyTheme.isPayQuestion() ? mApplyTheme.getQuestionprice() : mApplyTheme.getTrainprice());
        intent.putExtra(GlobalCons.KEY_ID, orderId);
        intent.putExtra(GlobalCons.KEY_ACTION, true);
        startActivity(intent);
        // The screen finishes right after starting the payment screen, so going back from payment
        // does not return here.
        mContext.finish();
    }
}
