/*
 * Shows one audit status as a searchable, paged pull-to-refresh list. newInstance stores the
 * status in the arguments, and onCreate reads it back and registers for EventBus events.
 * findViewByid wires the adapter, row clicks and the search controls over the shared mList. The
 * REFRESH event, the search icon and the keyboard search action each start a refresh on the pull
 * view. pullFromStart and pullFromBottom call getData, whose callback replaces or extends mList,
 * records pageNum and chooses whether loading more stays possible.
 */
package com.peldevio.wxtraining.fragment.admin.auditlist;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.FragmentAuditListBinding;
import com.peldevio.wxtraining.databinding.ItemAuditListBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.admin.auditlist.entity.AuditItem;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.StringUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核列表: the applications of one audit status, searchable by name; a row opens its audit.
 */
public class AuditListFragment extends ElectricPullView {

    /**
     * String that other code posts on the default EventBus. Every registered instance that has a
     * view responds by starting a refresh.
     */
    public static final String REFRESH = "AuditListFragmentRefresh";
    /**
     * Rows requested per page, sent to the server as PageSize.
     */
    private static final int PAGE_SIZE = 20;

    private FragmentAuditListBinding mBinding;
    /**
     * Shared by the adapter and getData. The field is final so the adapter always holds this same
     * list, and data changes are made in place.
     */
    private final ArrayList<AuditItem> mList = new ArrayList<>();
    private CommonDataBindingBaseAdapter<AuditItem, ItemAuditListBinding> mAdapter;
    /**
     * Status code taken from the arguments. It is sent as the Status filter and used as the
     * fallback status when a detail screen is opened.
     */
    private String mStatus;
    /**
     * Last page that loaded successfully. Only the success callback changes it, so a failed
     * load-more retries the same page: from pageNum 2, a failed request for page 3 leaves 2, and
     * the next pull asks for 3 again.
     */
    private int pageNum = 1;

    /**
     * The status travels in the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static AuditListFragment newInstance(String status) {
        Bundle args = new Bundle();
        args.putString("status", status);
        AuditListFragment fragment = new AuditListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance.
        mStatus = getArguments().getString("status");
        // Registration spans onCreate to onDestroy rather than the view's lifetime, so
        // onEventMainThread must tolerate a null binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Receives every String posted on the default bus and reacts only to REFRESH. The null check
     * skips the event when the view has not been created.
     */
    public void onEventMainThread(String event) {
        if (REFRESH.equals(event) && mBinding != null) {
            mBinding.pullView.setRefreshing();
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentAuditListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View contentView) {
        mAdapter = new CommonDataBindingBaseAdapter<AuditItem, ItemAuditListBinding>(R.layout.item_audit_list, mContext, mList) {
            @Override
            public void initContentView(ItemAuditListBinding binding, int position, AuditItem item) {
                // Shows the user name, or the account when the name is null or empty.
                binding.tvName.setText(TextUtils.isEmpty(item.getUserName()) ? item.getUserAccount() : item.getUserName());
                binding.tvStatus.setText(item.getStatus());
                binding.tvClass.setText(item.getClassPcName());
                // Runs the raw creation date through StringUtils.formatGTMToSpaceDate and puts the
                // application-time label in front of it.
                binding.tvTime.setText(String.format("申请时间：%s", StringUtils.formatGTMToSpaceDate(item.getCreateDate())));
            }
        };
        mBinding.listView.setAdapter(mAdapter);
        mBinding.listView.setOnItemClickListener((parent, view, position, id) -> openDetail(mList.get(position)));
        mBinding.ivSearch.setOnClickListener(this);
        // The keyboard's search key starts the same refresh as the search icon and returns true to
        // consume the action. Any other action returns false and is left to default handling.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mBinding.pullView.setRefreshing();
                return true;
            }
            return false;
        });
        return new PullEntity(mBinding.pullView, 2, true);
    }

    @Override
    public void onClick(View v) {
        // Only the search icon is registered with this listener.
        if (v.getId() == R.id.ivSearch) {
            mBinding.pullView.setRefreshing();
        }
    }

    /**
     * Opens the detail screen through CommonFragmentActivity, passing the row's id, userId and
     * status. When the row has no status of its own, this tab's mStatus is sent instead.
     */
    private void openDetail(AuditItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        bundle.putString("userId", item.getUserId());
        bundle.putString("status", TextUtils.isEmpty(item.getStatus()) ? mStatus : item.getStatus());
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        // The enum's ordinal is sent, so reordering the CommonFragmentActivityType constants
        // changes the value the activity receives.
        intent.putExtra("type", CommonFragmentActivityType.AUDIT_DETAIL.ordinal());
        intent.putExtra("title", "审核详情");
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    @Override
    public void pullFromStart() {
        // A refresh always reloads from the first page.
        getData(1);
    }

    @Override
    public void pullFromBottom() {
        // Load-more asks for the page after the last one that succeeded.
        getData(pageNum + 1);
    }

    /**
     * Builds the request from the status, the trimmed search text (whitespace alone becomes an
     * empty filter), the page and PAGE_SIZE, plus the logged-in user's id. It then sends the
     * request as ShowApplyList.
     */
    private void getData(final int page) {
        BaseRequest request = new BaseRequest()
                .put("Status", mStatus)
                .put("UserName", mBinding.etSearch.getText().toString().trim())
                .put("PageNum", page)
                .put("PageSize", PAGE_SIZE);
        request.setUserId(application.getUserInfo().getUserId());
        new BaseRequestClient(mContext).sendRequest("ShowApplyList", request,
                new BaseRequestClient.RequestClientNewCallBack<CommonResult<List<AuditItem>>>() {
                    @Override
                    public void callBack(CommonResult<List<AuditItem>> result) {
                        // The response can arrive after the screen has gone away, so nothing
                        // touches the binding unless the activity is still available.
                        if (!activityAvailable()) {
                            return;
                        }
                        mBinding.pullView.onRefreshComplete();
                        // pageNum is recorded only here, after a successful response.
                        pageNum = page;
                        // Page 1 replaces the list, and later pages are appended to it.
                        if (page == 1) {
                            mList.clear();
                        }
                        // Null data counts as an empty page, so the rows already loaded are kept.
                        if (result.getData() != null) {
                            mList.addAll(result.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                        showNodata(mList.isEmpty());
                        // Pull-up stays enabled only while fewer rows are held than the server's
                        // count. With a count of 45 and pages of 20: after page 1 there are 20
                        // rows (BOTH), after page 2 there are 40 (BOTH), and after page 3 there
                        // are 45, which is not below 45, so only pull-down remains.
                        mBinding.pullView.setMode(mList.size() < result.getCount()
                                ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
                    }

                    @Override
                    public void failed(CommonResult<List<AuditItem>> result) {
                        if (!activityAvailable()) {
                            return;
                        }
                        // Stops the spinner, then shows the server's message if there is one,
                        // otherwise a fixed busy-network message. A null result falls back to that
                        // fixed message.
                        mBinding.pullView.onRefreshComplete();
                        ToastUtils.showToast(result != null && !TextUtils.isEmpty(result.getInfo()) ? result.getInfo() : "网络繁忙,请稍后再试");
                    }

                    @Override
                    public void loading(long total, long current) {
                    }
                });
    }
}
