/*
 * Shows a pull-to-refresh list of choices and returns the tapped one to the calling screen. The
 * intent's select_type extra picks the source: three fixed lists built in memory, the user's
 * joined training organisations fetched in one request, or training departments fetched 50 per
 * page with an optional keyword. Every loader fills the shared selectModelInters list, notifies
 * the single adapter, then calls pullComplete to stop the refresh and set which pull directions
 * stay allowed. findViewByid must run before any loader, since it creates the adapter and request
 * client they use.
 */
package com.peldevio.wxtraining.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.FragmentCommonSelectBinding;
import com.peldevio.wxtraining.databinding.SinglelineItemBinding;
import com.peldevio.wxtraining.enums.CommonSelectType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.inter.SelectModelInter;
import com.peldevio.wxtraining.inter.SelectModelInterImpl;
import com.peldevio.wxtraining.model.entity.TrainOrg;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.GetTrainDeptRequest;
import com.peldevio.wxtraining.model.result.GetTrainDeptResult;
import com.peldevio.wxtraining.model.result.TrainOrgResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommonSelectFragment extends ElectricPullView {

    private CommonDataBindingBaseAdapter adapter;
    private ArrayList<SelectModelInter> selectModelInters = new ArrayList<>();
    private FragmentCommonSelectBinding mBinding;
    private BaseRequestClient mRequestClient;
    /**
     * Next page to request for the department list; it is reset to 1 on a fresh load and advanced
     * only after a non-empty page arrives.
     */
    private int pageIndex = 1;
    /**
     * Intent extra keys: the list code from CommonSelectType, and whether to show the keyword
     * search bar.
     */
    public static final String SELECT_TYPE = "select_type";
    public static final String NEED_SEARCH = "need_search";

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    /**
     * Re-reads the list code on every pull; a missing extra yields 0, which matches no branch, so
     * nothing loads and pullComplete is never called.
     */
    private void getData(boolean first) {
        if (mContext.getIntent().getIntExtra(SELECT_TYPE, 0) == CommonSelectType.SELECT_TRAIN_DEPT) {//选择培训单位
            getSelectTrainDept(first);
        } else if (mContext.getIntent().getIntExtra(SELECT_TYPE, 0) == CommonSelectType.SELECT_SEX) {//选择性别
            getSelectSex();
        } else if (mContext.getIntent().getIntExtra(SELECT_TYPE, 0) == CommonSelectType.SELECT_EDUCATION) {//选择学历
            getSelectEducation();
        } else if (mContext.getIntent().getIntExtra(SELECT_TYPE, 0) == CommonSelectType.SELECT_INVOICE_CATEGORY) {//选择发票类型
            getSelectInvoiceCategory();
        } else if (mContext.getIntent().getIntExtra(SELECT_TYPE, 0) == CommonSelectType.SELECT_HAS_JOINED_TRAIN_DEPT) {//选择已加入的培训单位
            getHasJoinedTrainDept();
        }
    }

    /**
     * Posts with the current user's info and, on success, replaces the whole list with the
     * returned organisations, treating a null list as empty. Only pull from start stays enabled
     * because this source has no paging, while a failure just stops the refresh and keeps the
     * current mode.
     */
    private void getHasJoinedTrainDept() {
        BaseRequest request = new BaseRequest();
        mRequestClient.httpPostByJsonNew("postTrainOrg", application.getUserInfo(), request, TrainOrgResult.class, new BaseRequestClient.RequestClientNewCallBack<TrainOrgResult>() {
            @Override
            public void failed(TrainOrgResult message) {
                pullComplete(null);
            }

            @Override
            public void callBack(TrainOrgResult message) {
                pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                List<TrainOrg> trainOrgs = message.getMyTrainOrg();
                if (trainOrgs == null) {
                    trainOrgs = new ArrayList<>();
                }
                selectModelInters.clear();
                selectModelInters.addAll(trainOrgs);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    /**
     * Fixed options need no request, and the mode is set to DISABLED so the list cannot be pulled
     * again.
     */
    private void getSelectSex() {
        selectModelInters.add(new SelectModelInterImpl("", "男"));
        selectModelInters.add(new SelectModelInterImpl("", "女"));
        adapter.notifyDataSetChanged();
        pullComplete(PullToRefreshBase.Mode.DISABLED);
    }

    private void getSelectEducation() {
        selectModelInters.add(new SelectModelInterImpl("", "初中"));
        selectModelInters.add(new SelectModelInterImpl("", "中专或同等学历"));
        selectModelInters.add(new SelectModelInterImpl("", "高中或同等学历"));
        selectModelInters.add(new SelectModelInterImpl("", "专科或同等学历"));
        selectModelInters.add(new SelectModelInterImpl("", "本科或同等学历"));
        selectModelInters.add(new SelectModelInterImpl("", "研究生及以上"));
        adapter.notifyDataSetChanged();
        pullComplete(PullToRefreshBase.Mode.DISABLED);
    }

    private void getSelectInvoiceCategory() {
        selectModelInters.add(new SelectModelInterImpl("", "专用发票"));
        selectModelInters.add(new SelectModelInterImpl("", "普票"));
        adapter.notifyDataSetChanged();
        pullComplete(PullToRefreshBase.Mode.DISABLED);
    }

    /**
     * A null mode keeps the list's current pull mode; in either case the refresh animation is
     * ended.
     */
    private void pullComplete(PullToRefreshBase.Mode pullMode) {
        if (pullMode != null) {
            mBinding.lv.setMode(pullMode);
        }
        mBinding.lv.onRefreshComplete();
    }

    /**
     * A first load restarts at page 1 and uses the search box text as the name filter. For
     * example, with 120 matches, three pulls fetch pages 1, 2 and 3 (50, 50 and 20 rows), leaving
     * pageIndex at 4.
     */
    private void getSelectTrainDept(final boolean first) {
        if (first) {
            pageIndex = 1;
        }
        GetTrainDeptRequest request = new GetTrainDeptRequest();
        request.setDeptName(mBinding.keyWord.getText().toString());
        request.setPageNum(pageIndex);
        request.setPageSize(50);
        new BaseRequestClient(mContext).httpPostByJsonNew("PostTrainJgObj", null, request, GetTrainDeptResult.class, new BaseRequestClient.RequestClientNewCallBack<GetTrainDeptResult>() {
            @Override
            public void failed(GetTrainDeptResult message) {
                // On a failed first load the old rows are dropped so results for an earlier
                // keyword are not shown; a failed later page keeps what is already loaded.
                if (first) {
                    selectModelInters.clear();
                    adapter.notifyDataSetChanged();
                }
                pullComplete(null);
            }

            @Override
            public void callBack(GetTrainDeptResult message) {
                // An empty page shows a toast and leaves pageIndex unchanged, so the next bottom
                // pull asks for the same page again.
                if (message == null || message.getTrainDept() == null || message.getTrainDept().size() == 0) {
                    if (first) {
                        selectModelInters.clear();
                        adapter.notifyDataSetChanged();
                    }
                    pullComplete(null);
                    ToastUtils.showToast("暂无数据");
                    return;
                }
                // A first load replaces the rows; later pages append to them.
                if (first) {
                    selectModelInters.clear();
                }
                selectModelInters.addAll(message.getTrainDept());
                pageIndex++;
                adapter.notifyDataSetChanged();
                // Example: total 120 with 50 per page lets pulling from the bottom run until all 120
                // rows are loaded, then only pull from start stays.
                if (selectModelInters.size() >= message.getTotalCount()) {
                    pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    pullComplete(PullToRefreshBase.Mode.BOTH);
                }
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    @Override
    public PullEntity findViewByid(View contentView) {
        mRequestClient = new BaseRequestClient(mContext);
        if (mContext.getIntent().getBooleanExtra(NEED_SEARCH, false)) {
            mBinding.llSearch.setVisibility(View.VISIBLE);
            mBinding.search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting the mode before refreshing makes the triggered refresh a pull from
                    // the top rather than from the bottom.
                    mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mBinding.lv.setRefreshing();
                }
            });
        }
        // Each row shows only the item's label, with the right-hand image hidden.
        adapter = new CommonDataBindingBaseAdapter<SelectModelInter, SinglelineItemBinding>(R.layout.singleline_item, mContext, selectModelInters) {

            @Override
            public void initContentView(SinglelineItemBinding binding, int position, SelectModelInter selectModelInter) {
                binding.imgRight.setVisibility(View.GONE);
                binding.tvLeft.setText(selectModelInter.getItemLabel());
            }
        };
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list has a header view, so positions are shifted by one
                int index = position - 1;
                // Taps on the header (position 0) or past the data are ignored; tapping position 3
                // returns item 2.
                if (index >= 0 && index < selectModelInters.size()) {
                    Intent intent = new Intent();
                    // The chosen item is returned under intent_data with RESULT_OK; because of the
                    // cast, every SelectModelInter placed in the list must be Serializable, or the
                    // tap throws ClassCastException.
                    intent.putExtra("intent_data", (Serializable) selectModelInters.get(index));
                    mContext.setResult(Activity.RESULT_OK, intent);
                    mContext.finish();
                }
            }
        });

        return new PullEntity(mBinding.lv, 1, true);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in mBinding so the later setup code and the loaders can reach the
        // list and search views.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_select, null, false);
        return mBinding.getRoot();
    }
}
