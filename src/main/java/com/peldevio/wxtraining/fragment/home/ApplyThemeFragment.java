/*
 * Shows the training themes a user can apply for, one page at a time, in a pull-to-refresh list.
 * The list is filtered by a three-level category chain that the user picks from dialogs. Each row
 * offers preview, apply or pay. Apply and pay first store the row in mCurApplyTheme, then pass
 * server checks (profile completeness, whether applying is open) before reaching the batch picker,
 * a confirm dialog or the order page. Category lists are loaded on first use and cached per parent
 * id, and picking any level resets the levels below it and reloads from page 1. The list also
 * reloads after a batch pick, after an apply call returns, and when a pay-status event arrives
 * over EventBus.
 */
package com.peldevio.wxtraining.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.ApplyThemeItemPayBinding;
import com.peldevio.wxtraining.databinding.FragmentApplyThemeBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.inter.SelectModelInter;
import com.peldevio.wxtraining.inter.SelectModelInterImpl;
import com.peldevio.wxtraining.model.entity.ApplyTheme;
import com.peldevio.wxtraining.model.entity.ApplyThemeRequestEntity;
import com.peldevio.wxtraining.model.entity.ThemeCategory;
import com.peldevio.wxtraining.model.request.ApplyThemeRequest;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.GetApplyThemeRequest;
import com.peldevio.wxtraining.model.request.GetBatchRequest;
import com.peldevio.wxtraining.model.request.GetThemeCategoryRequest;
import com.peldevio.wxtraining.model.request.Register;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.GetApplyThemeResult;
import com.peldevio.wxtraining.model.result.GetBatchResult;
import com.peldevio.wxtraining.model.result.GetThemeCategoryResult;
import com.peldevio.wxtraining.model.result.GetUserInfoResult;
import com.peldevio.wxtraining.model.result.UserDateResult;
import com.peldevio.wxtraining.utils.Tools;
import com.peldevio.wxtraining.utils.Utils;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 专题下申报
 */
public class ApplyThemeFragment extends ElectricPullView {

    /**
     * Inflated in setContentView. Every view access below goes through it, so it must be set
     * before findViewByid and any callback runs.
     */
    private FragmentApplyThemeBinding mBinding;

    /**
     * Backing list shared with the adapter. It is changed in place and followed by
     * notifyDataSetChanged, so it must never be replaced by a new list object.
     */
    private ArrayList<ApplyTheme> applyThemes = new ArrayList<>();
    /**
     * Number of the next page to request. It is reset to 1 on refresh and increased after each
     * non-empty page.
     */
    private int pageIndex = 1;
    private CommonDataBindingBaseAdapter adapter;

    private String levelOneId;
    /**
     * Level-one categories. Null means never loaded and an empty list means the server returned
     * none, so getLevelOne only sends a request while this is null.
     */
    private ArrayList<SelectModelInter> levelOneList;
    /**
     * Level-two lists keyed by level-one id. An empty list cached under a key stops further
     * requests for that parent.
     */
    private HashMap<String, ArrayList<SelectModelInter>> levelTwoMap = new HashMap<>();
    private HashMap<String, ArrayList<SelectModelInter>> levelThreeMap = new HashMap<>();
    private String levelTwoId;
    private String levelThreeId;
    private String levelOneCode;
    /**
     * Position last picked in each dialog, or -1 when nothing is picked. These are passed to
     * SelectCategoryDialog as its starting selection.
     */
    private int levelOneIndex = -1;
    private int levelTwoIndex = -1;
    private int levelThreeIndex = -1;
    /**
     * Built on the first level-one click and reused on later clicks. levelOneList no longer
     * changes once it is non-empty, so the reused dialog still matches it.
     */
    private SelectCategoryDialog levelOneDialog;
    /**
     * Request code for the profile page. onActivityResult checks it, while the batch picker uses
     * 1000.
     */
    private static final int[] REQUEST_CODE_ARR = {100};
    private BaseRequestClient mRequestClient;
    /**
     * Theme whose button was tapped last. The user-info, date-check and activity-result paths all
     * read it asynchronously, so a new tap changes which theme a pending flow acts on.
     */
    private ApplyTheme mCurApplyTheme;

    @Override
    public PullEntity findViewByid(View view) {
        mRequestClient = new BaseRequestClient(mContext);

        // Casts the host to CommonFragmentActivity, so this fragment must be hosted there. It
        // turns the title bar's right-hand text into a link to the enrolment status page.
        CommonFragmentActivity mActivity = (CommonFragmentActivity) getActivity();
        TextView tvRight = mActivity.ll_right.findViewById(R.id.tv_right);
        mActivity.ll_right.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("报名状态");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent(mContext, CommonFragmentActivity.class);
                it.putExtra("type", CommonFragmentActivityType.BATCH_HISTORY.ordinal());
                it.putExtra("title", "报名状态");
                startActivity(it);
            }
        });
        // Binds each ApplyTheme to a row. The three button listeners capture the row position and
        // look the theme up again in applyThemes at click time.
        adapter = new CommonDataBindingBaseAdapter<ApplyTheme, ApplyThemeItemPayBinding>(R.layout.apply_theme_item_pay, mContext, applyThemes) {
            @Override
            public void initContentView(ApplyThemeItemPayBinding viewHolder, final int position, ApplyTheme item) {
                viewHolder.tvTitle.setText(item.getTrainName());
                BaseInfo.setImageByUrl(viewHolder.ivImage, item.getTrainPicture(), R.mipmap.theme_failed);

                // An empty study time hides the hours text with INVISIBLE, which keeps the row
                // height unchanged.
                if (TextUtils.isEmpty(item.getStudyTime())) {
                    viewHolder.tvTime.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.tvTime.setVisibility(View.VISIBLE);
                    viewHolder.tvTime.setText(String.format("应修学时:%s", Tools.changePeriodM(item.getStudyTime())));
                }

                // Paid themes swap the apply button for the pay block. The price shown is the
                // question price when isPayQuestion is true, otherwise the training price.
                if (item.needPay()) {
                    viewHolder.tvApply.setVisibility(View.GONE);
                    viewHolder.llPay.setVisibility(View.VISIBLE);
                    viewHolder.tvPrice.setText(String.format("¥%s", Utils.format2DoubleStr(item.isPayQuestion() ? item.getQuestionprice() : item.getTrainprice())));
                } else {
                    viewHolder.tvApply.setVisibility(View.VISIBLE);
                    viewHolder.llPay.setVisibility(View.GONE);
                }

                viewHolder.tvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignores a position that no longer exists in the list, for example after
                        // a refresh cleared it while the old row was still on screen.
                        if (position < 0 || position >= applyThemes.size()) {
                            return;
                        }
                        mCurApplyTheme = applyThemes.get(position);
                        // Apply path: profile check first, then checkDate(false, false), then the
                        // batch lookup.
                        requestGetUserInfo();
                    }
                });
                viewHolder.tvPre.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position < 0 || position >= applyThemes.size()) {
                            return;
                        }
                        mCurApplyTheme = applyThemes.get(position);
                        // Preview goes straight to the course list with no server checks.
                        gotoPre(mCurApplyTheme);
                    }
                });
                viewHolder.tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position < 0 || position >= applyThemes.size()) {
                            return;
                        }
                        mCurApplyTheme = applyThemes.get(position);
                        // Pay path skips the profile check and asks checkDate to open its own
                        // loading dialog, since nothing earlier opened one.
                        checkDate(true, true);
                    }
                });
            }
        };
        mBinding.lv.setAdapter(adapter);

        // Each category bar loads its list if needed and then opens the picker for that level.
        mBinding.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLevelOne();
            }
        });
        mBinding.llTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLevelTwo();
            }
        });
        mBinding.llThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getLevelThree();
            }
        });

        return new PullEntity(mBinding.lv, 1, true);
    }

    /**
     * 从后台获取最新的个人信息并判断信息是否完整
     */
    private void requestGetUserInfo() {
        // Loads the latest profile of the logged-in user. On the success path, the loading dialog
        // opened here stays up until checkDate or getTrainBatch closes it.
        BaseRequest request = new BaseRequest();
        request.put("UserId", application.getUserInfo().getUserId());
        showProgressDialog();
        mRequestClient.sendRequest("postUserInfo", request, new BaseRequestClient.RequestClientNewCallBack<GetUserInfoResult>() {
            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void callBack(GetUserInfoResult result) {
                UserInfo userInfo = application.getUserInfo();
                Register register = result.getUserInfo();
                if (TextUtils.isEmpty(register.getTrainDeptId())) { // 可能没有单位信息，默认设置为自己的单位信息
                    register.setTrainDeptId(userInfo.getDeptId());
                    register.setTrainDeptName(userInfo.getDeptName());
                }

                // A complete profile continues to the date check with the loading dialog still
                // open. Otherwise the profile page opens with the fetched Register, and its
                // RESULT_OK returns through onActivityResult under code 100.
                if (Register.infoIsComplete(application.getTrainOrgConfig().getUserConfig(), register)) { // 信息完整
                    checkDate();
                } else {
                    dismissProgressDialog();
                    showMessage("请完善信息");
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.REGISTER.ordinal());
                    intent.putExtra("intent_data", register);
                    intent.putExtra("title", "个人信息");
                    startActivityForResult(intent, REQUEST_CODE_ARR[0]);
                }
            }

            @Override
            public void failed(GetUserInfoResult result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Apply-path entry. There is no pay step, and no new loading dialog because requestGetUserInfo
     * already opened one.
     */
    private void checkDate() {
        checkDate(false, false);
    }

    /**
     * Asks the server whether applying is open now. If it is, needPay picks the next step: true
     * opens the order page, false looks up batches and leaves the loading dialog for getTrainBatch
     * to close. isShowLoading opens a dialog only for callers that have none open.
     */
    private void checkDate(final boolean needPay, boolean isShowLoading) {
        UserInfo userInfo = application.getUserInfo();
        // With no logged-in user the flow stops here and any open loading dialog is closed.
        if (userInfo == null) {
            dismissProgressDialog();
            return;
        }

        if (isShowLoading) {
            showProgressDialog();
        }
        BaseRequest mRequest = new BaseRequest();
        mRequest.setUserId(userInfo.getUserId());
        mRequestClient.httpPostByJsonNew("isapplyterm", userInfo, mRequest, UserDateResult.class, new BaseRequestClient.RequestClientNewCallBack<UserDateResult>() {
            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void callBack(UserDateResult result) {
                // Drops the result if the host activity is no longer available, so no dialog or
                // navigation starts on a gone screen.
                if (!activityAvailable()) {
                    return;
                }

                if (result.isCanApply()) {
                    if (mCurApplyTheme != null) {
                        if (needPay) {
                            dismissProgressDialog();
                            gotoPay(mCurApplyTheme);
                        } else {
                            getTrainBatch(mCurApplyTheme);
                        }
                    }
                } else {
                    // When applying is closed, the server's info text is shown as the reason.
                    dismissProgressDialog();
                    showMessage(result.getInfo());
                }
            }

            @Override
            public void failed(UserDateResult result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Opens the course list for the theme. It passes the theme id as planid, the user's department
     * code, id and name, and the theme object itself.
     */
    private void gotoPre(ApplyTheme item) {
        Intent it = new Intent(mContext, CommonFragmentActivity.class);
        it.putExtra("planid", item.getId());
        it.putExtra("deptcode", application.getUserInfo().getDeptCode());
        it.putExtra("deptid", application.getUserInfo().getDeptId());
        it.putExtra("deptname", application.getUserInfo().getDeptName());
        it.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.VIDEO_COURSE_LIST.ordinal());
        it.putExtra(GlobalCons.KEY_TITLE, "课程列表");
        it.putExtra("intent_face_count", 10);
        it.putExtra(GlobalCons.KEY_TODO_TYPE, true);
        it.putExtra(GlobalCons.KEY_DATA, item);
        startActivity(it);
    }

    /**
     * 跳到确认订单页面
     */
    private void gotoPay(ApplyTheme item) {
        // Returns early for a null or free theme, so the order page only opens for a theme that
        // needs payment.
        if (item == null || !item.needPay()) {
            return;
        }
        Intent it = new Intent(mContext, CommonFragmentActivity.class);
        it.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.CONFIRM_ORDER.ordinal());
        it.putExtra(GlobalCons.KEY_TITLE, "确认订单");
        it.putExtra(GlobalCons.KEY_DATA, item);
        startActivity(it);
    }

    /**
     * 获取培训批次
     */
    private void getTrainBatch(final ApplyTheme applyTheme) {
        // Asks only for the first 20 batches; further pages are not fetched here.
        GetBatchRequest request = new GetBatchRequest();
        request.setPageNum(1);
        request.setPageSize(20);

        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        requestClient.httpPostByJsonNew("postclassPcList", application.getUserInfo(), request, GetBatchResult.class, new BaseRequestClient.RequestClientNewCallBack<GetBatchResult>() {
            @Override
            public void loading(long count, long current) {
            }

            @Override
            @SuppressWarnings("unchecked")
            public void callBack(GetBatchResult result) {
                // Closes the loading dialog left open by checkDate, or by requestGetUserInfo
                // before it.
                dismissProgressDialog();
                // With no batches, the theme is applied for directly after a confirm dialog.
                if (result == null || result.getBatches() == null || result.getBatches().size() == 0) { //无培训批次数据
                    showDialog(applyTheme);
                } else {//有培训批次数据
                    // Otherwise the batch picker opens with the fetched batches and the theme id.
                    // intent_boolean tells it whether more exist: 20 fetched of 35 total gives
                    // true, 20 of 20 gives false. Its RESULT_OK under code 1000 reloads this list.
                    Intent it = new Intent(mContext, CommonFragmentActivity.class);
                    it.putExtra("type", CommonFragmentActivityType.THEME_BATCH.ordinal());
                    it.putExtra("title", "选择培训班");
                    it.putExtra("intent_data", result.getBatches());
                    it.putExtra("intent_string", applyTheme.getId());
                    it.putExtra("intent_boolean", result.getBatches().size() < result.getTotalCount());

                    startActivityForResult(it, 1000);
                }
            }

            @Override
            public void failed(GetBatchResult result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Submits an application for the theme, carrying the user's department id, account and user
     * id.
     */
    private void apply(ApplyTheme item) {
        showProgressDialog("请等待");
        ApplyThemeRequest request = new ApplyThemeRequest();
        ApplyThemeRequestEntity entity = new ApplyThemeRequestEntity();
        entity.setSpecialId(item.getId());
        entity.setOrgId(application.getUserInfo().getDeptId());
        entity.setUserAccount(application.getUserInfo().getUserAccount());
        entity.setUserId(application.getUserInfo().getUserId());
        request.setApplySpecialEntity(entity);
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        requestClient.httpPostByJsonNew("saverApplySpecial", application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void callBack(BaseResult result) {
                // When the call returns, the list reloads from page 1 so the row's new state is
                // fetched again, and then the pending-review message is shown.
                mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mBinding.lv.setRefreshing();

                showMessageDialog();

                dismissProgressDialog();
            }

            @Override
            public void failed(BaseResult result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Level-three list for the current level-two id, with the same caching rules as getLevelTwo.
     */
    private void getLevelThree() {
        // Both parent levels must hold a real pick. Choosing 全部 at either level leaves its id
        // empty and blocks this step.
        if (TextUtils.isEmpty(levelOneId) || TextUtils.isEmpty(levelTwoId)) {
            ToastUtils.showToast("请选择上级分类");
            return;
        }

        // A cached list is reused: a non-empty list opens the picker and an empty one only shows
        // the toast. The server is therefore asked once per parent id.
        if (levelThreeMap.get(levelTwoId) != null) {
            if (levelThreeMap.get(levelTwoId).size() > 0) {
                showLevelThreeDialog();
            } else {
                ToastUtils.showToast("暂无分类信息");
            }
            return;
        }
        showProgressDialog("请等待");
        GetThemeCategoryRequest request = new GetThemeCategoryRequest();
        request.setAptitudeId(levelTwoId);
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        requestClient.httpPostByJsonNew("postlodeAutpCode", application.getUserInfo(), request, GetThemeCategoryResult.class, new BaseRequestClient.RequestClientNewCallBack<GetThemeCategoryResult>() {
            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void callBack(GetThemeCategoryResult result) {
                // An empty response caches an empty list so later taps skip the request. A failed
                // request caches nothing, so the next tap tries again.
                if (result == null || result.getAptitudeList() == null || result.getAptitudeList().size() == 0) {
                    ArrayList<SelectModelInter> list = new ArrayList<>();
                    levelThreeMap.put(levelTwoId, list);
                    ToastUtils.showToast("暂无分类信息");
                } else {
                    // Each non-empty list starts with a 全部 entry whose id is empty, so picking it
                    // clears the filter at that level.
                    ArrayList<SelectModelInter> list = new ArrayList<>();
                    list.add(new SelectModelInterImpl("", "全部"));
                    list.addAll(result.getAptitudeList());

                    levelThreeMap.put(levelTwoId, list);
                    showLevelThreeDialog();
                }
                dismissProgressDialog();
            }

            @Override
            public void failed(GetThemeCategoryResult result) {
                dismissProgressDialog();
            }
        });
    }

    private void getLevelTwo() {
        if (TextUtils.isEmpty(levelOneId)) {
            ToastUtils.showToast("请选择上级分类");
            return;
        }

        // Same cache check as level three, keyed by the level-one id.
        if (levelTwoMap.get(levelOneId) != null) {
            if (levelTwoMap.get(levelOneId).size() > 0) {
                showLevelTwoDialog();
            } else {
                ToastUtils.showToast("暂无分类信息");
            }
            return;
        }

        showProgressDialog("请等待");
        GetThemeCategoryRequest request = new GetThemeCategoryRequest();
        // Level two is fetched with the level-one id as the aptitude id, just as level three uses
        // the level-two id.
        request.setAptitudeId(levelOneId);
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        requestClient.httpPostByJsonNew("postlodeAutpCode", application.getUserInfo(), request, GetThemeCategoryResult.class, new BaseRequestClient.RequestClientNewCallBack<GetThemeCategoryResult>() {
            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void callBack(GetThemeCategoryResult result) {
                if (result == null || result.getAptitudeList() == null || result.getAptitudeList().size() == 0) {
                    ArrayList<SelectModelInter> list = new ArrayList<>();
                    levelTwoMap.put(levelOneId, list);
                    ToastUtils.showToast("暂无分类信息");
                } else {
                    ArrayList<SelectModelInter> list = new ArrayList<>();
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
        });
    }

    /**
     * A new dialog is built on each show so it reflects the current level-one list and the last
     * picked index.
     */
    private void showLevelTwoDialog() {
        new SelectCategoryDialog(mContext, levelTwoMap.get(levelOneId), levelTwoIndex, new SelectCategoryDialog.CategorySelectInter() {
            @Override
            public void categorySelected(SelectModelInter sm, int position) {
                mBinding.tvTwo.setText(sm.getItemLabel());
                mBinding.tvThree.setText("全部");
                // Picking level two resets level three to 全部, clears its id and index, and reloads
                // page 1 with the new filter.
                levelTwoId = sm.getItemId();
                levelThreeId = "";
                levelTwoIndex = position;
                levelThreeIndex = -1;
                mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mBinding.lv.setRefreshing();
            }
        }).show();
    }

    private void showLevelOneDialog() {
        if (levelOneDialog == null) {
            levelOneDialog = new SelectCategoryDialog(mContext, levelOneList, levelOneIndex, new SelectCategoryDialog.CategorySelectInter() {
                @Override
                public void categorySelected(SelectModelInter sm, int position) {
                    // Only server entries are ThemeCategory. The leading 全部 entry is a
                    // SelectModelInterImpl, so the cast throws and levelOneCode falls back to "",
                    // which drops the type filter.
                    try {
                        ThemeCategory tc = (ThemeCategory) sm;
                        levelOneCode = tc.getSortCode();
                    } catch (Exception e) {
                        e.printStackTrace();
                        levelOneCode = "";
                    }
                    mBinding.tvOne.setText(sm.getItemLabel());
                    levelOneId = sm.getItemId();
                    // A new level one makes both lower levels stale: their ids are cleared, their
                    // indices reset to -1 and their labels set back to 全部.
                    levelTwoId = "";
                    levelThreeId = "";
                    levelTwoIndex = -1;
                    levelThreeIndex = -1;
                    levelOneIndex = position;
                    mBinding.tvTwo.setText("全部");
                    mBinding.tvThree.setText("全部");
                    mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    mBinding.lv.setRefreshing();
                }
            });
        }
        levelOneDialog.show();
    }

    private void showLevelThreeDialog() {
        new SelectCategoryDialog(mContext, levelThreeMap.get(levelTwoId), levelThreeIndex, new SelectCategoryDialog.CategorySelectInter() {
            @Override
            public void categorySelected(SelectModelInter sm, int position) {
                mBinding.tvThree.setText(sm.getItemLabel());
                // Picking 全部 here sets an empty id, so getApplyTheme falls back to the level-two
                // id.
                levelThreeId = sm.getItemId();
                levelThreeIndex = position;

                mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mBinding.lv.setRefreshing();
            }
        }).show();
    }

    private void getLevelOne() {
        if (levelOneList != null && levelOneList.size() > 0) {
            showLevelOneDialog();
            return;
        }
        // An empty list from an earlier load means the server has no categories, so the request is
        // not repeated.
        if (levelOneList != null) {
            ToastUtils.showToast("暂无分类信息");
            return;
        }

        showProgressDialog("请等待");
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        // Level one comes from its own endpoint and is read from getSpecialTypeList rather than
        // getAptitudeList.
        requestClient.httpPostByJsonNew("postSpecialType", application.getUserInfo(), new BaseRequest(), GetThemeCategoryResult.class, new BaseRequestClient.RequestClientNewCallBack<GetThemeCategoryResult>() {
            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void callBack(GetThemeCategoryResult result) {
                if (result == null || result.getSpecialTypeList() == null || result.getSpecialTypeList().size() == 0) {
                    levelOneList = new ArrayList<>();
                    ToastUtils.showToast("暂无分类信息");
                } else {
                    levelOneList = new ArrayList<>();
                    levelOneList.add(new SelectModelInterImpl("", "全部"));
                    ArrayList<ThemeCategory> themeCategoryArrayList = result.getSpecialTypeList();
                    levelOneList.addAll(themeCategoryArrayList);
                    showLevelOneDialog();
                }
                dismissProgressDialog();
            }

            @Override
            public void failed(GetThemeCategoryResult result) {
                dismissProgressDialog();
            }
        });

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDestroy. The binding is inflated with
        // no parent, and the caller attaches the returned root.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply_theme, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void pullFromStart() {
        getApplyTheme(true);
    }

    @Override
    public void pullFromBottom() {
        getApplyTheme(false);
    }

    /**
     * Loads one page of up to 50 themes for the current category filter.
     */
    private void getApplyTheme(final boolean isRefresh) {
        // A refresh restarts at page 1; load-more uses the stored pageIndex.
        if (isRefresh) {
            pageIndex = 1;
        }

        GetApplyThemeRequest request = new GetApplyThemeRequest();
        request.setTrainTypeCode(levelOneCode);
        // The deepest picked level wins. With levelTwoId "B" and levelThreeId "" the request sends
        // "B"; with levelThreeId "C" it sends "C".
        request.setAptitudeId(TextUtils.isEmpty(levelThreeId) ? levelTwoId : levelThreeId);
        request.setPageNum(pageIndex);
        request.setPageSize(50);

        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        requestClient.httpPostByJsonNew("postApplyspecial", application.getUserInfo(), request, GetApplyThemeResult.class, new BaseRequestClient.RequestClientNewCallBack<GetApplyThemeResult>() {
            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void callBack(GetApplyThemeResult result) {
                // An empty page clears the list only on refresh, so rows stay during load-more.
                // pullComplete(null) ends the spinner without changing the mode.
                if (result == null || result.getTrainThemes() == null || result.getTrainThemes().size() == 0) {
                    if (isRefresh) {
                        applyThemes.clear();
                        adapter.notifyDataSetChanged();
                    }

                    pullComplete(null);
                    ToastUtils.showToast("暂无数据");
                } else {
                    if (isRefresh) {
                        applyThemes.clear();
                    }
                    // Increased only after a non-empty page, so an empty or failed load-more asks
                    // for the same page next time.
                    pageIndex++;
                    applyThemes.addAll(result.getTrainThemes());
                    adapter.notifyDataSetChanged();

                    // Load-more stops once every row is loaded. With a total of 120, pages of 50
                    // give 50 and 100 (BOTH), then 120 (PULL_FROM_START).
                    if (applyThemes.size() >= result.getTotalCount()) {
                        pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        pullComplete(PullToRefreshBase.Mode.BOTH);
                    }
                }
            }

            @Override
            public void failed(GetApplyThemeResult result) {
                // A failed refresh empties the list instead of keeping old rows; a failed
                // load-more keeps them.
                if (isRefresh) {
                    applyThemes.clear();
                    adapter.notifyDataSetChanged();
                }
                pullComplete(null);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Confirm step before apply; the cancel button does nothing.
     */
    private void showDialog(final ApplyTheme applyTheme) {
        new AlertDialogBuilder(mContext, "确定要报名吗？", "确定", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {
                apply(applyTheme);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {

            }
        }).build().show();
    }

    /**
     * 报名成功后弹框提示需等待管理员审核
     */
    private void showMessageDialog() {
        // The dialog is sized from the screen. On a 1080 x 1920 display the window is 864 wide and
        // 480 high.
        Dialog bottomDialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout contentView = (LinearLayout) View.inflate(mContext, R.layout.apply_theme_message_dialog, null);
        contentView.findViewById(R.id.sure).setOnClickListener(view -> bottomDialog.dismiss());
        ((TextView) contentView.findViewById(R.id.message)).setText("报名成功!管理员会在1-2个工作日内进行审核,审核通过后即可在【学习】界面进行学习");


        bottomDialog.setContentView(contentView);
        bottomDialog.setCancelable(true);
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = bottomDialog.getWindow();
        if (null != dialogWindow) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            DisplayMetrics d = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
            p.height = (int) (d.heightPixels * 0.25); // 高度设置为屏幕的0.25
            p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
            dialogWindow.setAttributes(p);
        }
        bottomDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is acted on. Code 1000 (batch picker) reloads the list. Code 100 (profile
        // page) resumes the apply flow at getTrainBatch, skipping the date check, and needs
        // mCurApplyTheme to still be set.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mBinding.lv.setRefreshing();
            } else if (requestCode == REQUEST_CODE_ARR[0]) {
                if (mCurApplyTheme != null) {
                    getTrainBatch(mCurApplyTheme);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Ends the pull animation. A null mode leaves the current mode in place, so load-more stays as
     * it was.
     */
    private void pullComplete(PullToRefreshBase.Mode mode) {
        if (mode != null) {
            mBinding.lv.setMode(mode);
        }
        mBinding.lv.onRefreshComplete();
    }

    /**
     * EventBus calls this on the main thread for each posted MessageTag. Only the
     * pay-status-changed tag triggers a reload.
     */
    public void onEventMainThread(MessageTag msg) {
        if ("SelectPayFragment_TAG_PAY_STATUS_CHANGED".equals(msg.tagStr)) {
            refresh();
        }
    }

    /**
     * Setting PULL_FROM_START before setRefreshing makes the refresh run as a pull from the top,
     * which lands in pullFromStart and reloads page 1.
     */
    private void refresh() {
        mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.lv.setRefreshing();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
