/*
 * Lists a project's courses for one role at a time, with pull-to-refresh and paging. initLoad
 * posts INIT_REFRESH after 200 ms, and the handler then calls getRoles, which fills the role
 * spinner and selects index 0. A selection change calls changeRole, which writes the role name
 * into the shared mRequestParams. It then runs refreshCourses, after a 200 ms delay the first time
 * and at once after that. refreshCourses clears the list and puts the pull view into its
 * refreshing state. getList sends mRequestParams with the current pageNum, appends the returned
 * page and decides whether loading more is still allowed. showNoData switches the layout between
 * no roles, no courses, course list and a hidden state.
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
import android.widget.AdapterView;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.CourseItemViewBinding;
import com.peldevio.wxtraining.databinding.FragmentProjectCourseBinding;
import com.peldevio.wxtraining.databinding.RoleSpinnerItemBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.ProjectCourseInfo;
import com.peldevio.wxtraining.model.entity.RoleDetail;
import com.peldevio.wxtraining.model.request.ProjectDetailRequest;
import com.peldevio.wxtraining.model.result.ProjectCourseResult;
import com.peldevio.wxtraining.model.result.ProjectRolesResult;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 项目课程
 */
public class ProjectCourseFragment extends ElectricPullView {

    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";

    /**
     * Message codes for RefreshHandler: INIT_REFRESH loads the roles, and any other code refreshes
     * the courses.
     */
    private static final int GET_COURSE_REFRESH = 101;
    private static final int INIT_REFRESH = 100;

    @IntDef(value = {HV_NO_DATA_ALL, HV_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    /**
     * View states for showNoData: no roles at all, roles but no courses, courses shown, or nothing
     * shown yet.
     */
    private static final int HV_NO_DATA_ALL = 1;
    private static final int HV_NO_DATA = 2;
    private static final int HV_INFO = 3;
    private static final int HV_NONE = 4;

    private FragmentProjectCourseBinding mBinding;
    private BaseRequestClient mRequestClient;

    private RefreshHandler mHandler;

    /**
     * One request object shared by the role and course calls; it carries the project id, type,
     * page size, page number and, after changeRole, the role name.
     */
    private ProjectDetailRequest mRequestParams;
    private CommonDataBindingBaseAdapter mRoleAdapter;
    private ArrayList<RoleDetail> mRoleList = new ArrayList<>();
    private CommonDataBindingBaseAdapter mCourseAdapter;
    private ArrayList<ProjectCourseInfo> mCourseList = new ArrayList<>();

    /**
     * True until the first role selection; that first course load is posted with a delay instead
     * of running at once.
     */
    private boolean isFirstGetList = true;
    /**
     * Starts at -1 so the first selection, index 0, counts as a change and triggers a course load.
     */
    private int mSelectedRoleIndex = -1;

    /**
     * Page number for the next getList call; ElectricApplication.pageNum is the first page, and
     * getList clears the list when it sends that value.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = 20;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequestParams = new ProjectDetailRequest();
        mRequestParams.setProjectType(getArguments().getInt(ARG_TYPE));
        mRequestParams.setProjectId(getArguments().getString(ARG_ID));

        // Page size 20 is fixed; the page number here is only initial, because getList overwrites
        // it before every request.
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);

        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_course, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        mRoleAdapter = new CommonDataBindingBaseAdapter<RoleDetail, RoleSpinnerItemBinding>(R.layout.role_spinner_item, mContext, mRoleList) {

            @Override
            public void initContentView(RoleSpinnerItemBinding binding, int position, RoleDetail role) {
                binding.setName(role.getName());
            }
        };
        mBinding.spRoles.setAdapter(mRoleAdapter);
        mBinding.spRoles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Re-selecting the role already shown does nothing, so no extra course request is
                // sent.
                if (mSelectedRoleIndex != position) {
                    changeRole(position);
                    mSelectedRoleIndex = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mCourseAdapter = new CommonDataBindingBaseAdapter<ProjectCourseInfo, CourseItemViewBinding>(R.layout.course_item_view, mContext, mCourseList) {

            @Override
            public void initContentView(CourseItemViewBinding binding, int position, ProjectCourseInfo course) {
                binding.setCourse(course);
            }
        };
        mBinding.lvCourse.setAdapter(mCourseAdapter);

        // Keeps the role bar and list hidden until getRoles reports a result.
        showNoData(HV_NONE);
        // Hands the pull view to the base class, which drives the pullFromStart and pullFromBottom
        // callbacks.
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the full-page no-data image retries the role query from the start.
            case R.id.iv_no_data_all:
                getRoles();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromBottom() {
        // Loads the page named by pageNum, which getList has already advanced past the last
        // non-empty page.
        getList();
    }

    @Override
    public void pullFromStart() {
        // Resets to the first page, so getList clears the old list before adding the new results.
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    @Override
    protected void initLoad() {
        // The role query is started 200 ms later through the handler instead of directly.
        mHandler.sendEmptyMessageDelayed(INIT_REFRESH, 200);
    }

    private void getRoles() {
        showProgressDialog("正在查询");
        mRequestClient.httpPostByJsonNewPlatform("GetProjectRoles",
                application.getUserInfo(), mRequestParams, ProjectRolesResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectRolesResult>() {

                    @Override
                    public void callBack(ProjectRolesResult result) {
                        if (!activityAvailable()) return;
                        List<RoleDetail> list = result.getDataList();
                        // No roles means no courses can be asked for, so the whole page switches
                        // to the no-roles image.
                        if (list == null || list.size() <= 0) {
                            dismissProgressDialog();
                            showNoData(HV_NO_DATA_ALL);
                            return;
                        }
                        // Contents are replaced in place, so the list instance handed to the
                        // adapter stays the same object.
                        mRoleList.clear();

                        mRoleList.addAll(list);
                        mRoleAdapter.notifyDataSetChanged();
                        // Selecting index 0 leads to onItemSelected, which calls changeRole and
                        // starts the course load; the progress dialog stays open until getList's
                        // callback dismisses it.
                        mBinding.spRoles.setSelection(0, false);
                        // With only one role there is nothing to choose, so the spinner is
                        // disabled and given a different background.
                        if (list.size() == 1) {
                            mBinding.spRoles.setEnabled(false);
                            mBinding.spRoles.setBackgroundResource(R.drawable.search_background);
                        } else {
                            mBinding.spRoles.setEnabled(true);
                            mBinding.spRoles.setBackgroundResource(R.drawable.spinner_background);
                        }
                        showNoData(HV_INFO);
                    }

                    @Override
                    public void failed(ProjectRolesResult result) {
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                            ToastUtils.showToast(result.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                        showNoData(HV_NO_DATA_ALL);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }
                });
    }

    private void changeRole(int position) {
        // Guards against a selection index outside the current role list, for example when the
        // list is empty.
        if (position < 0 || position >= mRoleList.size()) {
            return;
        }
        // The role is sent by name, so every later course page request uses this role until the
        // selection changes.
        mRequestParams.setRoleName(mRoleList.get(position).getName());
        //第一次请求课程有延时处理
        if (isFirstGetList) {
            mHandler.sendEmptyMessageDelayed(GET_COURSE_REFRESH, 200);
            isFirstGetList = false;
            return;
        }
        refreshCourses();

    }

    private void refreshCourses() {
        // The mode is set back to pull-from-start before refreshing, which turns off loading more
        // until getList decides again.
        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.scrollView.setRefreshing();
        // Old courses are cleared at once, so the previous role's courses are not shown while the
        // new ones load.
        mCourseList.clear();
        mCourseAdapter.notifyDataSetChanged();
    }

    private void getList() {
        // The current page is copied into the shared request just before sending, because paging
        // changes pageNum between calls.
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetProjectCourse",
                application.getUserInfo(), mRequestParams, ProjectCourseResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectCourseResult>() {

                    @Override
                    public void callBack(ProjectCourseResult result) {
                        if (!activityAvailable()) return;
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
                        List<ProjectCourseInfo> list = result.getDataList();
                        // A response for the first page replaces the list instead of adding to it.
                        if (pageNum == ElectricApplication.pageNum) {
                            //刷新
                            mCourseList.clear();
                        }
                        if (list == null) {
                            mCourseAdapter.notifyDataSetChanged();
                        } else {
                            // pageNum moves on only when the page returned rows, so an empty page
                            // is asked for again on the next pull up.
                            if (list.size() > 0) {
                                pageNum++;
                            }
                            mCourseList.addAll(list);
                            mCourseAdapter.notifyDataSetChanged();
                            // Loading more stays on while fewer rows than result.getCount() are
                            // held; with a count of 45 and pages of 20, sizes 20 and 40 allow it
                            // and 45 turns it off.
                            if (mCourseList.size() >= result.getCount()) {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                        }
                        // The empty image depends on the total list, not this page, so an empty
                        // later page keeps the courses already shown.
                        if (mCourseList.size() <= 0) {
                            //课程没有数据
                            showNoData(HV_NO_DATA);
                        } else {
                            //课程有数据
                            showNoData(HV_INFO);
                        }
                    }

                    @Override
                    public void failed(ProjectCourseResult result) {
                        if (!activityAvailable()) return;
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
                        if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                            ToastUtils.showToast(result.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                        // On failure the courses already loaded stay on screen, and the empty
                        // image appears only if none were loaded.
                        if (mCourseList.size() <= 0) {
                            //课程没有数据
                            showNoData(HV_NO_DATA);
                        } else {
                            //课程有数据
                            showNoData(HV_INFO);
                        }
                    }

                    @Override
                    public void loading(long count, long current) {

                    }
                });
    }

    private void showAlertDialog() {
        new AlertDialogBuilder(mContext, "是否发送提醒？", "发送提醒", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {

            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {

            }
        }).build().show();
    }

    /**
     * HV_NO_DATA_ALL hides the role bar and list area and shows the full-page image. HV_NO_DATA
     * and HV_INFO show the role bar and toggle between the course list and the inner empty image.
     * Any other value hides the role bar, the list area and the full-page image but leaves the
     * inner views as they were.
     */
    private void showNoData(@ShowOptions int options) {
        if (HV_NO_DATA_ALL == options) {
            mBinding.llRoleSelect.setVisibility(View.GONE);
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoDataAll.setVisibility(View.VISIBLE);
        } else if (HV_NO_DATA == options) {
            mBinding.llRoleSelect.setVisibility(View.VISIBLE);
            mBinding.scrollView.setVisibility(View.VISIBLE);
            mBinding.ivNoDataAll.setVisibility(View.GONE);
            mBinding.lvCourse.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == options) {
            mBinding.llRoleSelect.setVisibility(View.VISIBLE);
            mBinding.scrollView.setVisibility(View.VISIBLE);
            mBinding.ivNoDataAll.setVisibility(View.GONE);
            mBinding.lvCourse.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);

        } else {
            mBinding.llRoleSelect.setVisibility(View.GONE);
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoDataAll.setVisibility(View.GONE);
        }
    }

    /**
     * 创建的时候传参
     *
     * @return ProjectCourseFragment
     */
    public static ProjectCourseFragment newInstance(String id, int projectSource) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, projectSource);
        args.putString(ARG_ID, id);
        ProjectCourseFragment fragment = new ProjectCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static, with only a weak reference to the fragment, so a delayed message does not keep a
     * destroyed fragment in memory; if the fragment is gone, the message is dropped.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<ProjectCourseFragment> mWeakReference;

        RefreshHandler(ProjectCourseFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // INIT_REFRESH loads the roles, and every other code, in practice GET_COURSE_REFRESH,
            // refreshes the courses.
            if (msg.what == INIT_REFRESH) {
                ProjectCourseFragment fragment = mWeakReference.get();
                if (fragment != null)
                    fragment.getRoles();
            } else {
                ProjectCourseFragment fragment = mWeakReference.get();
                if (fragment != null)
                    fragment.refreshCourses();
            }
        }
    }
}
