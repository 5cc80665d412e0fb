/*
 * Loads the signed-in user's application records from the "postApplyState" endpoint and shows each
 * one as a row in a pull-to-refresh list. A pull from the top calls getData, which posts an empty
 * BaseRequest along with the user info. On a non-empty answer it refills the batchHistories list
 * in place and notifies the adapter that findViewByid built over that same list. Every answer path
 * ends in pullComplete, which stops the refresh indicator. setContentView has to run before
 * findViewByid, because findViewByid reads mBinding.
 */
package com.peldevio.wxtraining.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.BatchItemBinding;
import com.peldevio.wxtraining.databinding.FragmentBatchHistoryBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.BatchHistory;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.GetBatchHistoryResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class BatchHistoryFragment extends ElectricPullView {
    private FragmentBatchHistoryBinding mBinding;
    private CommonDataBindingBaseAdapter adapter;
    /**
     * Backing list shared with the adapter: it is cleared and refilled but never reassigned, so
     * notifyDataSetChanged is enough for the rows to follow it.
     */
    private ArrayList<BatchHistory> batchHistories = new ArrayList<>();

    @Override
    public void pullFromStart() {

        getData();
    }

    @Override
    public void pullFromBottom() {

    }

    private void getData() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        client.httpPostByJsonNew("postApplyState", application.getUserInfo(), new BaseRequest(), GetBatchHistoryResult.class, new BaseRequestClient.RequestClientNewCallBack<GetBatchHistoryResult>() {
            @Override
            public void callBack(GetBatchHistoryResult result) {
                // A null result, a null list or an empty list all take the else branch, so the
                // rows already shown stay on screen.
                if (result != null && result.getBatchHistories() != null && result.getBatchHistories().size() != 0) {
                    batchHistories.clear();
                    batchHistories.addAll(result.getBatchHistories());
                    adapter.notifyDataSetChanged();
                    // Only top pulls stay enabled, since this screen has no bottom paging.
                    pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullComplete(null);
                    ToastUtils.showToast("暂无数据");
                }
            }

            @Override
            public void failed(GetBatchHistoryResult result) {
                // A failed request only stops the indicator; the list and the pull mode stay as
                // they were.
                pullComplete(null);
            }

            @Override
            public void loading(long cur, long total) {

            }
        });
    }

    /**
     * A null mode leaves the current pull mode unchanged. onRefreshComplete runs in every case so
     * the spinner never stays up.
     */
    private void pullComplete(PullToRefreshBase.Mode mode) {
        if (mode != null)
            mBinding.lv.setMode(mode);
        mBinding.lv.onRefreshComplete();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Each row reuses the batch item layout: the train name goes in the name view, the
        // application state goes in the date view and the remark goes in the teacher view. An
        // empty or null remark prints as just the label.
        adapter = new CommonDataBindingBaseAdapter<BatchHistory, BatchItemBinding>(R.layout.batch_item, mContext, batchHistories) {
            @Override
            public void initContentView(BatchItemBinding binding, int position, BatchHistory history) {
                binding.phone.setVisibility(View.GONE);
                binding.name.setText(history.getTrainName());
                binding.date.setText(String.format("报名状态：%s", history.getState()));
                binding.teacher.setText(String.format("备注：%s", TextUtils.isEmpty(history.getReamrk()) ? "" : history.getReamrk()));

                binding.phone.setVisibility(View.GONE);
            }
        };
        mBinding.lv.setAdapter(adapter);
        return new PullEntity(mBinding.lv, 1, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the caller of setContentView attaches the returned root
        // view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_batch_history, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }
}
