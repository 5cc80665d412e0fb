/*
 * Lets a visitor filter training organizations by province, city and keyword, page through them
 * with pull-to-refresh, and join one. On start it reads the saved province and city: if neither
 * exists it asks the user to pick a city first, otherwise it fills the request parameters and
 * shows them. Pull callbacks reset or keep pageNum and call requestGetData, whose pages
 * showPageData appends to the shared list, turning load-more on or off. Choosing an organization
 * asks for confirmation, sends SelectOrgan, then stores the returned user as logged in and
 * restarts MainActivity in a new task. The keyword and city pickers return through
 * onActivityResult, which updates the parameters, saves the city and refreshes.
 */
package com.peldevio.wxtraining.fragment.student.visitorchoosetrainorg;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.activity.MainActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentVisitorChooseTrainOrgBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.student.selectprovincecity.entity.AddressEntity;
import com.peldevio.wxtraining.fragment.student.visitorchoosetrainorg.adapter.TrainOrgItemAdapter;
import com.peldevio.wxtraining.fragment.student.visitorchoosetrainorg.entity.RequestParams;
import com.peldevio.wxtraining.fragment.student.visitorchoosetrainorg.entity.TrainOrgItem;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.DialogUtils;
import com.peldevio.wxtraining.utils.Sputil;
import com.peldevio.wxtraining.utils.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

/**
 * 访客-选择培训机构.
 */

public class VisitorChooseTrainOrgFragment extends ElectricPullView {

    private FragmentVisitorChooseTrainOrgBinding mBinding;

    private TrainOrgItemAdapter mAdapter;

    /**
     * Backing list shared with mAdapter; it is changed in place and the adapter notified, so the
     * reference must not be replaced.
     */
    private ArrayList<TrainOrgItem> mDatas = new ArrayList<>();

    /**
     * Holds the keyword, province and city sent with every list request; requestGetData reads the
     * province and city codes directly, so both must be set before the first load.
     */
    private RequestParams mRequestParams = new RequestParams();
    /**
     * Next page to request: reset on pull-down and incremented after each successful page.
     */
    private int pageNum = ElectricApplication.pageNum;
    private int pageSize = ElectricApplication.pageSize;
    private BaseRequestClient mRequestClient;

    //本地没有保存过省市
    private boolean mNoProvinceCitySP;

    public static VisitorChooseTrainOrgFragment newInstance() {
        Bundle bundle = new Bundle();
        VisitorChooseTrainOrgFragment fragment = new VisitorChooseTrainOrgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_choose_train_org, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View mContentView) {
        // Client, adapter and list are wired here, before any pull callback can request data.
        mRequestClient = new BaseRequestClient(mContext);
        mAdapter = new TrainOrgItemAdapter(getActivity(), mDatas);
        mBinding.listView.setAdapter(mAdapter);

        // The first-run dialog appears only when both province and city are missing; if either one
        // is saved, the else branch uses both.
        AddressEntity province = Sputil.getObj("key_province", AddressEntity.class);
        AddressEntity city = Sputil.getObj("key_city", AddressEntity.class);
        mNoProvinceCitySP = province == null && city == null;
        if (mNoProvinceCitySP) { //如果第一次，需要用户选择所属省市
            // Both buttons dismiss the dialog; only the second opens the city picker, which
            // receives mRequestParams' province and city even though this fragment has not set
            // them yet.
            DialogUtils.getInstance().showConfirmCancelDialog(mContext, "请先选择培训机构所在城市",
                    new DialogUtils.DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            dialog.dismiss();
                        }
                    },
                    new DialogUtils.DialogClickListener() {
                        @Override
                        public void onClick(Dialog dialog, View v) {
                            dialog.dismiss();
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra(GlobalCons.KEY_TITLE, "选择所属城市");
                            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.SELECT_PROVINCE_CITY.ordinal());
                            intent.putExtra(GlobalCons.KEY_WITHALL, true);
                            intent.putExtra("province_entity", mRequestParams.getProvince());
                            intent.putExtra("city_entity", mRequestParams.getCity());
                            // The request code comes from the row's view id, so onActivityResult
                            // handles this result the same way as one started by tapping the row.
                            startActivityForResult(intent, Utils.createLessRequestCode(R.id.siProvinceCity));
                        }
                    });
        } else {
            mRequestParams.setProvince(province);
            mRequestParams.setCity(city);
            // Names are joined with no separator, e.g. 广东 and 深圳 give 广东深圳.
            String text = String.format("%s%s",
                    mRequestParams.getProvince().getName(),
                    mRequestParams.getCity().getName());
            mBinding.siProvinceCity.setRightText(text);
        }
        initListener();
        return new PullEntity(mBinding.pullView, 2, true);
    }

    /**
     * Row clicks go to this fragment's onClick; the adapter reports clicks on child views of list
     * items.
     */
    private void initListener() {
        mBinding.siProvinceCity.setOnClickListener(this);
        mBinding.siKeyWord.setOnClickListener(this);
        mAdapter.setOnViewClickListener(new CommonDataBindingBaseAdapter.OnViewClickListener<TrainOrgItem>() {
            @Override
            public void onViewClick(View view, int position, final TrainOrgItem entity) {
                // Only the tvChoose button acts; other child views reported by the adapter are
                // ignored.
                if (view.getId() == R.id.tvChoose) {
                    String confirm = String.format("确认选择 %s 吗?", entity.getOrgName());
                    DialogUtils.getInstance().showConfirmCancelDialog(mContext,
                            confirm,
                            new DialogUtils.DialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    dialog.dismiss();
                                }
                            },
                            new DialogUtils.DialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog, View v) {
                                    dialog.dismiss();
                                    requestChooseTrainOrg(entity);
                                }
                            });
                }
            }
        });
    }

    private void requestChooseTrainOrg(final TrainOrgItem orgItem) {
        // Without a user record no request is sent, and the confirmed dialog simply closes.
        UserInfo userInfo = application.getUserInfo();
        if (userInfo == null) return;
        BaseRequest request = new BaseRequest()
                .put("UserId", userInfo.getUserId())
                .put("deptId", orgItem.getId());
        showProgressDialog();
        // The progress dialog shown above is dismissed in both callback and failed, but only while
        // the activity is available; otherwise both return early.
        mRequestClient.sendRequest("SelectOrgan", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<UserInfo>>() {
            @Override
            public void callBack(final CommonResult<UserInfo> result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                // The user moves on only after tapping the button, which passes the server's
                // returned user to jumpMain.
                String message = String.format("您已成功加入 %s \n将直接进入 %s!", orgItem.getOrgName(), orgItem.getOrgName());
                DialogUtils.getInstance().showTipDialog(mContext, message,
                        "我知道了", false, new DialogUtils.DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                dialog.dismiss();
                                UserInfo userInfo = result.getData();
                                jumpMain(userInfo);
                            }
                        });
            }

            @Override
            public void failed(CommonResult<UserInfo> result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                // Falls back to a generic busy-network message when the server gives no info text.
                if (result == null || TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                } else {
                    ToastUtils.showToast(result.getInfo());
                }
            }

            @Override
            public void loading(long count, long current) {
            }
        });
    }

    /**
     * Province and city codes are read without null checks, so mRequestParams must already hold
     * both, set in findViewByid or onActivityResult; the keyword is sent as deptName exactly as
     * stored.
     */
    private void requestGetData() {
        BaseRequest request = new BaseRequest()
                .put("deptName", mRequestParams.getKeyword())
                .put("Province", mRequestParams.getProvince().getCode())
                .put("City", mRequestParams.getCity().getCode())
                .put("PageNum", pageNum)
                .put("PageSize", pageSize);
        mRequestClient.sendRequest("GetOrganList", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<ArrayList<TrainOrgItem>>>() {
            @Override
            public void callBack(final CommonResult<ArrayList<TrainOrgItem>> result) {
                if (!activityAvailable()) {
                    return;
                }
                // Stops the pull spinner before rendering; on failure a message is shown and the
                // list is left unchanged.
                mBinding.pullView.onRefreshComplete();
                showPageData(result);
            }

            @Override
            public void failed(CommonResult<ArrayList<TrainOrgItem>> result) {
                if (!activityAvailable()) {
                    return;
                }
                mBinding.pullView.onRefreshComplete();
                if (result == null || TextUtils.isEmpty(result.getInfo())) {
                    showMessage("网络繁忙,请稍后再试");
                } else {
                    showMessage(result.getInfo());
                }
            }

            @Override
            public void loading(long count, long current) {
            }
        });
    }

    /**
     * Appends one page to mDatas, replacing old rows on page 1. Example with page size 10 and a
     * total of 25: after the third page mDatas holds 25, 25 >= 25, so the mode drops to
     * PULL_FROM_START and load-more stops.
     */
    private void showPageData(final CommonResult<ArrayList<TrainOrgItem>> result) {
        mBinding.pullView.onRefreshComplete();
        ArrayList<TrainOrgItem> datas = result.getData();
        int total = result.getCount();
        // A null page is treated as empty so addAll and the size checks still run.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // Page 1 re-enables both pull directions, since refresh() had narrowed the mode to
        // pull-from-start.
        if (pageNum == 1) { //是下拉刷新,需要清除之前的数据
            mBinding.pullView.setMode(PullToRefreshBase.Mode.BOTH);
            mDatas.clear();
        }
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
        // Incremented only after a successful response, so a failed load retries the same page on
        // the next pull.
        pageNum++;
        if (mDatas.isEmpty()) {
            showNodata(true);
        } else {
            showNodata(false);
        }
        // Compares rows held with the server's count; an empty result with a count of 0 also turns
        // load-more off.
        if (mDatas.size() >= total) {
            mBinding.pullView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    /**
     * Narrows the mode to pull-from-start before showing the refresh spinner; showPageData
     * re-enables load-more when page 1 arrives.
     */
    private void refresh() {
        mBinding.pullView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.pullView.setRefreshing();
    }

    @Override
    public void pullFromStart() {
        // Back to the first page so showPageData clears the old rows.
        pageNum = ElectricApplication.pageNum;
        requestGetData();
    }

    @Override
    public void pullFromBottom() {
        // Loads the page held in pageNum, which showPageData advanced after the last success.
        requestGetData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.siKeyWord) {
            // Keyword input is non-numeric, up to 200 characters, with offset 0 so the request
            // code equals the one onActivityResult checks for siKeyWord.
            jump2CommonInput("培训机构关键字", mRequestParams.getKeyword(), false, 200, R.id.siKeyWord, 0);
        } else if (v.getId() == R.id.siProvinceCity) {
            // Same picker launch as in the first-run dialog, passing the current province and
            // city.
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra(GlobalCons.KEY_TITLE, "选择所属城市");
            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.SELECT_PROVINCE_CITY.ordinal());
            intent.putExtra(GlobalCons.KEY_WITHALL, true);
            intent.putExtra("province_entity", mRequestParams.getProvince());
            intent.putExtra("city_entity", mRequestParams.getCity());
            startActivityForResult(intent, Utils.createLessRequestCode(R.id.siProvinceCity));
        }
    }

    /**
     * Marks the user as logged in with the password remembered and the current time in
     * milliseconds as login time, stores it in the application and database, then starts
     * MainActivity with NEW_TASK and CLEAR_TASK so the previous task and this screen are removed.
     */
    private void jumpMain(UserInfo userInfo) {
        userInfo.setIsRememberPw(1);
        application.updateLoginExit(true);
        userInfo.setIsLogin(1);
        userInfo.setLoginTime(System.currentTimeMillis() + "");
        application.setUserInfo(userInfo);
        saveUserToDb(userInfo);
        Intent intent = new Intent(application, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(GlobalCons.KEY_FROM_VISITOR, true);
        startActivity(intent);
    }

    private void saveUserToDb(UserInfo userInfo) {
        // Opens a separate database instance for this save and closes it at the end.
        DataBase db = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        ArrayList<UserInfo> data = db.queryAll(UserInfo.class);
        // Clears the logged-in flag on every stored user so only the record saved below is marked
        // logged in.
        if (data != null && data.size() > 0) {
            for (UserInfo userInfo_ : data) {
                userInfo_.setIsLogin(0);
                db.update(userInfo_);
            }
        }
        //查询旧的数据（因为有classPcId,planid等数据都是存到数据库里面的，而http返回的USerInfo没有这些字段，所以插入数据库的时候就没有这些数据了）
        QueryBuilder queryBuilder = new QueryBuilder(UserInfo.class);
        queryBuilder.where("userAccount=?", new String[]{userInfo.getUserAccount()});
        ArrayList<UserInfo> query = db.query(queryBuilder);
        // Only the first row with the same account is used; its plan id and class id are copied
        // onto the new record before it is saved.
        if (query != null && query.size() > 0) {
            //把旧的数据删除，设置classPcid
            db.delete(query.get(0));
            userInfo.setPlanid(query.get(0).getPlanid());
            userInfo.setClassPcId(query.get(0).getClassPcId());
            db.save(userInfo);
        } else {
            db.save(userInfo);
        }
        db.close();
    }

    /**
     * The request code is createLessRequestCode(reqCode) plus requestOffset; onActivityResult
     * compares without an offset, so callers expecting a result there must pass 0.
     */
    public void jump2CommonInput(String title, String content, boolean number, int maxWord, int reqCode, int requestOffset) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.INPUT_EDIT_TEXT.ordinal());
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("max_words", maxWord);
        intent.putExtra("number", number);
        startActivityForResult(intent, Utils.createLessRequestCode(reqCode) + requestOffset);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored and leave the current filters unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == Utils.createLessRequestCode(R.id.siKeyWord)) {
                String keyword = data.getStringExtra("content");
                mRequestParams.setKeyword(keyword);
                // The returned text replaces the keyword and the row label, then refresh() reloads
                // the list.
                mBinding.siKeyWord.setRightText(keyword);
                refresh();
            } else if (requestCode == Utils.createLessRequestCode(R.id.siProvinceCity)) {
                AddressEntity province = (AddressEntity) data.getSerializableExtra("province_entity");
                AddressEntity city = (AddressEntity) data.getSerializableExtra("city_entity");
                String displayText;
                // When neither is returned the choice is nationwide: the province is named 全国,
                // both codes are empty, and the label shows 全国.
                if (province == null && city == null) {
                    province = new AddressEntity("", "全国");
                    city = new AddressEntity("", "");
                    displayText = "全国";
                } else {
                    // If only one is returned, the other becomes an empty AddressEntity so later
                    // code that reads province and city never receives null.
                    if (province == null) {
                        province = new AddressEntity();
                    }
                    if (city == null) {
                        city = new AddressEntity();
                    }
                    // Names are joined with a space, e.g. 广东 and 深圳 give 广东 深圳.
                    displayText = String.format("%s %s", province.getName(), city.getName());
                }
                mRequestParams.setProvince(province);
                mRequestParams.setCity(city);

                // Saved so the next visit skips the first-run dialog and starts with this
                // selection.
                Sputil.putObj("key_province", province);
                Sputil.putObj("key_city", city);

                mBinding.siProvinceCity.setRightText(displayText);
                refresh();
            }
        }
    }
}
