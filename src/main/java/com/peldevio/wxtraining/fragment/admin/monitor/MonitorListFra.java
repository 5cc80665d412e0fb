/*
 * Lists special-training monitoring entries in a pull-to-refresh list, filtered by a chosen
 * training batch and a three-level category chain. Pulls from the top or bottom both go through
 * getData, which fills one shared request from the current filter fields and then either replaces
 * or appends a page of results in mList, the list the adapter also holds. The category lists for
 * each level are fetched only when first needed and then cached: level one in a list, levels two
 * and three in maps keyed by the parent id. Picking a category clears every level below it and
 * puts the list into its refreshing state. A batch picked on another screen comes back through
 * onActivityResult, and tapping a row opens that entry's student progress screen.
 */
package com.peldevio.wxtraining.fragment.admin.monitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.MonitorListFraBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.home.SelectCategoryDialog;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.inter.SelectModelInter;
import com.peldevio.wxtraining.inter.SelectModelInterImpl;
import com.peldevio.wxtraining.model.entity.ThemeCategory;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.GetApplypecialRequest;
import com.peldevio.wxtraining.model.request.GetThemeCategoryRequest;
import com.peldevio.wxtraining.model.result.BatchManagerList;
import com.peldevio.wxtraining.model.result.GetThemeCategoryResult;
import com.peldevio.wxtraining.model.result.MonitorList;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 专项培训监测列表
 *
 */

public class MonitorListFra extends ElectricPullView implements AdapterView.OnItemClickListener {
    private MonitorListFraBinding mBinding;
    private MonitorListAdapter mAdapter;
    /**
     * The same list object is handed to the adapter, so it must be changed in place (clear/addAll)
     * and then notifyDataSetChanged called; replacing the reference would leave the adapter
     * showing the old list.
     */
    private ArrayList<MonitorList.MonitorListItem> mList = new ArrayList<MonitorList.MonitorListItem>();
    private BaseRequestClient mClient;
    /**
     * One request is reused for every page and filter change, so the batch id set in
     * onActivityResult stays on it for later pages and is also read back in onItemClick.
     */
    private GetApplypecialRequest request;
    /**
     * Built on the first showLevelOneDialog call and reused afterwards.
     */
    private SelectCategoryDialog levelOneDialog;

    /**
     * Ids of the selected categories; an empty or null id means no filter at that level, and the
     * "全部" entries added to each fetched list carry an empty id.
     */
    private String levelOneId, levelTwoId, levelThreeId;
    /**
     * Caches keyed by the parent category id: a missing key means not fetched yet, while an empty
     * list means the server returned nothing, so later taps show a toast instead of fetching
     * again.
     */
    private HashMap<String, ArrayList<SelectModelInter>> levelTwoMap = new HashMap<String, ArrayList<SelectModelInter>>();
    private HashMap<String, ArrayList<SelectModelInter>> levelThreeMap = new HashMap<String, ArrayList<SelectModelInter>>();
    /**
     * Three states: null means not fetched yet (a tap fetches), empty means fetched with no
     * entries (a tap only toasts), non-empty means the dialog can show.
     */
    private ArrayList<SelectModelInter> levelOneList;
    /**
     * Sent as the train type code; "00" is the start value and also the fallback when the picked
     * level-one item cannot be cast to ThemeCategory.
     */
    private String levelOneCode = "00";

    /**
     * Positions of the current selections, passed to the dialogs; -1 means nothing is selected,
     * and choosing a higher level resets the lower ones to -1.
     */
    private int levelOneIndex = -1, levelTwoIndex = -1, levelThreeIndex = -1;


    /**
     * One-based page number; getData resets it on refresh and increments it on load-more.
     */
    private int pageIndex = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.monitor_list_fra, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    /**
     * Request code for the batch picker; onActivityResult acts only on results carrying this code.
     */
    private final int REQ_GET_BATCH = 0x1001;

    @Override
    public PullEntity findViewByid(View view) {
        // request, mClient and mAdapter are created here, so this must run before any getData
        // call.
        request = new GetApplypecialRequest();
        mClient = new BaseRequestClient(getActivity());
        mAdapter = new MonitorListAdapter(getActivity(), mList);
        mBinding.ptrLv.setAdapter(mAdapter);

        mBinding.llSelect1.setOnClickListener(v -> getLevelOne());
        mBinding.llSelect2.setOnClickListener(v -> getLevelTwo());
        mBinding.llSelect3.setOnClickListener(v -> getLevelThree());

        // Opens the shared host activity on the batch list screen; the "from" extra names this
        // screen as the caller, and the choice comes back in onActivityResult.
        mBinding.sliBatchName.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.BATCH_MANAGER_LIST.ordinal());
            intent.putExtra("title", "选择培训班");
            intent.putExtra("from", CommonFragmentActivityType.MONITOR_LIST_FRA.ordinal());
            startActivityForResult(intent, REQ_GET_BATCH);
        });

        mBinding.ptrLv.getRefreshableView().setOnItemClickListener(this);
        return new PullEntity(mBinding.ptrLv, 1, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled results and results for other request codes; the "batch" extra must
        // hold a BatchManagerList.BatchListItem, or the cast below throws.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQ_GET_BATCH) {
            BatchManagerList.BatchListItem batchListItem = (BatchManagerList.BatchListItem) data.getSerializableExtra("batch");
            request.setPcId(batchListItem.getId());
            mBinding.sliBatchName.setRightText(batchListItem.getClassPcName());
            // A new batch changes the result set, so the list reloads from page 1.
            getData(true);
        }
    }

    /**
     * 获得专项培训的信息
     *
     * @param isRefresh true:刷新   false:加载更多
     */
    private void getData(final boolean isRefresh) {
        if (!mBinding.ptrLv.isRefreshing()) {
            mBinding.ptrLv.setRefreshing();
        }
        request.setTrainTypeCode(levelOneCode);
        // Filters by the deepest selected level: level three when set, otherwise level two. For
        // example, levelTwoId "a" and levelThreeId "" send "a". The level-one choice travels only
        // as levelOneCode.
        request.setAptitudeId(TextUtils.isEmpty(levelThreeId) ? levelTwoId : levelThreeId);
        // On refresh pageIndex becomes 1 and 1 is sent; on load-more it is incremented first, so
        // after pages 1 and 2 it sends 3.
        request.setPageNum(isRefresh ? pageIndex = 1 : ++pageIndex);
        request.setPageSize(50);
        // Without user info the role and user id are simply not set on the request.
        if (application.getUserInfo() != null) {
            request.setRoleCode(application.getUserInfo().getRoleCode());
            request.setUserId(application.getUserInfo().getUserId());
        }
        mClient.httpPostByJsonNew("postMonitpecialList", application.getUserInfo(), request, MonitorList.class, new BaseRequestClient.RequestClientNewCallBack<MonitorList>() {

            @Override
            public void callBack(MonitorList result) {
                mBinding.ptrLv.onRefreshComplete();

                // Only a refresh clears the list, so load-more pages accumulate after the earlier
                // ones.
                if (isRefresh) {
                    mList.clear();
                }
                if (result != null && result.getMyApplySpecial() != null) {
                    mList.addAll(result.getMyApplySpecial());
                }
                showNodata(mList.size() == 0);
                // Bottom pulls stay enabled only while fewer items are held than the server's
                // total. With a total of 120 and pages of 50: after 50 or 100 items the mode is
                // BOTH, and after 120 it is PULL_FROM_START. A null result also falls to
                // PULL_FROM_START.
                if (result != null && mList.size() < result.getTotalCount()) {
                    mBinding.ptrLv.setMode(PullToRefreshBase.Mode.BOTH);
                } else {
                    mBinding.ptrLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(MonitorList result) {
                mBinding.ptrLv.onRefreshComplete();
                // On failure, loading more is switched off until a successful response sets the
                // mode again.
                mBinding.ptrLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                ToastUtils.showToast("加载失败");
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * 获取一级列表
     */
    private void getLevelOne() {
        if (levelOneList != null && levelOneList.size() > 0) {
            showLevelOneDialog();
        } else if (levelOneList != null) {
            ToastUtils.showToast("暂无分类信息");
        } else {
            showProgressDialog("请等待");
            BaseRequest request = new BaseRequest();
            BaseRequestClient rClient = new BaseRequestClient(mContext);
            rClient.httpPostByJsonNew("postSpecialType", application.getUserInfo(), request, GetThemeCategoryResult.class, new BaseRequestClient.RequestClientNewCallBack<GetThemeCategoryResult>() {

                @Override
                public void callBack(GetThemeCategoryResult result) {
                    if (result == null || result.getSpecialTypeList() == null || result.getSpecialTypeList().size() == 0) {
                        // Storing an empty list instead of leaving null records that the fetch
                        // happened, so later taps toast without asking the server again.
                        levelOneList = new ArrayList<SelectModelInter>();
                        ToastUtils.showToast("暂无分类信息");
                    } else {
                        levelOneList = new ArrayList<SelectModelInter>();
                        // A "全部" entry with an empty id is put first, so choosing it clears the
                        // level-one id.
                        levelOneList.add(new SelectModelInterImpl("", "全部"));
                        levelOneList.addAll(result.getSpecialTypeList());
                        showLevelOneDialog();
                    }
                    dismissProgressDialog();
                }

                @Override
                public void failed(GetThemeCategoryResult result) {
                    // On failure levelOneList stays null, so the next tap tries the fetch again.
                    dismissProgressDialog();
                }

                @Override
                public void loading(long count, long current) {

                }
            });
        }
    }

    /**
     * 获取三级列表
     */
    private void getLevelThree() {
        // Level three needs both higher levels chosen; choosing "全部" at either level leaves its id
        // empty and blocks this.
        if (TextUtils.isEmpty(levelOneId) || TextUtils.isEmpty(levelTwoId)) {
            ToastUtils.showToast("请选择上级分类");
        } else if (levelThreeMap.get(levelTwoId) != null) {
            if (levelThreeMap.get(levelTwoId).size() > 0) {
                showLevelThreeDialog();
            } else {
                ToastUtils.showToast("暂无分类信息");
            }
        } else {
            showProgressDialog("请等待");
            GetThemeCategoryRequest request = new GetThemeCategoryRequest();
            // The children of the selected level-two category are requested by passing its id as
            // the aptitude id.
            request.setAptitudeId(levelTwoId);
            BaseRequestClient rClient = new BaseRequestClient(mContext);
            rClient.httpPostByJsonNew("postlodeAutpCode", application.getUserInfo(), request, GetThemeCategoryResult.class, new BaseRequestClient.RequestClientNewCallBack<GetThemeCategoryResult>() {

                @Override
                public void callBack(GetThemeCategoryResult result) {
                    if (result == null || result.getAptitudeList() == null || result.getAptitudeList().size() == 0) {
                        ArrayList<SelectModelInter> list = new ArrayList<SelectModelInter>();
                        // The result is cached under levelTwoId as it stands when the response
                        // arrives.
                        levelThreeMap.put(levelTwoId, list);
                        ToastUtils.showToast("暂无分类信息");
                    } else {
                        ArrayList<SelectModelInter> list = new ArrayList<SelectModelInter>();
                        list.add(new SelectModelInterImpl("", "全部"));
                        list.addAll(result.getAptitudeList());
                        levelThreeMap.put(levelTwoId, list);
                        showLevelThreeDialog();
                    }
                    dismissProgressDialog();
                }

                @Override
                public void failed(GetThemeCategoryResult result) {
                    // A failure puts nothing in the map, so the next tap fetches again.
                    dismissProgressDialog();
                }

                @Override
                public void loading(long count, long current) {

                }
            });
        }
    }

    /**
     * 获取二级列表
     */
    private void getLevelTwo() {
        // Choosing "全部" at level one leaves levelOneId empty, which blocks opening level two.
        if (TextUtils.isEmpty(levelOneId)) {
            ToastUtils.showToast("请选择上级分类");
        } else if (levelTwoMap.get(levelOneId) != null) {
            if (levelTwoMap.get(levelOneId).size() > 0) {
                showLevelTwoDialog();
            } else {
                ToastUtils.showToast("暂无分类信息");
            }
        } else {
            showProgressDialog("请等待");
            GetThemeCategoryRequest request = new GetThemeCategoryRequest();
            // The children of the selected level-one category are requested by passing its id as
            // the aptitude id.
            request.setAptitudeId(levelOneId);
            BaseRequestClient rClient = new BaseRequestClient(mContext);
            rClient.httpPostByJsonNew("postlodeAutpCode", application.getUserInfo(), request, GetThemeCategoryResult.class, new BaseRequestClient.RequestClientNewCallBack<GetThemeCategoryResult>() {

                @Override
                public void callBack(GetThemeCategoryResult result) {
                    if (result == null || result.getAptitudeList() == null || result.getAptitudeList().size() == 0) {
                        ArrayList<SelectModelInter> list = new ArrayList<SelectModelInter>();
                        levelTwoMap.put(levelOneId, list);
                        ToastUtils.showToast("暂无分类信息");
                    } else {
                        ArrayList<SelectModelInter> list = new ArrayList<SelectModelInter>();
                        list.add(new SelectModelInterImpl("", "全部"));
                        list.addAll(result.getAptitudeList());
                        levelTwoMap.put(levelOneId, list);
                        showLevelTwoDialog();
                    }
                    dismissProgressDialog();
                }

                @Override
                public void failed(GetThemeCategoryResult result) {
                    dismissProgressDialog();
                }

                @Override
                public void loading(long count, long current) {

                }
            });
        }
    }

    /**
     * 显示二级列表的弹框
     */
    private void showLevelTwoDialog() {
        // A new dialog is built on each call, using the cached list for the current level-one id
        // and the last level-two position.
        new SelectCategoryDialog(mContext, levelTwoMap.get(levelOneId), levelTwoIndex, new SelectCategoryDialog.CategorySelectInter() {

            @Override
            public void categorySelected(SelectModelInter modle, int i) {
                mBinding.tvTwo.setText(modle.getItemLabel());
                // Choosing level two resets level three, both its label and its id and position,
                // so a stale child id is never sent with a new parent.
                mBinding.tvThree.setText("全部");// 清空三级
                levelTwoId = modle.getItemId();
                levelThreeId = "";
                levelTwoIndex = i;
                levelThreeIndex = -1;// 清空三级选择信息
                // Bottom pulls are disabled until the new first page reports whether more pages
                // exist.
                mBinding.ptrLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mBinding.ptrLv.setRefreshing();
            }
        }).show();
    }

    /**
     * 显示一级列表弹框
     */
    private void showLevelOneDialog() {
        if (levelOneDialog == null) {
            // The dialog keeps the levelOneList object it was built with.
            levelOneDialog = new SelectCategoryDialog(mContext, levelOneList, levelOneIndex, new SelectCategoryDialog.CategorySelectInter() {

                @Override
                public void categorySelected(SelectModelInter modle, int i) {
                    try {
                        // Only ThemeCategory items carry a sort code; any other item, or a failed
                        // cast, falls back to "00".
                        ThemeCategory category = (ThemeCategory) modle;
                        levelOneCode = category.getSortCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        levelOneCode = "00";
                    }

                    mBinding.tvOne.setText(modle.getItemLabel());
                    levelOneId = modle.getItemId();
                    // A new level-one choice empties both lower levels, because their cached lists
                    // are keyed by parent id and no longer apply.
                    levelTwoId = ""; // 清空二级信息
                    levelThreeId = "";
                    levelTwoIndex = -1; // 清空二级选择信息
                    levelThreeIndex = -1;// 清空三级信息
                    levelOneIndex = i;
                    mBinding.tvTwo.setText("全部");
                    mBinding.tvThree.setText("全部");
                    mBinding.ptrLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mBinding.ptrLv.setRefreshing();
                }
            });
        }
        levelOneDialog.show();
    }

    /**
     * 显示三级列表的弹窗
     */
    private void showLevelThreeDialog() {
        // Like level two, a fresh dialog is built each time from the list cached for the current
        // levelTwoId.
        new SelectCategoryDialog(mContext, levelThreeMap.get(levelTwoId), levelThreeIndex, new SelectCategoryDialog.CategorySelectInter() {

            @Override
            public void categorySelected(SelectModelInter modle, int i) {
                mBinding.tvThree.setText(modle.getItemLabel());
                levelThreeId = modle.getItemId();
                levelThreeIndex = i;
                mBinding.ptrLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mBinding.ptrLv.setRefreshing();
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list view's position counts header views, so they are subtracted to index mList.
        position = position - mBinding.ptrLv.getRefreshableView().getHeaderViewsCount();
        Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.MONITOR_LIST_STUDENT.ordinal());
        intent.putExtra("title", "学员进度");
        // The entry's study time string is parsed as an integer and multiplied by 60, so "2" is
        // sent as 120.
        intent.putExtra("speed", Integer.valueOf(mList.get(position).getStudyTime()) * 60);
        intent.putExtra("id", mList.get(position).getId());
        // Passes on the batch id last set from the batch picker.
        intent.putExtra("pcId", request.getPcId());
        startActivity(intent);

    }

    public static MonitorListFra newInstance() {
        MonitorListFra fra = new MonitorListFra();
        return fra;
    }

}
