/*
 * Shows a paged, searchable list of people fetched from the "GetPerson" endpoint inside a
 * pull-to-refresh scroll view, and opens a person's project list when a row is tapped.
 * setContentView must run before findViewByid, because findViewByid wires listeners and the
 * adapter onto the binding that setContentView inflates. Search, pull-down and pull-up all end in
 * getList. It sends the shared request object with the current pageNum. Its callback fills
 * mPersonList, which the adapter reads directly, advances pageNum and switches the pull mode
 * depending on whether the server's total count has been reached. A sequence number lets only the
 * latest response touch the view.
 */
package com.peldevio.wxtraining.fragment.admin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.activity.ScanActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.AdminStudentItemBinding;
import com.peldevio.wxtraining.databinding.FragmentPersonListBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.AdminStudent;
import com.peldevio.wxtraining.model.request.ProjectPersonRequest;
import com.peldevio.wxtraining.model.result.ProjectStudentResult;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PersonListFragment extends ElectricPullView
        implements AdapterView.OnItemClickListener {

    private static final String ARG_TYPE = "type";

    private static final int HV_WITH_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;

    @IntDef({HV_WITH_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    private static final int INIT_REFRESH = 100;

    private boolean isFirstShow = true;

    private CommonDataBindingBaseAdapter mAdapter;
    private FragmentPersonListBinding mBinding;
    private BaseRequestClient mRequestClient;
    private RefreshHandler mHandler;

    private boolean mShowSearch = true;

    /**
     * Next page to request; reset to ElectricApplication.pageNum for a fresh load and advanced by
     * one after each non-empty page arrives.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = 20;

    /**
     * One request object is reused for every call; only its page number and, on first-page loads,
     * its name filter change between requests.
     */
    private ProjectPersonRequest mRequestParams = new ProjectPersonRequest();
    /**
     * The same list instance is handed to the adapter, so rows are changed here and then shown
     * with notifyDataSetChanged.
     */
    private ArrayList<AdminStudent> mPersonList = new ArrayList<>();
    // Identifies the latest list request; responses to earlier ones are ignored.
    private int mRequestSeq;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Starts on the first page with an empty name filter, so a load before any search lists
        // everyone.
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);
        mRequestParams.setNameWord("");

        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_person_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {

        //搜索
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search has been started.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return false;
            }
        });
        mBinding.ivSearch.setOnClickListener(this);
        mBinding.ivScan.setOnClickListener(this);

        mBinding.lvListView.setOnItemClickListener(this);

        // Each row binds one AdminStudent to the item layout through the binding's person
        // variable.
        mAdapter = new CommonDataBindingBaseAdapter<AdminStudent, AdminStudentItemBinding>(R.layout.admin_student_item, mContext, mPersonList) {
            @Override
            public void initContentView(AdminStudentItemBinding binding, int position, AdminStudent data) {
                binding.setPerson(data);
            }
        };

        mBinding.lvListView.setAdapter(mAdapter);

        // The list view is visible from the start; the empty image appears only after a load ends
        // with no rows.
        showNoData(HV_INFO);

        return new PullEntity(mBinding.scrollView, HV_INFO, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_scan:
                startScan();
                break;
            case R.id.iv_search:
                doSearch();
                break;
            default:
                break;
        }
    }

    private static final int REQ_PERMISSION = 101;

    /**
     * 开始扫描
     */
    private void startScan() {
        Intent intent = new Intent(getActivity(), ScanActivity.class);
        startActivity(intent);
    }

    /**
     * Starts the scan only when the first requested permission was granted; a denial, or an empty
     * result array as after an interrupted request, leads to the explanation dialog instead.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startScan();
                } else {
                    showExplainDialog();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The positive button opens this app's system settings page, addressed by a package: URI built
     * from the activity's package name, so the camera permission can be granted there; the
     * negative listener does nothing.
     */
    private void showExplainDialog() {
        new AlertDialogBuilder(getActivity(), "扫描二维码需要拍照权限，是否立即设置权限？", "去设置", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getActivity()
                        .getPackageName(), null);
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                ToastUtils.showToast("请允许拍照/相机权限");
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {
            }
        }).build().show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView positions count header views, so they are subtracted to index mPersonList; with
        // one header, tapping the first person gives 1 - 1 = 0. Headers and any footer fall
        // outside the range and are ignored.
        position = position - mBinding.lvListView.getHeaderViewsCount();
        if (position < 0 || position >= mPersonList.size()) {
            return;
        }

        final AdminStudent student = mPersonList.get(position);

        //查看参与项目
        Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
        // The screen kind is passed as the PROJECT_LIST enum ordinal, so reordering that enum
        // changes which screen this value selects.
        intent.putExtra("type", CommonFragmentActivityType.PROJECT_LIST.ordinal());
        intent.putExtra("title", "参与项目");
        intent.putExtra("pageType", 3);
        intent.putExtra("personId", student.getId());
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromBottom() {
        // Loads the page after the last one received, since callBack already advanced pageNum; if
        // the last response was empty, pageNum is unchanged and the same page is requested again.
        getList();
    }

    @Override
    public void pullFromStart() {
        // Resetting to the first page makes the response replace the list instead of appending to
        // it.
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }

    /**
     * The keyboard is hidden first; the progress dialog shown here is dismissed by either getList
     * callback.
     */
    private void doSearch() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
        }
        showProgressDialog("正在查询");
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    private void getList() {
        // Each call takes a new sequence number; the callbacks compare it with mRequestSeq and
        // drop any response whose request was overtaken, so a slow earlier page can't overwrite a
        // newer search.
        final int requestSeq = ++mRequestSeq;
        mRequestParams.setPageNum(pageNum);
        // The name filter is read from the search box only for first-page loads; later pages keep
        // the filter of the load that started them. For example, after searching "Li" and then
        // typing "Wang" without searching, pulling up still asks page 2 for "Li".
        if (pageNum == ElectricApplication.pageNum) mRequestParams.setNameWord(mBinding.etSearch.getText().toString());
        mRequestClient.httpPostByJsonNewPlatform("GetPerson",
                application.getUserInfo(), mRequestParams, ProjectStudentResult.class,
                new BaseRequestClient.RequestClientNewCallBack<ProjectStudentResult>() {
                    @Override
                    public void callBack(ProjectStudentResult result) {
                        if (!activityAvailable()) return;
                        if (requestSeq != mRequestSeq) return;
                        // Any response to the latest request ends the refresh spinner and
                        // dismisses the dialog, whatever its content.
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
                        List<AdminStudent> list = result.getDataList();
                        // pageNum still holds the page this request asked for, because any newer
                        // request would have changed mRequestSeq and been dropped above; a
                        // first-page result therefore replaces the list.
                        if (pageNum == ElectricApplication.pageNum) {
                            mPersonList.clear();
                        }
                        if (list != null) {
                            // The page number moves on only when rows arrived, so an empty page is
                            // requested again on the next pull up.
                            if (list.size() > 0) {
                                pageNum += 1;
                            }
                            mPersonList.addAll(list);
                            mAdapter.notifyDataSetChanged();
                            // Pull-up stays enabled while fewer rows are loaded than the server's
                            // count. With a count of 45 and pages of 20, 20 and then 40 loaded
                            // rows keep BOTH, while 45 rows after the third page leave only
                            // pull-down.
                            if (mPersonList.size() < result.getCount()) {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                            } else {
                                mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            }
                        } else {
                            // A null row list still refreshes the adapter, which matters after a
                            // first-page load has cleared the list.
                            mAdapter.notifyDataSetChanged();
                        }

                        // The empty image is shown whenever no rows remain, including a first-page
                        // search with no matches.
                        if (mPersonList.size() <= 0) {
                            showNoData(HV_WITH_NO_DATA);
                        } else {
                            showNoData(HV_INFO);
                        }
                    }

                    @Override
                    public void failed(ProjectStudentResult result) {
                        if (!activityAvailable()) return;
                        if (requestSeq != mRequestSeq) return;
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
                        // On failure the rows already loaded are kept; the server's message is
                        // shown when it has one, otherwise a generic network-busy toast.
                        if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                            ToastUtils.showToast(result.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }

                        if (mPersonList.size() <= 0) {
                            showNoData(HV_WITH_NO_DATA);
                        } else {
                            showNoData(HV_INFO);
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    private void showAlertDialog() {
        new AlertDialogBuilder(mContext, "是否发送提醒？", "发送提醒",
                "取消",
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View v) {

                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View v) {

                    }
                }).build().show();
    }

    /**
     * Switches between the list and the no-data image; HV_NONE hides both.
     */
    private void showNoData(@ShowOptions int show) {
        if (HV_WITH_NO_DATA == show) {
            mBinding.lvListView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == show) {
            mBinding.lvListView.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.lvListView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the fragment through a weak reference so a queued message does not keep it alive; an
     * INIT_REFRESH message shows the query dialog and reloads from the first page if the fragment
     * is still reachable.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<PersonListFragment> mWeakReference;

        RefreshHandler(PersonListFragment target) {
            mWeakReference = new WeakReference<>(target);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INIT_REFRESH:
                    PersonListFragment target = mWeakReference.get();
                    if (target != null) {
                        target.showProgressDialog("正在查询");
                        target.pullFromStart();
                    }
                    break;
            }
        }
    }

    /**
     * The arguments bundle is set but left empty.
     */
    public static PersonListFragment newInstance() {
        Bundle args = new Bundle();
        PersonListFragment fragment = new PersonListFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
