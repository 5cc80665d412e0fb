/*
 * Shows a pull-to-refresh list of projects for one of three sources named by the FromPage
 * constants: project management, archived projects, or one person's projects. setContentView reads
 * the source and person id, sets the request's status filter and decides which header parts are
 * visible. findViewByid wires the views, the search box and the row adapter. Every pull and search
 * goes through getList, which posts a paged GetProjects request; its callbacks merge results into
 * mProjectList, advance pageNum and switch between refresh-only and load-more modes. Tapping a row
 * opens the project detail screen with the same source and person id.
 */
package com.peldevio.wxtraining.fragment.admin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.AdminProjectItemBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.AdminProject;
import com.peldevio.wxtraining.model.request.ProjectListRequest;
import com.peldevio.wxtraining.model.result.AdminProjectListResult;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.peldevio.wxtraining.widget.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ProjectListFragment extends ElectricPullView implements AdapterView.OnItemClickListener {

    /**
     * 项目管理
     * 归档信息列表
     * 人员-项目
     */
    public static final int PROJECT_FROM_MANAGE = 1;
    /**
     * These values are also compared in ProjectDetailFragment to choose its tabs, so both screens
     * depend on the same numbers.
     */
    public static final int PROJECT_FROM_ARCHIVE = 2;
    public static final int PROJECT_FROM_PERSON = 3;

    // 参数
    private static final String ARG_TYPE = "type";
    private static final String ARG_ID = "id";

    //是否是第一次显示该fragment
    private boolean isFirstShow = true;
    /**
     * Message code that RefreshHandler handles by showing a progress dialog and reloading from the
     * first page.
     */
    private static final int INIT_REFRESH = 100;

    // 是否显示搜索框隐藏显示（true:显示 false:隐藏）
    private boolean mShowSearch = true;
    // 是否显示Header
    private boolean mShowHeader = false;
    //没有数据和有数据的显示
    private static final int HV_NONE = 3;
    /**
     * View states for showNoData: HV_WITH_NO_DATA shows the empty image, HV_INFO hides it, and
     * HV_NONE hides both the image and the filter info.
     */
    private static final int HV_WITH_NO_DATA = 1;
    private static final int HV_INFO = 2;

    // 页面来源
    @FromPage
    private int mFromPage;

    // 请求参数
    private ProjectListRequest mRequestParams = new ProjectListRequest();

    // UI
    // 标题
    private LinearLayout mHeaderBar;
    private ImageView mIvSearch;//搜索
    private EditText mEtSearch;

    private LinearLayout mLlHeaderInfo;//筛选信息
    private ImageView mIvNoData;

    private PullToRefreshScrollView mScrollView;
    private NoScrollListView mListView;

    // 变量
    private String mPersonId;
    /**
     * Backs the adapter directly, so every change needs notifyDataSetChanged. It is cleared only
     * when a first-page response arrives.
     */
    private ArrayList<AdminProject> mProjectList = new ArrayList<>();

    private String mSearchWord;
    /**
     * Next page to request. It starts at ElectricApplication.pageNum, returns there on refresh or
     * search, and rises by one after each non-empty response.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = 20;

    private RefreshHandler mHandler;
    private BaseRequestClient mRequestClient;
    // Identifies the latest list request; responses to earlier ones are ignored.
    private int mRequestSeq;
    private CommonDataBindingBaseAdapter mAdapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each source sets a different status on the request: 1 for manage, 2 for archive and 0
        // for person. The person source also filters by person id, and the manage source hides the
        // filter info area and shows the header bar.
        mFromPage = getArguments().getInt(ARG_TYPE);
        mPersonId = getArguments().getString(ARG_ID, "");
        mRequestParams.setPageSize(pageSize);
        mRequestParams.setPageNum(pageNum);
        mSearchWord = "";
        if (mFromPage == PROJECT_FROM_MANAGE) {
            // 项目管理 (未开始，进行中)
            mRequestParams.setStatus(1);
            mShowSearch = false;
            mShowHeader = true;
        } else if (mFromPage == PROJECT_FROM_ARCHIVE) {
            // 归档信息列表 (全部)
            mRequestParams.setStatus(2);
        } else if (mFromPage == PROJECT_FROM_PERSON) {
            // 个人项目列表 (全部初始化时处理)
            mRequestParams.setStatus(0);
            mRequestParams.setPersonId(mPersonId);
        }
        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container here.
        return inflater.inflate(R.layout.fragment_project_list, null);
    }

    @Override
    public PullEntity findViewByid(View mContentView) {
        //init PullEntity
        mHeaderBar = (LinearLayout) mContentView.findViewById(R.id.ll_header);
        mScrollView = (PullToRefreshScrollView) mContentView.findViewById(R.id.scroll_view);
        mLlHeaderInfo = (LinearLayout) mContentView.findViewById(R.id.ll_header_info);
        mEtSearch = (EditText) mContentView.findViewById(R.id.et_search);
        mIvSearch = (ImageView) mContentView.findViewById(R.id.iv_search);
        mIvNoData = (ImageView) mContentView.findViewById(R.id.iv_no_data);
        mListView = (NoScrollListView) mContentView.findViewById(R.id.lv_list_view);

        if (mShowHeader) {
            mHeaderBar.setVisibility(View.VISIBLE);
        } else {
            mHeaderBar.setVisibility(View.GONE);
        }
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false lets the
                // default handling of the action continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search word is taken from the text on every change, but no request is sent
                // until a search is triggered. A first page takes the current text, later pages
                // keep the word of the query they continue.
                mSearchWord = s.toString();
            }
        });
        // The fragment itself is the click listener, and onClick dispatches by view id.
        mIvSearch.setOnClickListener(this);
        mListView.setOnItemClickListener(this);

        // The adapter binds rows straight from mProjectList, which is the same list that getList
        // fills.
        mAdapter = new CommonDataBindingBaseAdapter<AdminProject, AdminProjectItemBinding>(R.layout.admin_project_item, mContext, mProjectList) {
            @Override
            public void initContentView(AdminProjectItemBinding mBinding, int position, AdminProject mData) {
                mBinding.setProject(mData);
                // The state label appears only for the manage source: state 1 is red "not
                // started", state 2 is green "in progress", and other sources hide the label.
                if (mFromPage == PROJECT_FROM_MANAGE) {
                    if (mData.getState() == 1) {
                        mBinding.tvState.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
                        mBinding.tvState.setText("未开始");
                    } else if (mData.getState() == 2) {
                        mBinding.tvState.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        mBinding.tvState.setText("进行中");
                    }
                } else {
                    mBinding.tvState.setVisibility(View.GONE);
                }

                // 项目类型按位标记：1培训，2练习，4考试
                if ((mData.getType() & 1) == 1) {
                    mBinding.tvTrain.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvTrain.setVisibility(View.GONE);
                }
                if ((mData.getType() & 2) == 2) {
                    mBinding.tvExercise.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvExercise.setVisibility(View.GONE);
                }
                if ((mData.getType() & 4) == 4) {
                    mBinding.tvTest.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvTest.setVisibility(View.GONE);
                }
            }
        };
        mListView.setAdapter(mAdapter);
        // 初始化未显示出View
        showNoData(HV_INFO);
        // Starts in refresh-only mode. Load-more is enabled only after a response shows the server
        // has more items than the list holds.
        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置可以刷新
        return new PullEntity(mScrollView, HV_INFO, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                doSearch();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The raw position counts any list header views, so they are subtracted before indexing.
        // Taps on headers or outside the list are ignored.
        int position = i - mListView.getHeaderViewsCount();
        if (position >= 0 && position < mProjectList.size()) {
            AdminProject info = mProjectList.get(position);

            Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
            // The detail screen receives the source page and person id unchanged, together with
            // the tapped project and its type.
            intent.putExtra("type", CommonFragmentActivityType.PROJECT_DETAIL.ordinal());
            intent.putExtra("title", "项目详情");
            intent.putExtra("projectType", info.getType());
            intent.putExtra("fromPage", mFromPage);
            intent.putExtra("project", info);
            intent.putExtra("personId", mPersonId);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 上拉加载
     */
    @Override
    public void pullFromBottom() {
        // Continues from pageNum as the last response left it, and keeps the search word that was
        // set when the first page was requested.
        getList();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void pullFromStart() {
        // A pull from the top restarts at the first page, so the callback clears the old list
        // before adding the new results.
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }

    /**
     * 进行搜索
     */
    private void doSearch() {
        // The keyboard is hidden before the progress dialog appears; a null input service is
        // skipped.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
        }
        showProgressDialog("正在查询");
        // A search always restarts at the first page, because only there does getList apply the
        // current search word.
        pageNum = ElectricApplication.pageNum;
        getList();
    }

    private void getList() {
        // pageNum is also read in the callback to decide whether to clear the list. Only the
        // response to the latest request is applied.
        final int requestSeq = ++mRequestSeq;
        // Only first-page requests pick up the current text. Later pages reuse the word already
        // stored on the request object, so typing without searching does not change a continued
        // query.
        mRequestParams.setPageNum(pageNum);
        if (pageNum == ElectricApplication.pageNum) mRequestParams.setTitleWord(mSearchWord);
        // The shared request object is reused for every call, so fields set earlier stay in effect
        // unless they are overwritten above.
        mRequestClient.httpPostByJsonNewPlatform("GetProjects", application.getUserInfo(), mRequestParams, AdminProjectListResult.class, new BaseRequestClient.RequestClientNewCallBack<AdminProjectListResult>() {
            @Override
            public void loading(long cur, long total) {

            }

            @Override
            public void callBack(AdminProjectListResult response) {
                // Results are dropped if the screen is no longer available or a newer request has
                // started, for example a refresh sent while a load-more is still pending.
                if (!activityAvailable()) return;
                if (requestSeq != mRequestSeq) return;
                mScrollView.onRefreshComplete();
                dismissProgressDialog();
                List<AdminProject> dataList = response.getDataList();
                // Example: at the first page, a response with 20 items and a count of 45 clears
                // the list, adds 20 items, advances pageNum by one and enables both pull modes.
                // The next pull from the bottom asks for the second page, and once all 45 are
                // listed only refresh stays enabled.
                if (pageNum == ElectricApplication.pageNum) {
                    mProjectList.clear();
                }
                if (dataList != null) {
                    if (dataList.size() > 0) {
                        // An empty page leaves pageNum unchanged, so the next load-more asks for
                        // the same page again.
                        pageNum++;
                    }
                    mProjectList.addAll(dataList);
                    mAdapter.notifyDataSetChanged();
                    if (mProjectList.size() < response.getCount()) {
                        //加载更多或下拉刷新
                        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
                    } else {
                        //下拉刷新
                        mScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    }
                } else {
                    // A null list still refreshes the adapter, because a first-page response may
                    // just have cleared mProjectList.
                    mAdapter.notifyDataSetChanged();
                }
                // The empty image follows the size of the whole list, not the size of this
                // response.
                if (mProjectList.size() <= 0) {
                    showNoData(HV_WITH_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }

            @Override
            public void failed(AdminProjectListResult response) {
                if (!activityAvailable()) return;
                if (requestSeq != mRequestSeq) return;
                mScrollView.onRefreshComplete();
                dismissProgressDialog();
                // Shows the server's message when there is one and a generic busy message
                // otherwise; the items already listed are kept.
                if (response != null && !TextUtils.isEmpty(response.getInfo())) {
                    ToastUtils.showToast(response.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
                if (mProjectList.size() <= 0) {
                    showNoData(HV_WITH_NO_DATA);
                } else {
                    showNoData(HV_INFO);
                }
            }
        });
    }

    /**
     * 添加虚拟的数据
     */
    private void addDummyData() {
    }

    /**
     * 是否发送提醒
     */
    private void showAlertDialog() {
        new AlertDialogBuilder(
                mContext,
                "是否发送提醒？",
                "发送提醒",
                "取消",
                new AlertDialogBuilder.OnDialogClickListener() {

                    @Override
                    public void onPositiveClick(Dialog alertDialog, View v) {

                    }

                    @Override
                    public void onNegativeClick(Dialog alertDialog, View v) {


                    }
                }
        ).build().show();
    }

    /**
     * 切换无数据提示与筛选信息的显示
     */
    private void showNoData(int type) {
        // Both visible states show the filter info only when mShowSearch is true, so it stays
        // hidden for the manage source; the two states differ only in the empty image. Any other
        // value, such as HV_NONE, hides both.
        if (HV_WITH_NO_DATA == type) {
            if (mShowSearch) {
                mLlHeaderInfo.setVisibility(View.VISIBLE);
            } else {
                mLlHeaderInfo.setVisibility(View.GONE);
            }
            mIvNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == type) {
            if (mShowSearch) {
                mLlHeaderInfo.setVisibility(View.VISIBLE);
            } else {
                mLlHeaderInfo.setVisibility(View.GONE);
            }
            mIvNoData.setVisibility(View.GONE);
        } else {
            mLlHeaderInfo.setVisibility(View.GONE);
            mIvNoData.setVisibility(View.GONE);
        }
    }

    /**
     * 来源 1.项目管理 2.归档信息列表 3.个人项目列表
     */
    @IntDef({PROJECT_FROM_MANAGE, PROJECT_FROM_ARCHIVE, PROJECT_FROM_PERSON})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FromPage {
    }

    /**
     * Groups the view-state constants; with source retention it exists only for compile-time
     * checks.
     */
    @IntDef({HV_WITH_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    /**
     * type must be one of the FromPage values and is read back as the source in setContentView. id
     * is the person id, which only the person source uses in its request.
     */
    public static ProjectListFragment newInstance(int type, String id) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_ID, id);
        ProjectListFragment fragment = new ProjectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the fragment through a weak reference, so a pending message does not keep the fragment
     * reachable after it is gone.
     */
    private static class RefreshHandler extends Handler {

        private final WeakReference<ProjectListFragment> mWeakReference;

        RefreshHandler(ProjectListFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Handles only INIT_REFRESH, and reloads from the first page through pullFromStart
            // only if the fragment still exists.
            if (msg.what == INIT_REFRESH) {
                ProjectListFragment fragment = mWeakReference.get();
                if (fragment != null) {
                    fragment.showProgressDialog("正在查询");
                    fragment.pullFromStart();
                }
            }
        }
    }
}
