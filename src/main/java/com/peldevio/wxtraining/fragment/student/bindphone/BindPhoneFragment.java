/*
 * Binds a mobile number to the account passed in through the host activity's intent, then logs
 * that account in. A tap on the code button checks the number and asks the server for an SMS code.
 * Once the code is sent, a 60-second countdown runs on that button. Submit checks the number and
 * code and sends them with the account. On success it updates the shared user record, writes it to
 * the local LiteOrm database, posts an event to close the login screen and opens MainActivity. The
 * countdown subscription is the only state kept between requests, and onDestroy cancels it.
 */
package com.peldevio.wxtraining.fragment.student.bindphone;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.MainActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentBindPhoneBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.RegexUtils;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 绑定手机号
 */
public class BindPhoneFragment extends ElectricBaseFragment {
    /**
     * Intent extra key under which the host activity must pass a Serializable UserInfo;
     * findViewById reads it before any request is made.
     */
    public static String KEY_USER_INFO = "KEY_USER_INFO";//用户信息
    /**
     * Intent extra key for a boolean; when it is absent, findViewById treats it as false.
     */
    public static String KEY_AUTO_LOGIN = "KEY_AUTO_LOGIN";//是否要连续登录
    /**
     * Number of ticks in the countdown, one per second, so the code button stays locked for about
     * 60 seconds.
     */
    private static final int SMS_SECOND = 60;//短信验证码时长
    private FragmentBindPhoneBinding mBinding;
    private BaseRequestClient mRequestClient;

    private UserInfo mUserInfo;
    /**
     * Holds the running countdown so that onDestroy can stop it.
     */
    private Subscription mSubscribe;
    /**
     * When true, a successful bind keeps the password in the database and sets the
     * remember-password flag to 1; when false, both are cleared.
     */
    private boolean mAutoLogin;//是否要连续登录

    public static BindPhoneFragment newInstance() {
        Bundle args = new Bundle();

        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bind_phone, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mRequestClient = new BaseRequestClient(mContext);
        // Both requests read the account from this object, so a missing extra leaves it null and
        // submit would fail when it reads the account.
        mUserInfo = (UserInfo) mContext.getIntent().getSerializableExtra(KEY_USER_INFO);
        mAutoLogin = mContext.getIntent().getBooleanExtra(KEY_AUTO_LOGIN, false);

        // The application gets this user before any request, so other screens see the same record.
        application.setUserInfo(mUserInfo);
        initListener();
    }

    private void initListener() {
        mBinding.ivDetele.setOnClickListener(this);
        mBinding.btnGetSmsCode.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has text; INVISIBLE keeps its space in
                // the layout, so the field does not shift.
                if (s.toString().length() > 0) {
                    mBinding.ivDetele.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivDetele.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Stops further countdown ticks, so updateCountDownUI is not called after the fragment is
        // gone.
        if (mSubscribe != null) mSubscribe.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGetSmsCode) {
            //获取短信验证码
            String phone = mBinding.etPhone.getText().toString().trim();
            // The number is trimmed first, so leading or trailing spaces do not fail the check.
            if (!RegexUtils.isMobileSimple(phone)) {
                showMessage("请输入正确的手机号!");
                return;
            }
            requestGetSmsCode(phone);
        } else if (v.getId() == R.id.ivDetele) {
            mBinding.etPhone.setText("");
        } else if (v.getId() == R.id.btnSubmit) {
            requestBindPhone();
        }
    }

    private void requestBindPhone() {
        // The phone check is repeated here because submit can be tapped without ever asking for a
        // code.
        String phone = mBinding.etPhone.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            showMessage("请输入正确的手机号!");
            return;
        }
        String code = mBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMessage("请输入验证码");
            return;
        }
        BaseRequest request = new BaseRequest();
        // The server receives the number, the account from the intent and the SMS code under these
        // three keys.
        request.put("TelePhone", phone)
                .put("UserAccount", mUserInfo.getUserAccount())
                .put("PhoneYzm", code);
        showProgressDialog();
        mRequestClient.sendRequest("SetUserPhone", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
            @Override
            public void callBack(CommonResult<String> obj) {
                // The answer can arrive after the activity has closed; then nothing is saved and
                // no screen is opened.
                if (!activityAvailable()) return;
                showMessage("手机号绑定成功");

                //用绑定的手机号登录
                mUserInfo.setTelephone(phone);
                // With auto login, the password is remembered and the application's login-exit
                // flag is set to true; otherwise only the remember flag is cleared.
                if (mAutoLogin) {//走连续登录
                    mUserInfo.setIsRememberPw(1);

                    application.updateLoginExit(true);
                } else {//不是连续登录
                    mUserInfo.setIsRememberPw(0);
                }
                // The user is marked logged in, with the login time stored as a string of epoch
                // milliseconds.
                mUserInfo.setIsLogin(1);
                mUserInfo.setLoginTime(System.currentTimeMillis() + "");
                application.setUserInfo(mUserInfo);

                // Without auto login, the password is blanked only for the database write and then
                // restored on the in-memory object.
                String savedPassword = mUserInfo.getPassword();
                if (!mAutoLogin) {
                    mUserInfo.setPassword("");
                }
                saveUserToDb(mUserInfo);
                mUserInfo.setPassword(savedPassword);
                // Subscribers to this string event close the login screen before MainActivity
                // replaces this one.
                EventBus.getDefault().post("LoginActivityFinish");//关闭loginactivity

                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                mContext.finish();
            }

            @Override
            public void failed(CommonResult<String> result) {
                if (!activityAvailable()) return;
                dismissProgressDialog();
                // The server's own message is shown when it has one; a null result or empty info
                // falls back to a generic busy message.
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

    /**
     * 获取短信验证码
     */
    private void requestGetSmsCode(String phone) {
        // Only the number is sent; the server issues the code that submit later returns under
        // PhoneYzm.
        BaseRequest request = new BaseRequest();
        request.put("TelePhone", phone);
        showProgressDialog("加载中...");
        mRequestClient.sendRequest("SetPhoneYzm", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
            @Override
            public void callBack(CommonResult<String> obj) {
                // The answer can come after the screen is gone; then nothing is shown or counted.
                if (!activityAvailable()) return;
                dismissProgressDialog();
                showMessage(getString(R.string.smscode_has_been_sent));
                //开启短信倒计时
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
            public void loading(long total, long current) {

            }
        });
    }

    //短信倒计时
    private void startCountDown() {
        // interval emits 0, 1, 2… once a second from now, and take(60) stops after 60 values.
        // observeOn moves each tick and the completion onto the main thread, which makes the view
        // updates legal.
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SMS_SECOND)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Completion always resets the button, even if the last tick has already
                        // shown 0.
                        updateCountDownUI(0);
                    }
                })
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Maps tick n to the seconds left: tick 0 gives 59, tick 58 gives 1 and
                        // tick 59 gives 0, which re-enables the button.
                        updateCountDownUI(SMS_SECOND - aLong - 1);
                    }
                });
    }

    /**
     * Takes the seconds left. At 0 the button is enabled again with its label restored. Any other
     * value shows the remaining seconds, and at 59, the first tick, the button is also disabled so
     * a second request cannot start.
     */
    public void updateCountDownUI(long countDown) {
        if (countDown == 0) {
            mBinding.btnGetSmsCode.setEnabled(true);
            mBinding.btnGetSmsCode.setText("获取验证码");
        } else {
            //倒计时第一次回调时禁用按钮
            if (countDown == SMS_SECOND - 1) {
                mBinding.btnGetSmsCode.setEnabled(false);
            }
            mBinding.btnGetSmsCode.setText(String.format("重新获取(%s)", countDown));
        }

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
            // Only the first match is replaced. Its planid and classPcId are copied to the new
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
