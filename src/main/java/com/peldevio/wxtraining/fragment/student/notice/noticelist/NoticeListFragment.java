/*
 * Shows a paged, pull-to-refresh list of notices. A pull from the top reloads page 1, and a pull
 * from the bottom requests the next page. Results are appended to one list shared with the
 * adapter. After each reply the pull mode is set so that loading more is offered only while rows
 * remain. Tapping a row opens CommonFragmentActivity in notice-details mode with the row's two
 * IDs.
 */
package com.peldevio.wxtraining.fragment.student.notice.noticelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.FragmentNoticeListBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.http.CommonHttpApi;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class NoticeListFragment extends ElectricPullView {

    private FragmentNoticeListBinding binding;
    /**
     * The same list instance is handed to the adapter, so changes here appear on screen only after
     * notifyDataSetChanged.
     */
    private ArrayList<NoticeEntity> mList;
    private NoticeListAdapter mAdapter;
    /**
     * Holds the next page to request, starting at 1. It moves to page + 1 only after a non-empty
     * reply. For example, loading page 1 sets it to 2, and a later bottom pull requests 2 and then
     * sets it to 3.
     */
    private int pageIndex = 1;
    private CommonHttpApi api;

    public static NoticeListFragment newInstance() {
        return new NoticeListFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNoticeListBinding.inflate(LayoutInflater.from(requireContext()), container, false);
        return binding.getRoot();
    }

    @Override
    public void pullFromStart() {
        getList(true);
    }

    @Override
    public void pullFromBottom() {
        getList(false);
    }

    @Override
    public PullEntity findViewByid(View view) {
        api = new CommonHttpApi(requireActivity());
        mList = new ArrayList<>();
        mAdapter = new NoticeListAdapter(requireContext(), mList);
        binding.pull.setAdapter(mAdapter);
        initListener();
        return new PullEntity(binding.pull, 1, true);
    }

    private void initListener() {
        mAdapter.setOnViewClickListener(new CommonDataBindingBaseAdapter.OnViewClickListener<NoticeEntity>() {
            @Override
            public void onViewClick(View view, int position, NoticeEntity item) {
                Intent intent = new Intent(requireContext(), CommonFragmentActivity.class);
                // The type is sent as the enum's ordinal, so it depends on the order of the
                // constants in CommonFragmentActivityType.
                intent.putExtra("type", CommonFragmentActivityType.NOTICE_DETAILS.ordinal());
                intent.putExtra("title", "公告详情");
                // The row's affId is sent under the key "noticeId", which is the name the details
                // screen reads.
                intent.putExtra("noticeId", item.getAffId());
                intent.putExtra("auId", item.getAuId());
                startActivity(intent);
            }
        });
    }

    private void getList(boolean isFirst) {
        // A pull from the top restarts paging; the list is cleared only once the new first page
        // arrives, so a failed refresh keeps old rows and the page that follows them.
        final int page = isFirst ? 1 : pageIndex;
        api.getNoticeList(page, new BaseRequestClient.RequestClientNewCallBack<NoticeResult>() {
            @Override
            public void callBack(NoticeResult result) {
                // A null reply, null data or an empty page all take the else branch. That branch
                // leaves the list, pageIndex and pull mode unchanged.
                if (result != null && result.getData() != null && result.getData().size() != 0) {
                    if (isFirst) {
                        mList.clear();
                    }
                    mList.addAll(result.getData());
                    mAdapter.notifyDataSetChanged();
                    pageIndex = page + 1;
                    // Paging stops once the accumulated rows reach the server total. For example,
                    // with a total of 25 and pages of 10, after page 3 the size is 25 >= 25, so
                    // only pull-from-start stays enabled; before that, BOTH allows loading more.
                    if (mList.size() >= result.getToalCount()) {
                        loadComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        loadComplete(PullToRefreshBase.Mode.BOTH);
                    }
                } else {
                    ToastUtils.showToast("暂无数据");
                    // A null mode ends the refresh animation but keeps the current pull mode.
                    loadComplete(null);
                }
            }

            @Override
            public void failed(NoticeResult result) {
                loadComplete(null);
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    /**
     * The refresh is always ended first. The mode is changed only when one is given, so null means
     * "stop spinning, keep mode".
     */
    private void loadComplete(PullToRefreshBase.Mode mode) {
        binding.pull.onRefreshComplete();
        if (mode != null) {
            binding.pull.setMode(mode);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
