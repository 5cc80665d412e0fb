/*
 * Paged, pull-to-refresh list of training batches with two modes chosen by the "from" extra.
 * Opened from MONITOR_LIST_FRA, it works as a picker. It puts an "全部" entry first, hides tips and
 * teacher, and returns the tapped item as the "batch" result. Otherwise it works as a manager. Its
 * "新增" button opens the edit screen to create a batch, and tapping a row opens that batch's
 * detail. Both are started for a result, so a successful save triggers a reload from page one.
 * Pull-from-start reloads page one; pull-from-bottom fetches the next 20.
 */
package com.peldevio.wxtraining.fragment.admin.batch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.BatchManagerFraBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.GetBatchListRequest;
import com.peldevio.wxtraining.model.result.BatchManagerList;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class BatchManegerFra extends ElectricPullView implements AdapterView.OnItemClickListener {

    private BatchManagerFraBinding mBinding;
    /**
     * One-based number of the last page requested; reset to 1 on refresh and increased before each
     * load-more.
     */
    private int pageNum = 1;
    private BatchListAdapter mAdapter;
    private ArrayList<BatchManagerList.BatchListItem> mList = new ArrayList<>();
    /**
     * Ordinal of the caller's screen type, or -1 when the "from" extra is absent, which counts as
     * manager mode.
     */
    private int mType;
    private final int REQ_REFRESH = 0x1001;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.batch_manager_fra, parent, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View mRoot) {
        mType = getActivity().getIntent().getIntExtra("from", -1);
        CommonFragmentActivity activity = (CommonFragmentActivity) getActivity();
        // In picker mode the add button is not made visible, though its text and click handler are
        // still set below.
        if (mType != CommonFragmentActivityType.MONITOR_LIST_FRA.ordinal()) {
            activity.ll_right.setVisibility(View.VISIBLE);
        }
        activity.tv_right.setText("新增");
        activity.ll_right.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.BATCH_MANAGER_EDIT_OR_DETAIL.ordinal());
            intent.putExtra("title", "新增培训班");
            intent.putExtra("canEdit", true);
            startActivityForResult(intent, REQ_REFRESH);
        });
        if (mType == CommonFragmentActivityType.MONITOR_LIST_FRA.ordinal()) {
            mBinding.llTips.setVisibility(View.GONE);
        }
        // The last argument hides the teacher column in picker mode.
        mAdapter = new BatchListAdapter(getActivity(), mList,
                mType != CommonFragmentActivityType.MONITOR_LIST_FRA.ordinal());
        mBinding.ptrRoot.getRefreshableView().setAdapter(mAdapter);
        mBinding.ptrRoot.getRefreshableView().setOnItemClickListener(this);
        return new PullEntity(mBinding.ptrRoot, 1, true);
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    /**
     * Shared by refresh and load-more. When called in code, as after a save, it first shows the
     * refreshing indicator because no pull gesture has done so.
     */
    private void getData(boolean isRefresh) {
        if (!mBinding.ptrRoot.isRefreshing()) {
            mBinding.ptrRoot.setRefreshing();
        }

        GetBatchListRequest request = new GetBatchListRequest();
        // Assignment inside the argument: a refresh sends page 1, a load-more increments pageNum
        // and then sends it, e.g. 1 → 2.
        request.setPageNum(isRefresh ? pageNum = 1 : ++pageNum);
        request.setPageSize(20);
        if (application.getUserInfo() != null) {
            request.setRoleCode(application.getUserInfo().getRoleCode());
            request.setUserId(application.getUserInfo().getUserId());
        }
        new BaseRequestClient(getActivity()).httpPostByJsonNew("PostclassPcListByorgId", application.getUserInfo(), request,
                BatchManagerList.class, new BaseRequestClient.RequestClientNewCallBack<BatchManagerList>() {

                    @Override
                    public void callBack(BatchManagerList result) {
                        mBinding.ptrRoot.onRefreshComplete();
                        if (isRefresh) {
                            // Only a refresh clears the list, so a refresh that returns no data
                            // leaves it empty and shows the no-data view.
                            mList.clear();
                        }
                        if (result != null && result.getTrainPcList() != null) {
                            if (isRefresh && mType == CommonFragmentActivityType.MONITOR_LIST_FRA.ordinal()){
                                // In picker mode an "全部" (all) entry goes in above the first page;
                                // it is left out of the comparison with totalCount below.
                                mList.add(new BatchManagerList.BatchListItem("全部"));
                            }
                            mList.addAll(result.getTrainPcList());
                        }
                        mAdapter.notifyDataSetChanged();
                        showNodata(mList.size() == 0);
                        // Load-more stays enabled while loaded rows, minus the "全部" entry in
                        // picker mode, are fewer than totalCount. Picker mode with totalCount 45
                        // after page one has 21 rows, 21 − 1 = 20 < 45, so mode is BOTH. In
                        // manager mode, 45 rows against 45 gives PULL_FROM_START.
                        if (result != null && mList.size() - (mType == CommonFragmentActivityType.MONITOR_LIST_FRA.ordinal() && !mList.isEmpty() ? 1 : 0) < result.getTotalCount()) {
                            mBinding.ptrRoot.setMode(PullToRefreshBase.Mode.BOTH);
                        } else {
                            mBinding.ptrRoot.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        }
                    }

                    @Override
                    public void failed(BatchManagerList result) {
                        // A failed load only re-enables refresh; the rows already shown stay.
                        mBinding.ptrRoot.onRefreshComplete();
                        mBinding.ptrRoot.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        ToastUtils.showToast("刷新失败");
                    }

                    @Override
                    public void loading(long count, long current) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a screen opened with REQ_REFRESH (add or detail) reloads from page
        // one.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_REFRESH){
            getData(true);
        }

    }

    public static BatchManegerFra newInstance() {
        return new BatchManegerFra();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include header views, so the header count is subtracted to index mList.
        position = position - mBinding.ptrRoot.getRefreshableView().getHeaderViewsCount();
        // In picker mode position 0 is the "全部" entry, so it can be returned as the chosen batch
        // like any other row.
        if (mType == CommonFragmentActivityType.MONITOR_LIST_FRA.ordinal()) {
            Intent intent = new Intent();
            intent.putExtra("batch", mList.get(position));
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.BATCH_MANAGER_EDIT_OR_DETAIL.ordinal());
            intent.putExtra("id", mList.get(position).getId());
            String apply = mList.get(position).getApplyCount();
            // A batch with no applications (empty or "0") opens editable; a count such as "3"
            // opens it read-only.
            intent.putExtra("canEdit", TextUtils.isEmpty(apply) || "0".equals(apply));
            intent.putExtra("title", "培训班详情");
            // Opened for a result, so a saved edit reloads the list.
            startActivityForResult(intent, REQ_REFRESH);
        }

    }

    /**
     * Required by the base class; this screen's clicks go through onItemClick and the add button's
     * own listener.
     */
    @Override
    public void onClick(View v) {
    }
}
