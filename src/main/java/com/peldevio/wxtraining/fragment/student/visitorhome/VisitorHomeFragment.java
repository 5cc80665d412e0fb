/*
 * Drives the visitor home page: a pull-to-refresh list of training kinds, each holding a nested
 * list of training items, plus entry rows for scanning, applying as organization administrator,
 * choosing a training organization and joining an enterprise. findViewByid creates the request
 * client and an adapter over the shared mDatas list, then gives the pull view to the base class. A
 * pull from the top calls requestGetData. On success, mDatas is replaced and the adapter
 * refreshed; on failure, a toast is shown. Most entries open CommonFragmentActivity with a title
 * and a CommonFragmentActivityType ordinal as the type.
 */
package com.peldevio.wxtraining.fragment.student.visitorhome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.activity.ScanActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentVisitorHomeBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.student.visitorhome.adapter.TrainKindAdapter;
import com.peldevio.wxtraining.fragment.student.visitorhome.entity.TrainKind;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 游客首页
 */
public class VisitorHomeFragment extends ElectricPullView {
    private FragmentVisitorHomeBinding mBinding;

    private BaseRequestClient mRequestClient;

    /**
     * Shared by reference with mAdapter. showPageData changes this list in place rather than
     * swapping it, so the adapter sees the new rows.
     */
    private ArrayList<TrainKind> mDatas = new ArrayList<>();

    private TrainKindAdapter mAdapter;

    public static VisitorHomeFragment newInstance() {
        Bundle args = new Bundle();
        VisitorHomeFragment fragment = new VisitorHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_home,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View root) {

        // The client is only assigned here, so requestGetData must not run before findViewByid.
        mRequestClient = new BaseRequestClient(mContext);

        // Only pulling down from the top is enabled, so the list is always reloaded whole and
        // never paged from the bottom.
        mBinding.pullView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mAdapter = new TrainKindAdapter(getActivity(), mDatas);
        mBinding.listView.setAdapter(mAdapter);
        initListener();
        return new PullEntity(mBinding.pullView, 2, true);
    }

    private void initListener() {
        mBinding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ScanActivity.class);
                intent.putExtra(GlobalCons.KEY_FROM_VISITOR, true);
                startActivity(intent);
            }
        });

        // These four rows share this fragment's onClick, which picks the action by view id.
        mBinding.llTrainOrgEnter.setOnClickListener(this);

        mBinding.llEnterpriseEnter.setOnClickListener(this);

        mBinding.llChooseTrainOrg.setOnClickListener(this);

        mBinding.llJoinEnterprise.setOnClickListener(this);

        mAdapter.setOnViewClickListener(new CommonDataBindingBaseAdapter.OnViewClickListener<TrainKind>() {
            @Override
            public void onViewClick(View view, int position, TrainKind item) {
                // Only the More button is handled. TrainKindAdapter shows it on the first row
                // alone, and it opens the full visitor training list whatever kind was tapped.
                switch (view.getId()) {
                    case R.id.tvMore: {
                        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                        intent.putExtra("title", "培训专题");
                        intent.putExtra("type", CommonFragmentActivityType.VISITOR_TRAIN_LIST.ordinal());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void requestGetData() {
        BaseRequest params = new BaseRequest();
        mRequestClient.sendRequest("TrainKind", params, new BaseRequestClient.RequestClientNewCallBack<CommonResult<List<TrainKind>>>() {
            @Override
            public void callBack(CommonResult<List<TrainKind>> result) {
                // A reply can arrive after the screen has gone away; returning early keeps the
                // binding of a dead view untouched.
                if (!activityAvailable()) return;
                // The refresh indicator is stopped on both success and failure, so the pull view
                // does not stay in the refreshing state.
                mBinding.pullView.onRefreshComplete();
                showPageData(result);
            }

            @Override
            public void failed(CommonResult<List<TrainKind>> result) {
                if (!activityAvailable()) return;
                mBinding.pullView.onRefreshComplete();
                // The server's info text is preferred. A null result or empty info falls back to a
                // generic busy-network message.
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }

            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    private void showPageData(CommonResult<List<TrainKind>> result) {
        mDatas.clear();
        // The list is replaced rather than appended, so each pull shows exactly the latest kinds
        // from the server.
        mDatas.addAll(result.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void pullFromStart() {
        requestGetData();
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.llTrainOrgEnter) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("title", "申请机构管理员");
            intent.putExtra("type", CommonFragmentActivityType.VISITOR_TRAIN_ORG_ENTER.ordinal());
            startActivity(intent);
        } else if (view.getId() == R.id.llEnterpriseEnter) {
            ToastUtils.showToast("暂未开放");
        } else if (view.getId() == R.id.llChooseTrainOrg) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra(GlobalCons.KEY_TITLE, "选择培训机构");
            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.VISITOR_CHOOSE_TRAIN_ORG.ordinal());
            startActivity(intent);
        } else if (view.getId() == R.id.llJoinEnterprise) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra(GlobalCons.KEY_TITLE, "加入企业");
            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.JOIN_ENTERPRISE.ordinal());
            // The join screen also gets the visitor flag, as the scan screen does.
            intent.putExtra(GlobalCons.KEY_FROM_VISITOR, true);
            startActivity(intent);
        }
    }
}
