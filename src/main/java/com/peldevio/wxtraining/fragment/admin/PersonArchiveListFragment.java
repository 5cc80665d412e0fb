/*
 * Shows one person's archive records within a project as a paged, pull-to-refresh list, in the
 * train or exercise layout chosen by the type argument. newInstance puts the type, project id and
 * person id into the arguments; setContentView copies them into mRequestParams; findViewByid
 * builds the adapter for that type over mArchiveList. pullFromStart resets the page and fetches
 * again, while pullFromBottom fetches the next page with the same parameters. The success callback
 * replaces or appends rows, moves the page counter forward, and switches the pull mode depending
 * on whether more records remain. showNoData chooses between the list, the empty-state image, or
 * neither.
 */
package com.peldevio.wxtraining.fragment.admin;

import android.app.Dialog;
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
import com.peldevio.wxtraining.databinding.FragmentPersonArchiveBinding;
import com.peldevio.wxtraining.databinding.StudentExerciseItemBinding;
import com.peldevio.wxtraining.databinding.StudentTrainItemBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.StudentArchive;
import com.peldevio.wxtraining.model.request.PersonArchiveRequest;
import com.peldevio.wxtraining.model.result.StudentArchiveResult;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PersonArchiveListFragment extends ElectricPullView {
    private FragmentPersonArchiveBinding mBinding;
    private boolean isFirstShow = true;
    private int mArchiveType;
    private PersonArchiveRequest mRequestParams = new PersonArchiveRequest();
    private CommonDataBindingBaseAdapter mAdapter;
    private BaseRequestClient mRequestClient;
    private ArrayList<StudentArchive> mArchiveList = new ArrayList<>();
    /**
     * Next page number to request; it starts at ElectricApplication.pageNum, the first page, and
     * moves forward only when a non-empty page arrives.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = 20;
    private static final String ARG_PROJECT_ID = "projectId";
    private static final String ARG_PERSON_ID = "personId";
    private RefreshHandler mHandler;
    private static final int INIT_REFRESH = 100;
    private static final String ARG_TYPE = "type";
    public static final int ARCHIVE_TRAIN = 1;
    public static final int ARCHIVE_EXERCISE = 2;
    public static final int ARCHIVE_TEST = 3;

    private static final int HV_WITH_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;

    /**
     * Limits the argument of showNoData to the three HV_ values through lint; with source
     * retention, the annotation is not kept in the compiled class.
     */
    @IntDef(value = {HV_WITH_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must be non-null, which holds when the fragment is created through
        // newInstance.
        mArchiveType = getArguments().getInt(ARG_TYPE);
        mRequestParams.setProjectId(getArguments().getString(ARG_PROJECT_ID));
        mRequestParams.setPersonId(getArguments().getString(ARG_PERSON_ID));
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);
        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_archive, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Taps on the empty-state image go to this fragment's onClick.
        mBinding.ivNoData.setOnClickListener(this);
        if (mArchiveType == ARCHIVE_TRAIN) {
            // The adapter is given mArchiveList, and getList changes that list and then calls
            // notifyDataSetChanged to redraw the rows.
            mAdapter = new CommonDataBindingBaseAdapter<StudentArchive, StudentTrainItemBinding>(R.layout.student_train_item, mContext, mArchiveList) {
                @Override
                public void initContentView(StudentTrainItemBinding dataBinding, int position, StudentArchive entity) {
                    dataBinding.setArchive(entity);
                }
            };
        } else if (mArchiveType == ARCHIVE_EXERCISE) {
            mAdapter = new CommonDataBindingBaseAdapter<StudentArchive, StudentExerciseItemBinding>(R.layout.student_exercise_item, mContext, mArchiveList) {
                @Override
                public void initContentView(StudentExerciseItemBinding dataBinding, int position, StudentArchive entity) {
                    dataBinding.setArchive(entity);
                }
            };
        }

        mBinding.lvArchive.setAdapter(mAdapter);
        // Hides both the list and the empty image until the first reply decides which one to show.
        showNoData(HV_NONE);
        return new PullEntity(mBinding.scrollView, 2, true);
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
        // Goes back to the first page; the old rows are cleared only when the reply arrives, so
        // they stay visible until then.
        pageNum = ElectricApplication.pageNum;
        getList();
    }


    @Override
    protected void initLoad() {
        super.initLoad();
    }

    private void getList() {
        // Sends the current page number; pageNum changes only in the success callback.
        mRequestParams.setPageNum(pageNum);
        String command = "";
        if (mArchiveType == ARCHIVE_TRAIN) {
            command = "GetPersonTrainDetail";
        } else if (mArchiveType == ARCHIVE_EXERCISE) {
            command = "GetPersonExerciseDetail";
        }
        mRequestClient.httpPostByJsonNewPlatform(command, application.getUserInfo(), mRequestParams, StudentArchiveResult.class, new BaseRequestClient.RequestClientNewCallBack<StudentArchiveResult>() {
            @Override
            public void callBack(StudentArchiveResult result) {
                if (!activityAvailable()) {
                    return;
                }
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                List<StudentArchive> list = result.getDataList();
                // A reply for the first page replaces the list, and any later page is appended.
                // With a page size of 20 and a count of 45: the first page gives 20 < 45, so the
                // mode is BOTH; the second gives 40 < 45, still BOTH; the third brings 5 rows for
                // 45 ≥ 45, so the mode becomes PULL_FROM_START and pulling from the bottom stops.
                if (pageNum == ElectricApplication.pageNum) {
                    mArchiveList.clear();
                }
                if (list != null) {
                    if (list.size() > 0) {
                        // An empty page leaves pageNum unchanged, so the next pull from the bottom
                        // asks for the same page again.
                        pageNum++;
                    }
                    mArchiveList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    if (mArchiveList.size() < result.getCount()) {
                        mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                } else {
                    // A null list changes neither the rows nor the pull mode.
                    mAdapter.notifyDataSetChanged();
                }

                // The empty state depends on all rows gathered so far, not on this page alone.
                if (mArchiveList.size() <= 0) {
                    showNoData(HV_WITH_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }

            @Override
            public void failed(StudentArchiveResult result) {
                if (!activityAvailable()) {
                    return;
                }
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                // Shows the server's info text when there is one, otherwise a generic busy
                // message; the rows already loaded are kept.
                if (result == null || TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                } else {
                    ToastUtils.showToast(result.getInfo());
                }

                if (mArchiveList.size() <= 0) {
                    showNoData(HV_WITH_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Holds the fragment weakly, so a pending message does not keep it alive; if the fragment has
     * been collected, the message is dropped.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<PersonArchiveListFragment> mWeakReference;

        RefreshHandler(PersonArchiveListFragment baseFragment) {
            this.mWeakReference = new WeakReference<>(baseFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == INIT_REFRESH) {
                PersonArchiveListFragment baseFragment = mWeakReference.get();
                if (baseFragment != null) {
                    baseFragment.showProgressDialog("正在查询");
                    baseFragment.pullFromStart();
                }
            }
        }
    }

    private void showAlertDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, "是否发送提醒？", "发送提醒", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog, View view) {

            }

            @Override
            public void onPositiveClick(Dialog dialog, View view) {

            }
        });
        builder.build().show();
    }

    /**
     * HV_WITH_NO_DATA shows only the empty image, HV_INFO shows only the list, and any other value
     * hides both.
     */
    private void showNoData(@ShowOptions int type) {
        if (HV_WITH_NO_DATA == type) {
            mBinding.lvArchive.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);

        } else if (HV_INFO == type) {
            mBinding.lvArchive.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.lvArchive.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Puts the type and both ids into the arguments, where setContentView reads them back.
     */
    public static PersonArchiveListFragment newInstance(int type, String projectId, String personId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_PERSON_ID, personId);
        args.putString(ARG_PROJECT_ID, projectId);
        PersonArchiveListFragment fragment = new PersonArchiveListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {

    }
}
