/*
 * Collects the user's name and ID number, registers them with the server and then logs the user
 * in. The result decides the next step. An account whose authorization fails gets a message. An
 * account that belongs to an organisation or enterprise but has no department id causes a fetch of
 * its training organisations. Any other account goes straight to the main screen. With one
 * organisation it is used directly; with several, a dialog asks the user to pick one. jumpMain
 * then saves the user, closes the login screens by events and opens MainActivity.
 */
package com.peldevio.wxtraining.fragment.student.completeuserinfo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.MainActivity;
import com.peldevio.wxtraining.adapter.SelectTrainOrgAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.DialogSelectTrainOrgBinding;
import com.peldevio.wxtraining.databinding.FragmentCompleteUserInfoBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.TrainOrg;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.model.result.TrainOrgResult;
import com.peldevio.wxtraining.utils.IdCardUtil;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 完善用户信息
 */
public class CompleteUserInfoFragment extends ElectricBaseFragment {
    private FragmentCompleteUserInfoBinding mBinding;
    private BaseRequestClient mRequestClient;
    /**
     * Taken from the application in findViewById; only its telephone is sent, and the server's
     * reply supplies the user that is saved.
     */
    private UserInfo mUserInfo;

    public static CompleteUserInfoFragment newInstance() {
        Bundle args = new Bundle();

        CompleteUserInfoFragment fragment = new CompleteUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_complete_user_info, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mRequestClient = new BaseRequestClient(mContext);
        mUserInfo = application.getUserInfo();
        initListener();
    }

    private void initListener() {
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            requestCompleteInfo();
        }
    }

    private void requestCompleteInfo() {
        String name = mBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入姓名");
            return;
        }
        String idCard = mBinding.etIdCard.getText().toString().trim();
        // The ID must pass validate18Idcard before anything is sent.
        if (!IdCardUtil.validate18Idcard(idCard)) {
            showMessage("请输入正确的身份证号");
            return;
        }
        BaseRequest request = new BaseRequest();
        // The account is sent in upper case, so a trailing letter x is sent as X.
        request.put("TelePhone", mUserInfo.getTelephone())
                .put("UserAccount", idCard.toUpperCase())
                .put("UserName", name);
        showProgressDialog();
        mRequestClient.sendRequest("SetUserInfo", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<UserInfo>>() {
            @Override
            public void callBack(CommonResult<UserInfo> obj) {
                if (!activityAvailable()) return;
                UserInfo userInfo = obj.getData();
                // A null user or one that fails isAuthOk ends here with a message to contact the
                // administrator.
                if (userInfo != null && userInfo.isAuthOk()) {
                    // The org list is fetched only when the user has joined an organisation or
                    // enterprise and the department id is still empty. The progress dialog stays
                    // up until that second request answers.
                    if (userInfo.isJoinOrgOrEnterprise() && TextUtils.isEmpty(userInfo.getDeptId())) {
                        requestGetUserTrainOrgList(userInfo);
                    } else {
                        dismissProgressDialog();
                        jumpMain(userInfo);
                    }
                } else {
                    dismissProgressDialog();
                    ToastUtils.showToast("身份信息异常，请联系管理员");
                }
            }

            @Override
            public void failed(CommonResult<UserInfo> result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    private void requestGetUserTrainOrgList(UserInfo userInfo) {
        BaseRequest request = new BaseRequest();
        // Posts the returned user as JSON to postTrainOrg and parses the answer as TrainOrgResult.
        mRequestClient.httpPostByJsonNew("postTrainOrg", userInfo, request, TrainOrgResult.class, new BaseRequestClient.RequestClientNewCallBack<TrainOrgResult>() {
            @Override
            public void callBack(TrainOrgResult obj) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                // A null result, a null list or an empty list leaves the user on this screen with
                // a no-organisation message.
                if (obj == null || obj.getMyTrainOrg() == null || obj.getMyTrainOrg().size() <= 0) {
                    ToastUtils.showToast("暂无机构信息!");
                } else {
                    List<TrainOrg> myTrainOrg = obj.getMyTrainOrg();
                    // Several organisations need a choice in the dialog; exactly one is applied
                    // without asking.
                    if (myTrainOrg.size() > 1) {
                        showSelectTrainOrgDialog(myTrainOrg, userInfo);
                    } else {
                        //设置默认选择的机构id
                        TrainOrg trainOrg = myTrainOrg.get(0);
                        // A null single entry is treated the same as an empty list.
                        if (trainOrg != null) {
                            userInfo.setDeptId(trainOrg.getOrgId());
                            userInfo.setDeptCode(trainOrg.getDeptCode());
                            userInfo.setDeptName(trainOrg.getDeptName());
                            jumpMain(userInfo);
                        } else {
                            ToastUtils.showToast("暂无机构信息!");
                        }

                    }
                }
            }

            @Override
            public void failed(TrainOrgResult result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }


    private void showSelectTrainOrgDialog(List<TrainOrg> myTrainOrg, final UserInfo userInfo) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_train_org, null);
        final DialogSelectTrainOrgBinding binding = DataBindingUtil.bind(view);
        // The list is cast to ArrayList for the adapter, so it must be an ArrayList at runtime or
        // the cast throws ClassCastException.
        final SelectTrainOrgAdapter selectTrainOrgAdapter = new SelectTrainOrgAdapter(mContext, (ArrayList<TrainOrg>) myTrainOrg);
        binding.listView.setAdapter(selectTrainOrgAdapter);
        final Dialog dialog = new Dialog(mContext);
        //去除dialog顶部横线
        int dividerID = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        // getIdentifier returns 0 when the id is unknown; if no view is found, the divider step is
        // skipped.
        View divider = dialog.findViewById(dividerID);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        dialog.setContentView(view);
        // A tap outside does not close the dialog, so the user must pick through confirm or leave
        // through cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        // The window is only available after show, so it is styled here: a transparent background
        // lets the layout draw its own shape, and the area behind is dimmed by half.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0.5f);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only marks the item as selected in the adapter; nothing is applied until
                // confirm.
                TrainOrg trainOrg = myTrainOrg.get(position);
                selectTrainOrgAdapter.setSelected(trainOrg);
            }
        });
        // Cancel closes the dialog without setting a department, and the user stays on this
        // screen.
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainOrg selected = selectTrainOrgAdapter.getSelected();
                // With nothing selected, confirm shows a prompt and the dialog stays open.
                if (selected == null) {
                    ToastUtils.showToast("请选择培训机构");
                    return;
                }
                //设置所选的机构信息
                userInfo.setDeptId(selected.getOrgId());
                userInfo.setDeptCode(selected.getDeptCode());
                userInfo.setDeptName(selected.getDeptName());
                // The chosen organisation's id, code and name are copied into the department
                // fields before the user is logged in.
                dialog.dismiss();
                jumpMain(userInfo);
            }
        });
    }

    private void jumpMain(UserInfo userInfo) {
        // Unlike BindPhoneFragment, this path always clears the remember-password flag and always
        // sets the login-exit flag to true.
        userInfo.setIsRememberPw(0);
        application.updateLoginExit(true);

        userInfo.setIsLogin(1);
        userInfo.setLoginTime(System.currentTimeMillis() + "");
        // The application gets the server's user, which replaces the one read in findViewById.
        application.setUserInfo(userInfo);

        // The account written here is the one returned by the server, which the database lookup
        // matches on.
        saveUserToDb(userInfo);
        // Two events are posted: one closes the login screen and one closes the phone-login
        // screen, before MainActivity opens and this activity finishes.
        EventBus.getDefault().post("LoginActivityFinish");//关闭loginactivity
        //关闭手机号登录界面
        EventBus.getDefault().post("PhoneLoginActivityFinish");

        Intent intent = new Intent(mContext, MainActivity.class);
        startActivity(intent);
        mContext.finish();
    }

    private void saveUserToDb(UserInfo userInfo) {
        // A new cascade database instance is opened for each save and closed at the end.
        DataBase liteOrm = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        //清空所有已保存用户的islogin属性字段值
        ArrayList<UserInfo> users = liteOrm.queryAll(UserInfo.class);
        // Every stored user is first marked logged out, so only the row saved below carries the
        // logged-in flag.
        if (users != null && users.size() > 0) {
            for (UserInfo user : users) {
                user.setIsLogin(0);
                liteOrm.update(user);
            }
        }

        // Looks up stored rows with the same userAccount as the user being saved.
        QueryBuilder<UserInfo> where = new QueryBuilder<UserInfo>(UserInfo.class).where("userAccount=?", new String[]{userInfo.getUserAccount()});
        ArrayList<UserInfo> query = liteOrm.query(where);//查询已保存的该账号用户信息

        if (query != null && query.size() > 0) {
            // Only the first match is deleted. Its planid and classPcId are copied onto the new
            // record, so those values survive the re-save.
            liteOrm.delete(query.get(0));
            userInfo.setPlanid(query.get(0).getPlanid());
            userInfo.setClassPcId(query.get(0).getClassPcId());
            liteOrm.save(userInfo);

        } else {
            liteOrm.save(userInfo);
        }
        liteOrm.close();
    }
}
