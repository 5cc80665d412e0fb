/*
 * Lets the signed-in user join an organisation by invitation code and then restarts the app's main
 * screen as that updated user. The code comes either from the launching intent, which triggers an
 * immediate lookup, or from the text field on submit. "GetDeptNumber" first resolves the code to a
 * name shown in a confirm dialog. Only on confirmation does "GetAddDept" join with the same code
 * and return the updated user. jumpMain then marks that user logged in, stores them in memory and
 * in the LiteOrm database, and opens MainActivity in a fresh task.
 */
package com.peldevio.wxtraining.fragment.student.joinenterprise;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.MainActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentJoinEnterpriseBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.DialogUtils;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

public class JoinEnterpriseFragment extends ElectricBaseFragment {
    private FragmentJoinEnterpriseBinding mBinding;
    private BaseRequestClient mRequestClient;

    /**
     * Arguments stay empty; every input this fragment uses is read from the host activity's intent
     * instead.
     */
    public static JoinEnterpriseFragment newInstance() {

        Bundle args = new Bundle();
        JoinEnterpriseFragment fragment = new JoinEnterpriseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_join_enterprise, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        // The client must exist before any request, so it is built before the prefilled-code
        // lookup below can fire.
        mRequestClient = new BaseRequestClient(mContext);
        String code = mContext.getIntent().getStringExtra(GlobalCons.KEY_CODE);
        if (!TextUtils.isEmpty(code)) {
            mBinding.etCode.setText(code);
            requestGetEnterpriseInfo(code);
        }
        initListener();
    }

    private void initListener() {
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            // Trimming makes whitespace-only input count as empty, so it gets the prompt instead
            // of a request.
            String code = mBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入企业数字邀请码");
                return;
            } else {
                requestGetEnterpriseInfo(code);
            }
        }
    }

    /**
     * 获取企业信息,加入
     *
     * @param code
     */
    private void requestGetEnterpriseInfo(final String code) {
        // Each callback dismisses this dialog only while the activity is still available;
        // otherwise it returns early without touching any view.
        showProgressDialog();
        BaseRequest request = new BaseRequest();
        request.put("deptCode", code);
        mRequestClient.sendRequest("GetDeptNumber", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
            @Override
            public void callBack(CommonResult<String> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                String content = String.format("确定加入\n%s", result.getData());
                // The first listener only closes the dialog; the second closes it and sends the
                // join request with the code that was just looked up.
                DialogUtils.getInstance().showConfirmCancelDialog(mContext, content, new DialogUtils.DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        dialog.dismiss();
                    }
                }, new DialogUtils.DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        dialog.dismiss();
                        requestJoinEnterprise(code);
                    }
                });
            }

            @Override
            public void failed(CommonResult<String> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                // The server's message is shown when present; a null result or empty info falls
                // back to the generic busy text.
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
            }

            @Override
            public void loading(long current, long total) {
            }
        });
    }

    /**
     * 确认加入企业
     *
     * @param code
     */
    private void requestJoinEnterprise(String code) {
        showProgressDialog();
        BaseRequest request = new BaseRequest();
        // The user id comes from the application's current user, so a user must already be set
        // there before joining.
        request.put("deptCode", code).put("UserId", application.getUserInfo().getUserId());
        mRequestClient.sendRequest("GetAddDept", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<UserInfo>>() {
            @Override
            public void callBack(CommonResult<UserInfo> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                final UserInfo userInfo = result.getData();
                String msg = String.format("您已成功加入 %s \n将直接进入 %s!", userInfo.getDeptName(), userInfo.getDeptName());
                // The single button on the tip dialog is the only way forward to jumpMain with the
                // returned user.
                DialogUtils.getInstance().showTipDialog(mContext, msg, "我知道了", false, new DialogUtils.DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View v) {
                        dialog.dismiss();
                        jumpMain(result.getData());
                    }
                });
            }

            @Override
            public void failed(CommonResult<UserInfo> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
            }

            @Override
            public void loading(long current, long total) {
            }
        });
    }

    /**
     * The login fields are set before setUserInfo and saveUserToDb, so the in-memory and stored
     * copies both carry them; the login time is epoch milliseconds as a string.
     */
    private void jumpMain(UserInfo user) {
        user.setIsRememberPw(1);
        application.updateLoginExit(true);
        user.setIsLogin(1);
        user.setLoginTime(System.currentTimeMillis() + "");
        application.setUserInfo(user);
        saveUserToDb(user);
        Intent intent = new Intent(application, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK empties the existing task, so Back from MainActivity
        // cannot return to this join screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The visitor flag is passed on from this screen's intent and defaults to false when
        // absent.
        intent.putExtra(GlobalCons.KEY_FROM_VISITOR, mContext.getIntent().getBooleanExtra(GlobalCons.KEY_FROM_VISITOR, false));
        startActivity(intent);
    }

    /**
     * A cascade database instance is opened for each call and closed at the end.
     */
    private void saveUserToDb(UserInfo user) {
        DataBase liteOrm = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);

        // Every stored user is cleared to isLogin 0 first, so the record saved below is the only
        // one marked logged in.
        ArrayList<UserInfo> dbUsers = liteOrm.queryAll(UserInfo.class);
        if (dbUsers != null && dbUsers.size() > 0) {
            for (UserInfo userDb : dbUsers) {
                userDb.setIsLogin(0);
                liteOrm.update(userDb);
            }
        }
        // Matches stored users by account. If one exists, the first match is deleted and its
        // planid and classPcId are copied onto the new user before saving, so those local values
        // survive the replacement.
        QueryBuilder<UserInfo> builder = new QueryBuilder<UserInfo>(UserInfo.class);
        builder.where("userAccount=?", new String[]{user.getUserAccount()});
        ArrayList<UserInfo> userInfo = (ArrayList<UserInfo>) liteOrm.query(builder);
        if (userInfo != null && userInfo.size() > 0) {
            liteOrm.delete(userInfo.get(0));
            user.setPlanid(userInfo.get(0).getPlanid());
            user.setClassPcId(userInfo.get(0).getClassPcId());
            liteOrm.save(user);
        } else {
            liteOrm.save(user);
        }
        liteOrm.close();
    }
}
