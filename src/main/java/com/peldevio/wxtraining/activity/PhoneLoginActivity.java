/*
 * Drives phone-number login. The user first requests an SMS code, which starts a 60-second
 * countdown on the request button, then submits the phone and code to the LoginPhone endpoint. The
 * returned UserInfo decides the route: users flagged by isVistor() without an account name go to a
 * profile-completion screen, and users who need an organization fetch a list and may pick one in a
 * dialog. The other routes end in jumpMain, which stores the user in the application and a LiteOrm
 * database, posts a string event and opens MainActivity. The activity stays registered with
 * EventBus for its whole life, so posting FINISH closes it.
 */
package com.peldevio.wxtraining.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.SelectTrainOrgAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseActivity;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.ActivityPhoneLoginBinding;
import com.peldevio.wxtraining.databinding.DialogSelectTrainOrgBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.TrainOrg;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.model.result.TrainOrgResult;
import com.peldevio.wxtraining.utils.RegexUtils;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class PhoneLoginActivity extends ElectricBaseActivity implements View.OnClickListener {
    private ActivityPhoneLoginBinding binding;
    /**
     * Length of the countdown in seconds, also used as the number of interval ticks taken.
     * updateCountDownUI disables the button when it sees 59, which is the first value shown only
     * while this stays 60.
     */
    private static final int SMS_SECOND = 60;
    /**
     * Event string that onEventMainThread matches; posting it on the default EventBus closes this
     * screen.
     */
    public static final String FINISH = "PhoneLoginActivityFinish";
    private BaseRequestClient mRequestClient;
    /**
     * Countdown subscription, kept so onDestroy can stop the timer.
     */
    private Subscription mSubscribe;

    @Override
    protected void init() {
        mRequestClient = new BaseRequestClient(this);
        // Starts with no user held by the application; only the isVistor() branch and jumpMain set
        // one again.
        application.setUserInfo(null);
        binding.btLogin.setOnClickListener(this);
        binding.btnGetSmsCode.setOnClickListener(this);
        binding.accountLogin.setOnClickListener(this);
        binding.ivDetele.setOnClickListener(this);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
                // shift as text appears or disappears.
                if (s.toString().length() > 0) {
                    binding.ivDetele.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDetele.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void findViewById() {

    }

    @Override
    protected void setContentView() {
        Window window = getWindow();
        // Translucent status and navigation bars need API 19; older versions keep the default
        // bars.
        if (Build.VERSION.SDK_INT >= 19) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login);
        // Pairs with the unregister in onDestroy, so String events reach this screen from creation
        // until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mSubscribe != null) {
            // Stops the interval so updateCountDownUI no longer touches the binding after the
            // activity is gone.
            mSubscribe.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread for every posted String; only FINISH is acted on and
     * other strings are ignored.
     */
    public void onEventMainThread(String events) {
        if (FINISH.equals(events)) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login://手机登录
                String phone = binding.etPhone.getText().toString().trim();
                String smsCode = binding.etCode.getText().toString().trim();
                // The phone is checked before the code, so when both are invalid only the phone
                // message shows.
                if (!RegexUtils.isMobileSimple(phone)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                phoneLogin(phone, smsCode);
                break;
            case R.id.btnGetSmsCode:
                String phoneStr = binding.etPhone.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(phoneStr)) {
                    ToastUtils.showToast("请输入正确的手机号!");
                    return;
                }
                requestGetSmsCode(phoneStr);
                break;
            case R.id.accountLogin://账号登录
                // Closes this screen and returns to whichever activity is below it.
                finish();
                break;
            case R.id.ivDetele:
                binding.etPhone.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 获取短信验证码
     */
    private void requestGetSmsCode(String phone) {
        BaseRequest baseRequest = new BaseRequest();
        baseRequest.put("TelePhone", phone);
        showProgressDialog("加载中...");
        mRequestClient.sendRequest("SetPhoneYzm", baseRequest, new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {

            @Override
            public void callBack(CommonResult<String> result) {
                dismissProgressDialog();
                // The countdown starts only after the server accepts the request; on failure the
                // button stays enabled for another try.
                ToastUtils.showToast(getString(R.string.smscode_has_been_sent));
                //开启倒计时更新UI
                startCountDown();
            }

            @Override
            public void failed(CommonResult<String> result) {
                dismissProgressDialog();
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * 开始更新UI进行倒计时
     */
    private void startCountDown() {
        // Trace: interval emits 0, 1, ... at one-second steps and take stops after 60 values (0 to
        // 59). Each value n shows 60-(n+1), so 0 shows 59 at once and 59 shows 0 after 59 seconds.
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS) //设置0延迟，每隔一秒发送一条数据
                .take(SMS_SECOND) //发送60次
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        updateCountDownUI(0);
                    }
                })
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long number) {
                        updateCountDownUI(SMS_SECOND - (number + 1)); //使用number累加形成倒计数
                    }
                });

    }

    /**
     * ui线程调用
     *
     * @param currentSecond 需要更新的当前秒数
     */
    public void updateCountDownUI(long currentSecond) {
        // 0 is reached twice per run, from the last tick and from doOnCompleted; both set the same
        // state.
        if (currentSecond == 0) {
            binding.btnGetSmsCode.setEnabled(true);
            binding.btnGetSmsCode.setText("获取验证码");
        } else {
            // 59 is the first value of a 60-second run, so the button is disabled once per
            // countdown rather than on every tick.
            if (currentSecond == 59) {
                binding.btnGetSmsCode.setEnabled(false);
            }
            binding.btnGetSmsCode.setText(String.format("重新获取(%s)", currentSecond));
        }
    }

    /**
     * 手机号登录
     */
    private void phoneLogin(String phone, String smsCode) {
        BaseRequest request = new BaseRequest();
        request.put("TelePhone", phone);
        request.put("PhoneYzm", smsCode);
        showProgressDialog("正在登录,请等待...");
        mRequestClient.sendRequest("LoginPhone", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<UserInfo>>() {
            @Override
            public void callBack(CommonResult<UserInfo> result) {
                // 登录成功,进入主页
                final UserInfo data = result.getData();

                // A null payload or a failed isAuthOk check ends in the error toast. Each branch
                // dismisses the progress dialog here except the organization lookup, which
                // dismisses it in its own callback.
                if (data != null && data.isAuthOk()) {
                    if (data.isVistor()) { //游客登录
                        dismissProgressDialog();
                        // The phone typed on this screen is copied onto the user before it is
                        // stored.
                        data.setTelephone(phone);
                        application.setUserInfo(data);
                        if (!TextUtils.isEmpty(data.getUserAccount())){ //userAccount为空的话,跳到完善个人信息界面
                            jumpMain(data);
                        } else {
                            // Without an account name the user goes to the profile-completion
                            // screen. This activity stays open and only the code field is cleared,
                            // so another login attempt needs the code entered again.
                            Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                            intent.putExtra(GlobalCons.KEY_TITLE, "完善信息");
                            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.COMPLETE_USER_INFO.ordinal());
                            startActivity(intent);
                            binding.etCode.setText("");
                        }

                    } else {
                        // (登录成功，选择机构)
                        if (data.isJoinOrgOrEnterprise() && TextUtils.isEmpty(data.getDeptId())) { // 正式账号如果没有机构参加培训,需要手动选择安全机构
                            // The progress dialog stays up across this second request.
                            requestGetUserTrainOrgList(data);
                        } else {
                            dismissProgressDialog();
                            jumpMain(data);
                        }
                    }

                } else {
                    dismissProgressDialog();
                    ToastUtils.showToast("身份信息异常，请联系管理员");
                }
            }

            @Override
            public void failed(CommonResult<UserInfo> result) {
                // Failure shows no message here; only the dialog is dismissed.
                dismissProgressDialog();

            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * 查询登陆用户安全机构列表用于供其选择部门
     */
    private void requestGetUserTrainOrgList(final UserInfo userInfo) {
        BaseRequest baseRequest = new BaseRequest();
        // Sends the user object itself as the JSON body with an empty BaseRequest; the returned
        // list decides the route.
        mRequestClient.httpPostByJsonNew("postTrainOrg", userInfo, baseRequest, TrainOrgResult.class, new BaseRequestClient.RequestClientNewCallBack<TrainOrgResult>() {
            @Override
            public void callBack(TrainOrgResult result) {
                dismissProgressDialog();
                if (result != null && result.getMyTrainOrg() != null && result.getMyTrainOrg().size() > 0) {
                    List<TrainOrg> myTrainOrg = result.getMyTrainOrg();
                    // More than one organization needs the user's choice. With exactly one, its
                    // orgId, deptCode and deptName are copied onto the user and login proceeds
                    // directly.
                    if (myTrainOrg.size() > 1) {
                        showSelectTrainOrgDialog(myTrainOrg, userInfo);
                    } else {
                        if (myTrainOrg.get(0) != null) {
                            userInfo.setDeptId(myTrainOrg.get(0).getOrgId());
                            userInfo.setDeptCode(myTrainOrg.get(0).getDeptCode());
                            userInfo.setDeptName(myTrainOrg.get(0).getDeptName());
                            jumpMain(userInfo);
                        } else {
                            ToastUtils.showToast("暂无机构信息!");
                        }
                    }
                } else {
                    // A missing or empty list leaves the user on this screen, and jumpMain is not
                    // reached.
                    ToastUtils.showToast("暂无机构信息!");
                }
            }

            @Override
            public void failed(TrainOrgResult result) {
                dismissProgressDialog();
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    ToastUtils.showToast(result.getInfo());
                } else {
                    ToastUtils.showToast("网络繁忙,请稍后再试");
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * 选择安全机构部门的dialog
     */
    private void showSelectTrainOrgDialog(final List<TrainOrg> myTrainOrg, final UserInfo userInfo) {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_train_org, null);
        final DialogSelectTrainOrgBinding bind = DataBindingUtil.bind(dialogView);
        // The cast needs the runtime list to be an ArrayList; any other List type throws
        // ClassCastException here.
        final SelectTrainOrgAdapter selectTrainOrgAdapter = new SelectTrainOrgAdapter(this, (ArrayList<TrainOrg>) myTrainOrg);
        bind.listView.setAdapter(selectTrainOrgAdapter);
        final Dialog dialog = new Dialog(this);
        // Looks up the platform title divider by name; if the theme has none, getIdentifier gives
        // 0, no view is found and the null check skips it.
        int dividerID = dialog.getContext().getResources()
                .getIdentifier("android:id/titleDivider", null, null);
        View divider = dialog.findViewById(dividerID);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
        dialog.setContentView(dialogView);
        // Touching outside does not dismiss the dialog, so the choice is closed through Cancel or
        // Confirm.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // A transparent window background lets the layout's own shape show, and a 0.5 dim darkens
        // the activity behind.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);
        bind.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping only marks the row in the adapter; nothing is applied to the user until
                // Confirm.
                TrainOrg trainOrg = myTrainOrg.get(position);
                selectTrainOrgAdapter.setSelected(trainOrg);
            }
        });
        bind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves the user without a department and on this screen; logging in again
                // repeats the lookup.
                dialog.dismiss();
            }
        });
        // 确定选择的部门
        bind.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainOrg selected = selectTrainOrgAdapter.getSelected();
                // Confirm with no row tapped keeps the dialog open.
                if (selected == null) {
                    ToastUtils.showToast("请选择培训机构");
                    return;
                }
                userInfo.setDeptId(selected.getOrgId());
                userInfo.setDeptCode(selected.getDeptCode());
                userInfo.setDeptName(selected.getDeptName());
                dialog.dismiss();
                jumpMain(userInfo);
            }
        });
    }

    /***
     * 跳转到主页
     */
    private void jumpMain(UserInfo user) {
        user.setIsRememberPw(0);//手机登录默认不记住密码
        // The login time is stored as epoch milliseconds in decimal text.
        application.updateLoginExit(true);
        user.setIsLogin(1);
        user.setLoginTime(System.currentTimeMillis() + "");
        application.setUserInfo(user);
        // Persisted before MainActivity starts, so the database already marks this user as logged
        // in.
        saveUserToDb(user);
        // 结束登录页
        EventBus.getDefault().post("LoginActivityFinish");

        // finish() after startActivity removes this screen from the back stack, so Back from
        // MainActivity does not return here.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Clears the login flag on every stored user, then saves this one, which jumpMain has already
     * set to isLogin 1.
     */
    private void saveUserToDb(UserInfo user) {
        DataBase db = LiteOrm.newCascadeInstance(this, ElectricApplication.DB_NAME);
        // 改变之前登录用户的状态
        ArrayList<UserInfo> list = db.queryAll(UserInfo.class);
        if (list != null && list.size() > 0) {
            for (UserInfo u : list) {
                u.setIsLogin(0);
                db.update(u);
            }
        }

        // An earlier row with the same userAccount is replaced, but its planid and classPcId carry
        // over to the new row. Only the first match is deleted.
        QueryBuilder where = new QueryBuilder(UserInfo.class).where("userAccount=?", new String[]{user.getUserAccount()});
        ArrayList<UserInfo> userInfos = db.query(where);
        if (userInfos != null && userInfos.size() > 0) {
            db.delete(userInfos.get(0));
            user.setPlanid(userInfos.get(0).getPlanid());
            user.setClassPcId(userInfos.get(0).getClassPcId());
            db.save(user);
        } else {
            db.save(user);
        }

        // Each call opens its own cascade instance and closes it here.
        db.close();
    }
}
