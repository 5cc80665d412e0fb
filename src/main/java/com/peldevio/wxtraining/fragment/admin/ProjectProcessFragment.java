/*
 * Shows a paged table of per-person progress records for one project, loaded from
 * "GetProjectRecord" and filtered by a user name. The project type argument decides, in initView,
 * which header columns show and which row layout the adapter uses: 3 columns for type 1, 5 for
 * type 2, and 4 plus an extra count line for type 4. A search, from the keyboard action or the
 * search icon, hides the keyboard and sets the scroll view refreshing. pullFromStart resets paging
 * and copies the search text into the request, and pullFromBottom requests the next page with the
 * filter already in the request. Each response rebuilds or extends mProcessList, moves pageNum on,
 * sets the pull mode and switches the table or the no-data image into view.
 */
package com.peldevio.wxtraining.fragment.admin;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.FragmentProjectProcessBinding;
import com.peldevio.wxtraining.databinding.Table3ItemViewBinding;
import com.peldevio.wxtraining.databinding.Table4ItemViewBinding;
import com.peldevio.wxtraining.databinding.Table5ItemViewBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.ProjectProcess;
import com.peldevio.wxtraining.model.request.ProjectDetailRequest;
import com.peldevio.wxtraining.model.result.ProjectProcessResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectProcessFragment extends ElectricPullView {

    private FragmentProjectProcessBinding mBinding;
    private boolean mShowSearch = true;
    private CommonDataBindingBaseAdapter mAdapter;
    private ProjectDetailRequest mRequestParams;
    /**
     * Equal to the first-page number until a non-empty response arrives; the callback clears the
     * list whenever a response comes back while it is still at that value.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = 20;
    private ArrayList<ProjectProcess> mProcessList = new ArrayList<>();
    private BaseRequestClient mRequestClient;
    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";
    private static final String ARG_EXTRA = "extra";
    /**
     * Codes passed to showNoData: no-data image, table, or neither.
     */
    private static final int HV_WITH_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;

    @IntDef({HV_WITH_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {

    }

    /**
     * Read once from the arguments; it chooses the columns and row layout in initView.
     */
    private int mProjectType;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRequestParams = new ProjectDetailRequest();
        mProjectType = getArguments().getInt(ARG_TYPE);
        mRequestParams.setProjectId(getArguments().getString(ARG_ID));
        mRequestParams.setProjectType(mProjectType);
        mRequestParams.setPageSize(pageSize);
        // getList writes pageNum again before every request, so this only sets the starting value.
        mRequestParams.setPageNum(pageNum);
        // An empty name means no filter. pullFromStart copies the search text into this field, so
        // later pages keep the filter of the query they continue.
        mRequestParams.setUserName("");
        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_process, container, false);
        // Off by default; only project type 4 turns the extra line on.
        mBinding.setShowExtra(false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View Inflater) {

        // Lets the keyboard's search key start the same search as the icon.
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                // Returning false does not mark the action consumed, so the default editor
                // handling still runs.
                return false;
            }
        });

        mBinding.ivSearch.setOnClickListener(this);
        // initView must run before showNoData and before any response, because it creates the
        // adapter the callbacks notify.
        initView();
        showNoData(HV_NONE);
        return new PullEntity(mBinding.scrollView, 2, true);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_search) {
            doSearch();
        }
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
        pageNum = ElectricApplication.pageNum;
        // Taking the text only on a first-page load keeps later pages on the same filter even if
        // the box is edited in between.
        mRequestParams.setUserName(mBinding.etSearch.getText().toString());
        getList();
    }

    private void initView() {
        switch (mProjectType) {
            // Type 1 hides the last two header columns and relabels the third, matching the
            // three-column row layout.
            case 1:
                mBinding.tv5Table4.setVisibility(View.GONE);
                mBinding.tv5Table5.setVisibility(View.GONE);
                mBinding.tv5Table3.setText("培训进度");
                mAdapter = new CommonDataBindingBaseAdapter<ProjectProcess, Table3ItemViewBinding>(R.layout.table_3_item_view,mContext, mProcessList) {
                    @Override
                    public void initContentView(Table3ItemViewBinding cBinding, int position, ProjectProcess item) {
                        // The number is turned into a String first, because TextView.setText(int)
                        // would treat it as a resource id.
                        cBinding.tv3Table1.setText(item.getRowIndex()+"");
                        cBinding.tv3Table2.setText(item.getName());
                        // The progress value is shown with a percent sign appended.
                        cBinding.tv3Table3.setText(item.getProcess()+"%");
                    }
                };
                break;
            case 2:
                // Type 2 keeps all five header columns as the layout defines them.
                mAdapter = new CommonDataBindingBaseAdapter<ProjectProcess, Table5ItemViewBinding>(R.layout.table_5_item_view,mContext, mProcessList) {
                    @Override
                    public void initContentView(Table5ItemViewBinding cBinding, int position, ProjectProcess item) {
                        cBinding.tv5Table1.setText(item.getRowIndex()+"");
                        cBinding.tv5Table2.setText(item.getName());
                        cBinding.tv5Table3.setText(item.getPeriod());
                        cBinding.tv5Table4.setText(item.getQuestionNum()+"");
                        cBinding.tv5Table5.setText(item.getQuestionRate()+"%");
                    }
                };
                break;
            // Type 4 hides the fifth column, relabels the third and fourth, and shows the extra
            // line with a count.
            case 4:
                mBinding.tv5Table5.setVisibility(View.GONE);
                mBinding.tv5Table3.setText("考试成绩");
                mBinding.tv5Table4.setText("状态");
                mBinding.llExtraTest.setVisibility(View.VISIBLE);
                mBinding.setShowExtra(true);
                // Falls back to "0" when the argument is absent or null, so the line shows "0次"
                // rather than "null次".
                String extra = getArguments().getString(ARG_EXTRA,"0");
                mBinding.tvExtraTest.setText(extra+"次");
                mAdapter = new CommonDataBindingBaseAdapter<ProjectProcess, Table4ItemViewBinding>(R.layout.table_4_item_view,mContext, mProcessList) {
                    @Override
                    public void initContentView(Table4ItemViewBinding cBinding, int position, ProjectProcess item) {
                        cBinding.tv4Table1.setText(item.getRowIndex()+"");
                        cBinding.tv4Table2.setText(item.getName());
                        cBinding.tv4Table3.setText(item.getGrade());
                        cBinding.tv4Table4.setText(item.getPass());
                    }
                };
                break;
            default:
                break;
        }


        // Attached after the switch so the list gets whichever adapter the type chose.
        mBinding.lvListView.setAdapter(mAdapter);
    }

    private String getIntStr(String num) {
        if (TextUtils.isEmpty(num))return "0";
        float number = 0f;
        try {
            number = Float.parseFloat(num);
        } catch (Exception e) {
        }
        return ((int) number) + "";
    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }

    private void doSearch() {
        // Hides the soft keyboard so the refreshed table is not covered.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
        }
        // Narrows the mode before refreshing; the next response sets BOTH again if more rows
        // remain.
        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.scrollView.setRefreshing();
    }

    private void getList() {
        // The page number is read from the field when the request is sent; the callback then uses
        // the field as it is when the response returns.
        mRequestParams.setPageNum(pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetProjectRecord", application.getUserInfo(), mRequestParams, ProjectProcessResult.class, new BaseRequestClient.RequestClientNewCallBack<ProjectProcessResult>() {

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void callBack(ProjectProcessResult response) {
                // Returns before touching views if the host is no longer available.
                if (!activityAvailable()) {
                    return;
                }
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                List<ProjectProcess> list = response.getDataList();
                // Example: a new search resets pageNum to the first page p, so this response
                // replaces the old rows, and 20 rows move pageNum to p+1.
                if (pageNum == ElectricApplication.pageNum) {
                    mProcessList.clear();
                }
                if (list != null) {
                    // An empty page does not advance, so the next pull from the bottom repeats the
                    // same page.
                    if (list.size() > 0) {
                        pageNum++;
                    }
                    mProcessList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    // Example: count 30 with 20 rows loaded allows loading more from the bottom
                    // (BOTH); once all 30 are loaded only pull-to-refresh remains.
                    if (mProcessList.size() < response.getCount()) {
                        mBinding.scrollView.setMode(PullToRefreshBase.Mode.BOTH);
                    }else {
                        mBinding.scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                }else {
                    // A null list still refreshes the adapter, which matters after a first-page
                    // request has just cleared the rows.
                    mAdapter.notifyDataSetChanged();
                }
                if (mProcessList.size() <= 0) {
                    showNoData(HV_WITH_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }

            @Override
            public void failed(ProjectProcessResult response) {
                if (!activityAvailable()) {
                    return;
                }
                mBinding.scrollView.onRefreshComplete();
                dismissProgressDialog();
                // Shows the server's message when there is one, otherwise a fixed busy-network
                // message.
                if (response != null&&!TextUtils.isEmpty(response.getInfo())) {
                    ToastUtils.showToast(response.getInfo());
                }else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
                // On failure the rows already loaded stay; the no-data image shows only if nothing
                // is loaded.
                if (mProcessList.size() <= 0) {
                    showNoData(HV_WITH_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }
        });
    }

    /**
     * Switches the whole table block, headers included, not just the list.
     */
    private void showNoData(@ShowOptions int no) {
        if (HV_WITH_NO_DATA == no) {
            mBinding.llListDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == no) {
            mBinding.llListDetail.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.llListDetail.setVisibility(View.GONE);
            // INVISIBLE here, unlike GONE in the other branches, keeps the image's space in the
            // layout while it is hidden.
            mBinding.ivNoData.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * extra is the count shown on the type-4 line; the other types do not read it.
     */
    public static ProjectProcessFragment newInstance(String projectId, int type, String extra) {

        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_ID, projectId);
        args.putString(ARG_EXTRA,extra);
        ProjectProcessFragment fragment = new ProjectProcessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static final int INIT_REFRESH = 100;
    private RefreshHandler mHandler;
    /**
     * Holds the fragment weakly so a queued message does not keep a destroyed fragment alive.
     */
    private static class RefreshHandler extends Handler {

        private final WeakReference<ProjectProcessFragment> mWeakReference;

        RefreshHandler(ProjectProcessFragment activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // On INIT_REFRESH it shows a progress dialog and calls pullFromStart directly, which
            // resets paging and reads the current search text.
            if (msg.what == INIT_REFRESH) {
                ProjectProcessFragment fragment = mWeakReference.get();
                if (fragment != null) {
                    fragment.showProgressDialog("正在查询");
                    fragment.pullFromStart();
                }
            }
        }
    }
}
