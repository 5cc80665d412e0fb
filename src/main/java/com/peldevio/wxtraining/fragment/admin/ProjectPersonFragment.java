/*
 * Shows a paged list of the people in one project, loaded from the "GetProjectPeople" endpoint.
 * newInstance stores the project id and type as arguments, and setContentView builds the request
 * from them. findViewByid binds mPersonList to the adapter and hands the scroll view to the pull
 * base class. initLoad posts a delayed message that sets the scroll view refreshing. pullFromStart
 * resets pageNum and pullFromBottom keeps it, and both call getList, whose callback fills
 * mPersonList, advances pageNum, picks the pull mode and switches between the list and the no-data
 * image.
 */
package com.peldevio.wxtraining.fragment.admin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.FragmentProjectPersonBinding;
import com.peldevio.wxtraining.databinding.PersonItemViewBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.PersonInfo;
import com.peldevio.wxtraining.model.request.ProjectDetailRequest;
import com.peldevio.wxtraining.model.result.ProjectPersonResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectPersonFragment extends ElectricPullView {

    private FragmentProjectPersonBinding mBinding;
    private boolean isFirstShow = true;
    private CommonDataBindingBaseAdapter mPersonAdapter;
    private ProjectDetailRequest mRequestParams;
    /**
     * Starts at the application's first-page number; a response that arrives while pageNum still
     * equals it replaces the list instead of appending to it.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = 20;
    private ArrayList<PersonInfo> mPersonList = new ArrayList<>();
    private BaseRequestClient mRequestClient;
    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";
    /**
     * Codes passed to showNoData: no-data image, list, or neither.
     */
    private static final int HV_NO_DATA = 2;
    private static final int HV_INFO = 3;
    private static final int HV_NONE = 4;
    @IntDef({HV_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {

    }
    /**
     * Holds the fragment only weakly, so a pending delayed message does not keep it alive.
     */
    private RefreshHandler mHandler;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequestParams = new ProjectDetailRequest();
        // Arguments must already be set, as newInstance does, or getArguments() returns null here.
        mRequestParams.setProjectType(getArguments().getInt(ARG_TYPE));
        mRequestParams.setProjectId(getArguments().getString(ARG_ID));
        mRequestParams.setPageSize(pageSize);
        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_person, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View Inflater) {
        // The adapter wraps mPersonList itself, so the callbacks change that list in place and
        // then call notifyDataSetChanged.
        mPersonAdapter = new CommonDataBindingBaseAdapter<PersonInfo, PersonItemViewBinding>(R.layout.person_item_view,mContext, mPersonList) {
            @Override
            public void initContentView(PersonItemViewBinding cBinding, int position, PersonInfo item) {
                cBinding.setPerson(item);
            }
        };
        mBinding.lvCourse.setAdapter(mPersonAdapter);
        // Hides both the list and the no-data image until the first response decides which one to
        // show.
        showNoData(HV_NONE);
        return new PullEntity(mBinding.scrollView,HV_NO_DATA,true);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromBottom() {
        getList();
    }

    @Override
    public void pullFromStart() {
        // Resetting to the first page makes the next response clear the old rows.
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    @Override
    protected void initLoad() {
        // After 200 ms the handler sets the scroll view refreshing.
        mHandler.sendEmptyMessageDelayed(INIT_REFRESH,200);
    }

    private void getList() {
        // The page is written into the request when it is sent, but the callback reads pageNum
        // when the response arrives.
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetProjectPeople", application.getUserInfo(), mRequestParams, ProjectPersonResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectPersonResult>() {

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void callBack(ProjectPersonResult response) {
                // Stops before touching views once the host is gone.
                if (!activityAvailable()) {
                    return;
                }
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                List<PersonInfo> list = response.getDataList();
                // Example: with the first page number p, a refresh sends p and clears the list,
                // then 20 rows arrive and pageNum becomes p+1 for the next pull from the bottom.
                if (pageNum == ElectricApplication.pageNum) {
                    mPersonList.clear();
                }
                if (list != null) {
                    // An empty page leaves pageNum where it is, so the next pull asks for the same
                    // page again.
                    if (list.size() > 0) {
                        pageNum++;
                    }
                    mPersonList.addAll(list);
                    mPersonAdapter.notifyDataSetChanged();
                    // Example: count 45 with 40 rows loaded keeps loading from the bottom enabled
                    // (BOTH); with all 45 loaded only pull-to-refresh remains.
                    if (mPersonList.size() < response.getCount()) {
                        mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                    }else {
                        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }else {
                    // A null list adds nothing; the rows already loaded stay unless this was a
                    // first-page request.
                    mPersonAdapter.notifyDataSetChanged();
                }
                if (mPersonList.size() <= 0) {
                    showNoData(HV_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }

            @Override
            public void failed(ProjectPersonResult response) {
                if (!activityAvailable()) {
                    return;
                }
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                // Shows the server's message when one is present, otherwise a fixed busy-network
                // message.
                if (response != null&&!TextUtils.isEmpty(response.getInfo())) {
                    ToastUtils.showToast(response.getInfo());
                }else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
                if (mPersonList.size() <= 0) {
                    showNoData(HV_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }
        });
    }

    /**
     * The list and the image are never both VISIBLE; HV_NONE hides both.
     */
    private void showNoData(@ShowOptions int no) {
        if (HV_NO_DATA == no) {
            mBinding.lvCourse.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == no) {
            mBinding.lvCourse.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.lvCourse.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Use this factory rather than the constructor, since setContentView reads both arguments.
     */
    public static ProjectPersonFragment newInstance(String projectId, int type) {

        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_ID, projectId);
        ProjectPersonFragment fragment = new ProjectPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static final int INIT_REFRESH = 100;

    private static class RefreshHandler extends Handler {

        private final WeakReference<ProjectPersonFragment> mWeakReference;
        RefreshHandler(ProjectPersonFragment activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Does nothing if the fragment has already been collected.
            if (msg.what == INIT_REFRESH) {
                ProjectPersonFragment fragment = mWeakReference.get();
                if (fragment != null) {
                    fragment.mBinding.scrollView.setRefreshing();
                }
            }
        }
    }
}
