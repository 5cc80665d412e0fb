/*
 * Shows one paged list of the student's orders, filtered by a state id and fetched with the
 * GetStudentOrder request. A pull from the top resets pageNum and reloads. A pull from the bottom
 * advances pageNum and appends, and showPageData compares the loaded count with the server's count
 * to decide whether bottom pulls stay enabled. Row buttons open a cancel confirmation or the
 * payment-method screen. The REFRESH string or the pay-status MessageTag arriving on EventBus
 * restarts the list from the top; registration happens in setContentView and is undone in
 * onDestroy.
 */
package com.peldevio.wxtraining.fragment.student.pay.orderlist;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.module.pay.alipay.AliPayManager;
import com.peldevio.module.pay.alipay.PayResult;
import com.peldevio.module.pay.alipay.ResultStatus;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentCommonPullListBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.StringUtils;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 订单列表
 */
public class OrderListFragment extends ElectricPullView {
    /**
     * Posting this string on EventBus makes every registered instance refresh.
     */
    public static final String REFRESH = "OrderListFragmentRefresh";

    private FragmentCommonPullListBinding mBinding;
    private OrderListAdapter mAdapter;
    /**
     * State filter read from the arguments and sent as the request's state.
     */
    private String stateId;
    /**
     * All orders loaded so far across pages. It is cleared on a first-page load and appended to on
     * later pages.
     */
    private ArrayList<OrderInfo> mDatas = new ArrayList<>();

    private BaseRequestClient mRequestClient;
    /**
     * Starts at ElectricApplication.pageNum, which the code below treats as the first page.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = ElectricApplication.pageSize;

    /**
     * findViewByid reads stateId from the arguments, so the fragment must be created through this
     * method.
     */
    public static OrderListFragment newInstance(String stateId) {
        Bundle args = new Bundle();
        args.putString("stateId", stateId);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        // Paired with unregister in onDestroy, so events reach this instance only while it is
        // alive.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_pull_list, root, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View rootView) {
        // Sets up the request client, the adapter over mDatas and click routing before the pull
        // view is handed back.
        mRequestClient = new BaseRequestClient(mContext);
        stateId = getArguments().getString("stateId");
        mAdapter = new OrderListAdapter(getActivity(), mDatas);
        mBinding.ptrRoot.getRefreshableView().setAdapter(mAdapter);
        mAdapter.setOnViewClickListener(new CommonDataBindingBaseAdapter.OnViewClickListener<OrderInfo>() {
            @Override
            public void onViewClick(View view, int index, OrderInfo entity) {
                // Rows without an id ignore clicks. The clicked view's id selects the cancel
                // dialog or the pay screen.
                if (!StringUtils.isEmpty(entity.getId())) {
                    int id = view.getId();
                    if (id == R.id.tvCancel) {
                        showCancelDialog(entity);
                    } else if (id == R.id.tvPay) {
                        gotoPay(entity);
                    }
                }
            }
        });
        initListener();
        return new PullEntity(mBinding.ptrRoot, 1, true);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Switches the pull view to top-only mode and puts it into the refreshing state from code.
     * Both EventBus handlers use it.
     */
    private void refresh() {
        mBinding.ptrRoot.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.ptrRoot.setRefreshing();
    }

    private void requestGetData() {
        // Each request carries the current page, the page size and the state filter. ALL's empty
        // id is passed through unchanged.
        OrderListRequest orderListRequest = new OrderListRequest();
        orderListRequest.setPageNum(pageNum);
        orderListRequest.setPageSize(pageSize);
        orderListRequest.getIndentPayEntity().setState(stateId);
        mRequestClient.httpPostByJsonNew("GetStudentOrder", application.getUserInfo(),
                orderListRequest, OrderInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<OrderInfoResult>() {
                    @Override
                    public void callBack(OrderInfoResult entity) {
                        // The response can arrive after the host is gone. Returning early avoids
                        // touching views that no longer exist.
                        if (!activityAvailable()) {
                            return;
                        }
                        mBinding.ptrRoot.onRefreshComplete();
                        dismissProgressDialog();
                        // showPageData reads getCount, so the server's total is copied into it
                        // first.
                        entity.setCount(entity.getTotalCount());
                        showPageData(entity);
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(OrderInfoResult entity) {
                        if (!activityAvailable()) {
                            return;
                        }
                        mBinding.ptrRoot.onRefreshComplete();
                        dismissProgressDialog();
                        // Undoes the increment made by pullFromBottom, so the next bottom pull
                        // asks for the same page again. The first page is never lowered.
                        if (pageNum > ElectricApplication.pageNum) {
                            pageNum--;
                        }
                        if (entity != null && !TextUtils.isEmpty(entity.getInfo())) {
                            ToastUtils.showToast(entity.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                        // The empty view follows what was already loaded, so a failed later page
                        // keeps the existing rows visible.
                        showNodata(mDatas.isEmpty());
                    }
                });
    }

    /**
     * With 10 rows a page and a count of 25, page one gives 10 rows and mode BOTH, and page three
     * reaches 25 and switches to top-only, ending bottom pulls. An empty first page clears the
     * list. An empty later page keeps the rows and the current mode.
     */
    private void showPageData(OrderInfoResult result) {
        List<OrderInfo> items = result.getList();
        if (items != null && items.size() > 0) {
            if (pageNum == ElectricApplication.pageNum) {
                mDatas.clear();
            }
            mDatas.addAll(items);
            if (mDatas.size() < result.getCount()) {
                mBinding.ptrRoot.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                mBinding.ptrRoot.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            if (pageNum == ElectricApplication.pageNum) {
                mDatas.clear();
            }
        }
        mAdapter.notifyDataSetChanged();
        showNodata(mDatas.isEmpty());
    }

    @Override
    public void pullFromStart() {
        // Returning to the first page makes showPageData clear the old rows.
        pageNum = ElectricApplication.pageNum;
        requestGetData();
    }

    @Override
    public void pullFromBottom() {
        // The page counter is advanced before the request. A failed load rolls it back.
        pageNum++;
        requestGetData();
    }

    private void initListener() {
    }

    /**
     * The onEventMainThread name makes EventBus deliver these events on the main thread, so they
     * may touch views.
     */
    public void onEventMainThread(String message) {
        if (REFRESH.equals(message)) {
            refresh();
        }
    }

    public void onEventMainThread(MessageTag tag) {
        // This tag is also posted below after a cancel or pay result, so this list reloads after
        // its own actions.
        if ("SelectPayFragment_TAG_PAY_STATUS_CHANGED".equals(tag.tagStr)) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //跳转到支付 选择支付方式
    private void gotoPay(OrderInfo entity) {
        // Needs an id and a positive amount, otherwise nothing happens. The screen type travels as
        // the ordinal of SELECT_PAY, with the amount and order id as extras.
        if (entity != null && !StringUtils.isEmpty(entity.getId()) && entity.getSumprice() > 0) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.SELECT_PAY.ordinal());
            intent.putExtra(GlobalCons.KEY_TITLE, "选择支付方式");
            intent.putExtra(GlobalCons.KEY_NUM, entity.getSumprice());
            intent.putExtra(GlobalCons.KEY_ID, entity.getId());
            intent.putExtra(GlobalCons.KEY_ACTION, false);

            startActivity(intent);
        }
    }

    //确认支付
    private void confirmPay(OrderInfo entity) {
        // Returns early if Alipay is missing or no user is logged in. Otherwise it sends OrderPay
        // with the order id nested under IndentPayEntity, and a non-empty data string is handed to
        // AliPayManager.pay.
        if (!AliPayManager.isAliPayInstalled(mContext)) {
            showMessage("未安装支付宝");
            return;
        }
        if (application.getUserInfo() == null) {
            return;
        }
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("Id", entity.getId());
        BaseRequest request = new BaseRequest().put("IndentPayEntity", map);
        mRequestClient.sendRequest("OrderPay", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
            @Override
            public void callBack(CommonResult<String> result) {
                dismissProgressDialog();
                if (result != null && !StringUtils.isEmpty(result.getData())) {
                    String orderInfo = result.getData();
                    //支付宝
                    AliPayManager aliPayManager = new AliPayManager();
                    aliPayManager.pay(getActivity(), orderInfo, new AliPayManager.PayListener() {
                        @Override
                        public void onPayResult(PayResult result) {
                            // On a failure, the result's memo is shown when present, else the
                            // generic unknown-status message.
                            if (result.isRealOk()) {
                                showMessage("支付成功");
                            } else {
                                if (!StringUtils.isEmpty(result.getMemo())) {
                                    showMessage(result.getMemo());
                                } else {
                                    showMessage(ResultStatus.CODE_UNKNOWN.getMsg());
                                }
                            }
                            //刷新列表
                            EventBus.getDefault().post(new MessageTag("SelectPayFragment_TAG_PAY_STATUS_CHANGED"));
                        }
                    });
                } else {
                    showMessage(ResultStatus.CODE_UNKNOWN.getMsg());

                    //刷新列表
                    EventBus.getDefault().post(new MessageTag("SelectPayFragment_TAG_PAY_STATUS_CHANGED"));
                }
            }

            @Override
            public void loading(long total, long current) {

            }

            @Override
            public void failed(CommonResult<String> result) {
                // A failed request only closes the progress dialog and posts no refresh.
                dismissProgressDialog();
            }
        });
    }

    private void showCancelDialog(OrderInfo entity) {
        // The positive button runs cancelOrder. The negative button only closes the dialog.
        Dialog mDialog = new AlertDialogBuilder(mContext,
                "是否确定取消订单？", "确定", "取消",
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View view) {
                        cancelOrder(entity);
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View view) {

                    }
                })
                .build();
        mDialog.show();
    }

    private void cancelOrder(OrderInfo entity) {
        // With no logged-in user it returns without any request or message.
        if (application.getUserInfo() == null) {
            return;
        }
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("Id", entity.getId());
        BaseRequest request = new BaseRequest().put("IndentPayEntity", map);
        mRequestClient.sendRequest("CancelOrder", request,
                new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
                    @Override
                    public void callBack(CommonResult<String> result) {
                        // A success response of any content posts the pay-status tag, which
                        // refreshes every registered order list.
                        EventBus.getDefault().post(new MessageTag("SelectPayFragment_TAG_PAY_STATUS_CHANGED"));
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(CommonResult<String> result) {
                        dismissProgressDialog();
                    }
                });
    }
}
