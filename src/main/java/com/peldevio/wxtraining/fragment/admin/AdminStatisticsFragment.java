/*
 * Loads a summary of admin statistics from the server and binds it into the layout. initLoad posts
 * a delayed message to RefreshHandler, which shows a progress dialog and calls pullFromStart, and
 * pullFromStart calls getInfo to send the "GetMainSummary" request. Each response callback first
 * checks that the host is still available, then stops the progress dialog and the pull indicator.
 * On success it binds the returned entity to the layout. Pulling from the bottom does nothing, so
 * the summary is only ever reloaded as a whole.
 */
package com.peldevio.wxtraining.fragment.admin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.FragmentAdminStatisticsBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.AdminStatisticsEntity;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.AdminStatisticsResult;

import java.lang.ref.WeakReference;

public class AdminStatisticsFragment extends ElectricPullView {
    /**
     * Message code for the first load; RefreshHandler ignores every other value.
     */
    private static final int INIT_REFRESH = 100;
    private FragmentAdminStatisticsBinding mBinding;
    private RefreshHandler mHandler;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_statistics, container, false);
        // initLoad posts to mHandler, so it must run after this assignment or it throws a
        // NullPointerException.
        mHandler = new RefreshHandler(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Depends on mBinding, which setContentView assigns.
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void pullFromStart() {
        getInfo();
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    protected void initLoad() {
        // Delay the first refresh slightly so the view is ready
        mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 150);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Posts an empty BaseRequest with the current user's info; the callbacks arrive later, so each
     * one checks activityAvailable before it touches mBinding.
     */
    private void getInfo() {
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        requestClient.httpPostByJsonNewPlatform("GetMainSummary", application.getUserInfo(), new BaseRequest(), AdminStatisticsResult.class, new BaseRequestClient.RequestClientNewCallBack<AdminStatisticsResult>() {
            @Override
            public void callBack(AdminStatisticsResult result) {
                if (!activityAvailable()) {
                    return;
                }
                // Both callbacks clear the dialog and the refresh indicator, so the screen never
                // stays in a loading state after a reply.
                dismissProgressDialog();
                mBinding.scrollView.onRefreshComplete();
                // A missing data object leaves whatever was bound before and only shows a toast;
                // result itself is dereferenced, so it must be non-null here.
                AdminStatisticsEntity entity = result.getData();
                if (entity != null) {
                    mBinding.setInfo(entity);
                } else {
                    ToastUtils.showToast("服务器返回数据错误，请重试");
                }
            }

            @Override
            public void failed(AdminStatisticsResult result) {
                if (!activityAvailable()) {
                    return;
                }
                // On failure no message is shown and the previously bound info stays on screen.
                dismissProgressDialog();
                mBinding.scrollView.onRefreshComplete();

            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    public static AdminStatisticsFragment newInstance() {

        Bundle args = new Bundle();
        AdminStatisticsFragment fragment = new AdminStatisticsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the fragment weakly, so a message still waiting in the queue does not keep the
     * fragment alive; once the fragment is collected, get returns null and the message is dropped.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<AdminStatisticsFragment> mWeakReference;

        RefreshHandler(AdminStatisticsFragment baseFragment) {
            this.mWeakReference = new WeakReference<>(baseFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INIT_REFRESH) {
                AdminStatisticsFragment baseFragment = mWeakReference.get();
                if (baseFragment != null) {
                    // The progress dialog is shown only for this first load, not for user pulls;
                    // either request callback dismisses it.
                    baseFragment.showProgressDialog("加载数据");
                    baseFragment.pullFromStart();
                }
            }
        }
    }
}
