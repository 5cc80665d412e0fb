/*
 * Takes an order id and price from the launching intent, shows the price, and on confirmation asks
 * the server for Alipay order info for that id, then hands it to AliPayManager to run the payment.
 * Every outcome after a server reply, success or not, posts TAG_PAY_STATUS_CHANGED on the default
 * EventBus. The fragment is itself subscribed, so that same event sends it into gotoBack while
 * other subscribers can refresh order data. gotoBack either finishes the screen or, when the
 * intent asks for it, first offers a jump to the order list.
 */
package com.peldevio.wxtraining.fragment.student.pay.selectpay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.module.pay.alipay.AliPayManager;
import com.peldevio.module.pay.alipay.PayResult;
import com.peldevio.module.pay.alipay.ResultStatus;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentSelectPayBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.StringUtils;
import com.peldevio.wxtraining.utils.Utils;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 支付（支付宝）
 * 并请求支付~通知订单列表、详情数据刷新
 */

public class SelectPayFragment extends ElectricBaseFragment {

    private FragmentSelectPayBinding mBinding;

    private CommonFragmentActivity activity;

    private BaseRequestClient mRequestClient;

    /**
     * Order id and amount read from the intent; the screen refuses to open unless the id is
     * non-empty and the amount is above zero.
     */
    private String mId;
    private double mPrice;
    /**
     * When true, leaving the screen asks whether to open the order list instead of simply
     * finishing.
     */
    private boolean mBackToOrderList = false;

    public static SelectPayFragment newInstance() {
        Bundle args = new Bundle();
        SelectPayFragment fragment = new SelectPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the fragment receives its own
        // TAG_PAY_STATUS_CHANGED posts for as long as it is alive.
        EventBus.getDefault().register(this);
        // The cast requires the host to be CommonFragmentActivity, because its back-key callback
        // and isBack flag are used later.
        activity = (CommonFragmentActivity) getActivity();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_pay, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mRequestClient = new BaseRequestClient(mContext);

        //是否要求返回时提示去订单列表界面
        mBackToOrderList = mContext.getIntent().getBooleanExtra(GlobalCons.KEY_ACTION, false);
        //1、参数检查
        mPrice = mContext.getIntent().getDoubleExtra(GlobalCons.KEY_NUM, 0);
        mId = mContext.getIntent().getStringExtra(GlobalCons.KEY_ID);
        // A missing id, or a price of 0 (the default when the extra is absent) or below, stops
        // setup: the message is shown and the activity finishes without the pay button being
        // wired.
        if (StringUtils.isEmpty(mId) || mPrice <= 0) {
            showMessage("数据异常");
            realFinish();
            return;
        }
        //2、初始化UI
        mBinding.tvPrice.setText(String.format("¥%s", Utils.format2DoubleStr(mPrice)));
        //3、初始化监听
        initListener();
    }

    private void initListener() {
        //确认支付
        mBinding.btnSubmit.setOnClickListener(v -> confirmPay());

        //activity 返回键监听
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                gotoBack();
            }
        });
    }

    /**
     * Shared exit path for the back key, a failed request and every pay-status event.
     */
    private void gotoBack() {
        if(mBackToOrderList) {
            showOrderDialog();
        } else {
            realFinish();
        }
    }

    private void showOrderDialog() {
        AlertDialogBuilder alertDialogBuilder =
                new AlertDialogBuilder(mContext, "去我的订单查看最新状态？", "我的订单", "退出",
                        new AlertDialogBuilder.OnDialogClickListener() {
                            @Override
                            public void onPositiveClick(Dialog dialog, View view) {
                                gotoOrderInfo();
                            }
                            @Override
                            public void onNegativeClick(Dialog dialog, View view) {
                                realFinish();
                            }
                        });
        alertDialogBuilder.build().show();
    }

    /**
     * Clears the host's isBack flag before finishing; every exit from this screen ends here.
     */
    private void realFinish() {
        activity.isBack = false;
        mContext.finish();
    }

    private void gotoOrderInfo() {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        // The host chooses which fragment to show from the enum ordinal passed under KEY_TYPE.
        intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.ORDER_MANAGE.ordinal());
        intent.putExtra(GlobalCons.KEY_TITLE, "我的订单");
        startActivity(intent);
        realFinish();
    }

    /**
     * 支付
     */
    private void confirmPay() {
        // When the application holds no user info the click does nothing: no dialog and no
        // request.
        if (application.getUserInfo() == null) {
            return;
        }
        showProgressDialog();
        HashMap<String, String> postHashMap = new HashMap<>();
        postHashMap.put("Id", mId);
        // The server expects the order id nested under IndentPayEntity as {"Id": mId}, and the
        // reply's data string is passed unchanged to AliPayManager as the order info.
        BaseRequest data = new BaseRequest().put("IndentPayEntity", postHashMap);
        mRequestClient.sendRequest("OrderPay", data, new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {

            @Override
            public void loading(long total, long current) {
            }

            @Override
            public void callBack(CommonResult<String> result) {
                dismissProgressDialog();
                if (result != null && !StringUtils.isEmpty(result.getData())) {
                    String orderInfo = result.getData();
                    new AliPayManager().pay(getActivity(), orderInfo, new AliPayManager.PayListener() {
                        @Override
                        public void onPayResult(PayResult payResult) {
                            // Only isRealOk counts as success; otherwise the result's memo is
                            // shown, falling back to the CODE_UNKNOWN message when the memo is
                            // empty.
                            if (payResult.isRealOk()) {
                                showMessage("支付成功");
                            } else {
                                if (!StringUtils.isEmpty(payResult.getMemo())) {
                                    showMessage(payResult.getMemo());
                                } else {
                                    showMessage(ResultStatus.CODE_UNKNOWN.getMsg());
                                }
                            }
                            // Posted whatever the outcome, this tells subscribers to refresh and
                            // also, through onEventMainThread below, sends this screen into
                            // gotoBack.
                            EventBus.getDefault().post(new MessageTag(TAG_PAY_STATUS_CHANGED));
                        }
                    });
                } else {
                    // An empty reply is treated like an unknown payment result, so the screen
                    // still leaves through the event.
                    showMessage(ResultStatus.CODE_UNKNOWN.getMsg());
                    EventBus.getDefault().post(new MessageTag(TAG_PAY_STATUS_CHANGED));
                }
            }

            @Override
            public void failed(CommonResult<String> error) {
                // A failed request shows no message here and goes straight to the exit path.
                dismissProgressDialog();
                gotoBack();
            }
        });
    }

    /**
     * Tag string carried by MessageTag; subscribers compare tagStr against it.
     */
    public static final String TAG_PAY_STATUS_CHANGED = "SelectPayFragment_TAG_PAY_STATUS_CHANGED";

    @SuppressWarnings("unused")
    public void onEventMainThread(MessageTag event) {
        if (TAG_PAY_STATUS_CHANGED.equals(event.tagStr)) {
            gotoBack();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }
}
