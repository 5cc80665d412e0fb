/*
 * Lists training projects page by page for a visitor, filtered by a three-level category tree. The
 * first tap on level one fetches the whole tree once, flattens it into filterMap and caches the
 * top level. Levels two and three read their options from that map under the parent's selected
 * code, and a tap on them is refused until the parent is chosen. Choosing an option updates
 * mRequestParams, clears the deeper levels and reloads from the top. requestGetData sends the
 * deepest chosen code, and showPageData appends each page while pageNum moves ahead.
 */
package com.peldevio.wxtraining.fragment.student.visitortrainlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.FragmentVisitorTrainListBinding;
import com.peldevio.wxtraining.fragment.student.visitorhome.adapter.TrainItemAdapter;
import com.peldevio.wxtraining.fragment.student.visitorhome.entity.TrainItem;
import com.peldevio.wxtraining.fragment.student.visitortrainlist.entity.FilterItem;
import com.peldevio.wxtraining.fragment.student.visitortrainlist.entity.RequestParams;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.inter.SelectModelInter;
import com.peldevio.wxtraining.inter.SelectModelInterImpl;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.widget.CommonListPop;
import com.peldevio.wxtraining.widget.CustomPopWindow;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目列表
 */
public class VisitorTrainListFragment extends ElectricPullView {

    private FragmentVisitorTrainListBinding mBinding;

    private TrainItemAdapter mAdapter;
    private ArrayList<TrainItem> mDatas = new ArrayList<>();

    private BaseRequestClient mRequestClient;
    /**
     * pageNum is the next page to request. showPageData raises it after each response, and
     * pullFromStart resets it.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = ElectricApplication.pageSize;
    private RequestParams mRequestParams = new RequestParams();
    private ArrayList<SelectModelInter> levelOneList;
    /**
     * Maps a category code at any depth to its list of child options, so levels two and three
     * share one lookup.
     */
    private HashMap<String, ArrayList<SelectModelInter>> filterMap = new HashMap<>();
    /**
     * Kept in a field so that the select listener can dismiss its own popup. It is assigned from
     * the builder chain before any selection can happen.
     */
    CustomPopWindow customPopWindow;
    public static VisitorTrainListFragment newInstance() {
        Bundle args = new Bundle();
        VisitorTrainListFragment fragment = new VisitorTrainListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_train_list,container,false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        mRequestClient = new BaseRequestClient(mContext);
        mAdapter = new TrainItemAdapter(getActivity(), mDatas);
        mBinding.listView.setAdapter(mAdapter);

        initListener();
        return new PullEntity(mBinding.pullView, 2, true);
    }

    private void initListener() {
        mBinding.llOne.setOnClickListener(this);
        mBinding.llTwo.setOnClickListener(this);
        mBinding.llThree.setOnClickListener(this);
    }

    /**
     * A null data list counts as an empty page. The list is cleared, and both pull directions are
     * turned back on, only when pageNum is 1; otherwise the page is appended.
     */
    private void showPageData(CommonResult<List<TrainItem>> result) {
        mBinding.pullView.onRefreshComplete();
        List<TrainItem> datas = result.getData();
        int count = result.getCount();
        if (datas == null){
            datas = new ArrayList<>();
        }
        if (pageNum == 1) {
            mBinding.pullView.setMode(PullToRefreshBase.Mode.BOTH);
            mDatas.clear();
        }
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
        pageNum++;

        if (mDatas.isEmpty()) {
            showNodata(true);
        } else {
            showNodata(false);
        }
        // count is the total the server reports. Once the loaded size reaches it, only
        // pull-from-start stays on, so no further pages are requested. For example, with count 25
        // and pages of 10, loading stays open at 10 and 20 items and closes at 25.
        if (mDatas.size() >= count) {
            mBinding.pullView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    @Override
    public void pullFromStart() {
        // Going back to the starting page makes showPageData replace the list instead of appending
        // to it.
        pageNum = ElectricApplication.pageNum;
        requestGetData();
    }

    @Override
    public void pullFromBottom() {
        // No increment is needed here, because showPageData already moved pageNum to the next
        // page.
        requestGetData();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_one){
            // While levelOneList is null the tree has not loaded yet. This tap starts the load,
            // and the popup opens from the callback.
            if(levelOneList == null){
                requestGetFilterData(v.getId());
            }else{
                showPopup(levelOneList,mRequestParams.getOneId(),v.getId());
            }
        }else if(v.getId() == R.id.ll_two){
            // Level-two options are the children of the chosen level-one code. An empty id,
            // meaning nothing was chosen or "全部" was picked, has no children to show.
            if(TextUtils.isEmpty(mRequestParams.getOneId())){
                showMessage("请选择上级分类");
            }else{
                // An unknown code makes filterMap return null, and showPopup then shows its
                // no-categories message.
                showPopup(filterMap.get(mRequestParams.getOneId()),mRequestParams.getTwoId(),v.getId());
            }
        }else if(v.getId() == R.id.ll_three){
            if(TextUtils.isEmpty(mRequestParams.getTwoId())){
                showMessage("请选择上级分类");
            }else{
                showPopup(filterMap.get(mRequestParams.getTwoId()),mRequestParams.getThreeId(),v.getId());
            }
        }
    }

    private void refresh(){
        // The mode is narrowed before the top refresh starts. Load-more stays off until page 1
        // arrives and showPageData turns both directions back on.
        mBinding.pullView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.pullView.setRefreshing();
    }

    /**
     * 按最细一级已选分类请求项目列表
     */
    private void requestGetData() {
        // The deepest non-empty level wins. With one "A", two "B" and three empty, "B" is sent. If
        // all three are empty, an empty code is sent.
        String trainTypeCode = "";
        if(!TextUtils.isEmpty(mRequestParams.getThreeId())){
            trainTypeCode = mRequestParams.getThreeId();
        }else if(!TextUtils.isEmpty(mRequestParams.getTwoId())){
            trainTypeCode = mRequestParams.getTwoId();
        }else if(!TextUtils.isEmpty(mRequestParams.getOneId())){
            trainTypeCode = mRequestParams.getOneId();
        }
        BaseRequest request = new BaseRequest()
                .put("PageNum", pageNum)
                .put("PageSize", pageSize)
                .put("TrainTypeCode",trainTypeCode);

        mRequestClient.sendRequest("TrainProjectList", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<List<TrainItem>>>() {
            @Override
            public void callBack(CommonResult<List<TrainItem>> result) {
                // A response that arrives after the screen is gone is dropped before it can touch
                // any views.
                if (!activityAvailable()) return;
                showPageData(result);
            }

            @Override
            public void loading(long total, long current) {
            }

            @Override
            public void failed(CommonResult<List<TrainItem>> result) {
                if (!activityAvailable()) return;
                // The spinner stops on failure as well. pageNum is left unchanged, so the next
                // pull asks for the same page again.
                mBinding.pullView.onRefreshComplete();
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {//联网成功，但是失败
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
            }
        });
    }

    private void requestGetFilterData(int resId){
        BaseRequest request = new BaseRequest();
        showProgressDialog();
        mRequestClient.sendRequest("TrainType", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<ArrayList<FilterItem>>>() {
            @Override
            public void callBack(CommonResult<ArrayList<FilterItem>> result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                // The top level is cached so later taps skip the request. The map is cleared
                // before it is rebuilt so that codes from an older tree cannot linger.
                levelOneList = new ArrayList<>(result.getData());
                filterMap.clear();
                genFilterMap(filterMap,result.getData());
                // Only the level-one branch of onClick calls this method, so resId here always
                // reopens the level-one popup.
                showPopup(levelOneList,mRequestParams.getOneId(),resId);
            }

            @Override
            public void loading(long total, long current) {
            }

            @Override
            public void failed(CommonResult<ArrayList<FilterItem>> result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();

                if (result != null && !TextUtils.isEmpty(result.getInfo())) {//联网成功，但是失败
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
            }
        });
    }

    /**
     * Walks the tree depth first. Each item's code is mapped to a copy of its children, and then
     * those children are walked in turn. For example, A with child B and B with child C gives
     * A→[B] and B→[C], followed by C's own entry. A null or empty list ends that branch.
     */
    private void genFilterMap(Map<String,ArrayList<SelectModelInter>> filterMap, ArrayList<FilterItem> items){
        if(items == null || items.isEmpty()){
            return;
        }
        for (FilterItem item : items) {
            filterMap.put(item.getCode(),new ArrayList<SelectModelInter>(item.getChildren()));
            genFilterMap(filterMap,item.getChildren());
        }
    }

    private void showPopup(ArrayList<SelectModelInter> list, String selectedId, final int resId){
        if(list == null || list.isEmpty()){
            showMessage("暂无分类信息");
            return;
        }
        // "全部" is added at the top with an empty id so a level can be cleared. Picking it makes
        // requestGetData fall back to the parent code.
        ArrayList<SelectModelInter> datas = new ArrayList<>();
        datas.add(new SelectModelInterImpl("","全部"));
        datas.addAll(list);
        customPopWindow = new CommonListPop(mContext)
                .setDatas(datas)
                .setSelected(selectedId)
                .setOnSelectListener(new CommonListPop.OnSelectListener() {
                    @Override
                    public void onSelect(View view, int position, SelectModelInter t) {
                        // Choosing a level resets every deeper level to an empty id and "全部". The
                        // deeper codes belong to the old parent and would otherwise filter with a
                        // stale code.
                        customPopWindow.dissmiss();
                        if(resId == R.id.ll_one){
                            mRequestParams.setOneId(t.getItemId());
                            mRequestParams.setOneName(t.getItemLabel());
                            mRequestParams.setTwoId("");
                            mRequestParams.setTwoName("全部");
                            mRequestParams.setThreeId("");
                            mRequestParams.setThreeName("全部");
                        }else if(resId == R.id.ll_two){
                            mRequestParams.setTwoId(t.getItemId());
                            mRequestParams.setTwoName(t.getItemLabel());
                            mRequestParams.setThreeId("");
                            mRequestParams.setThreeName("全部");
                        }else if(resId == R.id.ll_three){
                            mRequestParams.setThreeId(t.getItemId());
                            mRequestParams.setThreeName(t.getItemLabel());
                        }
                        // All three labels are rewritten from mRequestParams, and then refresh
                        // reloads from the first page.
                        mBinding.tvOne.setText(mRequestParams.getOneName());
                        mBinding.tvTwo.setText(mRequestParams.getTwoName());
                        mBinding.tvThree.setText(mRequestParams.getThreeName());
                        refresh();
                    }
                })
                .size(-1, -2)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setOutsideTouchable(true)
                .create()
                .showAsDropDown(mBinding.llHeader,0,0);
    }
}
