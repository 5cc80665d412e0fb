/*
 * Shows an admin's home statistics page: three total counts, a summed completion count and a
 * per-type list, refreshed by pulling down from the top. Each pull posts a statistics request and,
 * until one check has succeeded, a request for the days left on the account. Both requests need
 * the logged-in user and the request client built in findViewByid, so that method must run before
 * any pull. The statistics reply fills the header views and refills the adapter's list, while the
 * date reply may force a logout or show a reminder dialog.
 */
package com.peldevio.wxtraining.fragment.admin.homestat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.LoginActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.FragmentHomeStatBinding;
import com.peldevio.wxtraining.fragment.admin.homestat.entity.CheckDate;
import com.peldevio.wxtraining.fragment.admin.homestat.entity.CheckDateRequest;
import com.peldevio.wxtraining.fragment.admin.homestat.entity.HomeStatData;
import com.peldevio.wxtraining.fragment.admin.homestat.entity.HomeStatItem;
import com.peldevio.wxtraining.fragment.admin.homestat.entity.HomeStatRequest;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.utils.DialogUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class HomeStatFragment extends ElectricPullView {
  private FragmentHomeStatBinding mBinding;

  private BaseRequestClient mRequestClient;

  private ArrayList<HomeStatItem> mDatas = new ArrayList<>();

  private HomeStatItemAdapter mAdapter;

  /**
   * Set only when the days-left check succeeds, so a failed check is retried on the next pull, but
   * a successful one is not repeated for this fragment.
   */
  private boolean hasCheckDate = false;

  public static HomeStatFragment newInstance() {
    Bundle args = new Bundle();
    HomeStatFragment fragment = new HomeStatFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public View setContentView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_stat, container, false);
    return mBinding.getRoot();
  }

  @Override public PullEntity findViewByid(View inflat) {
    // The client and adapter are created here, after setContentView has built the binding; pulls
    // need the client and showPageData needs the adapter.
    mRequestClient = new BaseRequestClient(mContext);
    // Only pulling down from the top is enabled, which is why pullFromBottom is empty.
    mBinding.pullView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
    mAdapter = new HomeStatItemAdapter(getActivity(), mDatas);
    mBinding.listView.setAdapter(mAdapter);
    initListener();
    return new PullEntity(mBinding.pullView, 2, true);
  }

  @Override public void onClick(View v) {

  }

  private void initListener() {
    mBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        HomeStatItem item = mDatas.get(position);
      }
    });
  }

  /**
   * 判断用户的使用日期是否过期了,过期了怎么办,还有几天到期
   */
  private void checkDate() {
    final UserInfo userInfo = application.getUserInfo();
    if (userInfo == null) {
      return;
    }

    CheckDateRequest request = new CheckDateRequest();
    request.setUserId(userInfo.getUserId());

    // The reply's day count chooses the action: zero or below logs the user out, 1 to 30 shows a
    // reminder, and anything higher does nothing. For example, 12 days shows the dialog and 45
    // days shows nothing.
    mRequestClient.httpPostByJsonNew("userdateDay", userInfo, request,
        CheckDate.class, new BaseRequestClient.RequestClientNewCallBack<CheckDate>() {
          @Override public void callBack(final CheckDate result) {
            if (!activityAvailable()) {
              return;
            }
            hasCheckDate = true;
            if (result.getDay() <= 0) {
              //表示过期了,强制退出登录
              showMessage(getString(R.string.admin_expire));
              // Clears the static user before opening the login screen with the logout extras,
              // then asks AppManager to close the activities other than LoginActivity.
              ElectricApplication.userInfo = null;

              //启动到登录界面
              Intent intent = new Intent(mContext, LoginActivity.class);
              intent.putExtra("isHaveUser", true);
              intent.putExtra("logout", true);
              mContext.startActivity(intent);
              AppManager.getInstance().killExceptActivity(LoginActivity.class);
            } else if (result.getDay() <= 30) {
              showTipsDialog(getString(R.string.admin_expire_dialog_tips, result.getDay()));
            }
          }

          @Override public void failed(CheckDate result) {

          }

          @Override public void loading(long count, long current) {

          }
        });
  }

  private void showTipsDialog(String tip) {
    DialogUtils.getInstance()
        .showTipDialog(mContext, tip, "我知道了", true, (dialog, which) -> {
          dialog.dismiss();
        });
  }

  private void requestGetData() {
    UserInfo userInfo = application.getUserInfo();
    if (userInfo == null) {
      return;
    }
    HomeStatRequest request = new HomeStatRequest();
    request.setUserId(userInfo.getUserId());

    // Both outcomes end the refresh animation, and both first return early when
    // activityAvailable() is false, so no views or toasts are touched then.
    mRequestClient.httpPostByJsonNew("postStatistics", userInfo, request,
        HomeStatData.class, new BaseRequestClient.RequestClientNewCallBack<HomeStatData>() {

          @Override public void callBack(final HomeStatData result) {
            if (!activityAvailable()) {
              return;
            }
            mBinding.pullView.onRefreshComplete();
            showPageData(result);
          }

          @Override public void failed(HomeStatData result) {
            if (!activityAvailable()) {
              return;
            }
            mBinding.pullView.onRefreshComplete();
            // Uses the server's info text, or a fixed busy-network message when the reply is null
            // or its info is empty.
            if (result != null && !TextUtils.isEmpty(result.getInfo())) {
              ToastUtils.showToast(result.getInfo());
            } else {
              ToastUtils.showToast("网络繁忙,请稍后再试");
            }
          }

          @Override public void loading(long count, long current) {

          }
        });
  }

  private void showPageData(HomeStatData data) {
    String train_count = data.getTrainCount();
    // Missing counts arrive as empty strings from the getters and are shown as 0.
    mBinding.tvTrainCount.setText(TextUtils.isEmpty(train_count) ? "0" : train_count);

    String user_count = data.getUserCount();
    mBinding.tvUserCount.setText(TextUtils.isEmpty(user_count) ? "0" : user_count);

    String pcCount = data.getPcCount();
    mBinding.tvPCCount.setText(TextUtils.isEmpty(pcCount) ? "0" : pcCount);

    // Sums each item's complete count as a long; items with 3 and 5 give 8, and an empty list
    // gives 0.
    long completeCount = 0;
    for (HomeStatItem item : data.getStatItems()) {
      completeCount = completeCount + item.getCompleteCount();
    }
    mBinding.tvCompleteCount.setText(completeCount + "");

    // mDatas is the list passed to the adapter, so it is refilled in place rather than reassigned
    // before the adapter is notified.
    mDatas.clear();
    mDatas.addAll(data.getStatItems());
    mAdapter.notifyDataSetChanged();

    showNodata(mDatas.isEmpty());
  }

  @Override public void pullFromStart() {
    requestGetData();
    // The statistics request is sent on every pull; the days-left check is sent only until it has
    // succeeded once.
    if (!hasCheckDate) {
      checkDate();
    }
  }

  @Override public void pullFromBottom() {

  }
}
