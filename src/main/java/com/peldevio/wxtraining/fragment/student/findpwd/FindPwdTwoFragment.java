/*
 * Runs the second password-recovery step. It shows the phone found in step one, requests an SMS
 * code for it automatically, and lets the user submit the received code for verification. Each
 * successful send starts an RxJava countdown that disables the resend control and relabels it
 * every second until it re-enables at zero. Submitting stores the code in the shared FindPwdData
 * and checks it with the server; on success, step three opens with that object. EventBus
 * registration is paired across setContentView and onDestroy, and onDestroy also stops the
 * countdown.
 */
package com.peldevio.wxtraining.fragment.student.findpwd;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentFindPwdTwoBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.fragment.student.findpwd.entity.FindPwdData;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.Utils;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * <p>
 * 找回密码第二步
 */
public class FindPwdTwoFragment extends ElectricBaseFragment {

    /**
     * Posted by FindPwdThreeFragment after a successful password update. onEventMainThread then
     * finishes this screen's host activity.
     */
    public static final String FINISH = "FindPwdTwoFragmentFinish";
    private static final int SMS_SECOND = 60;
    private FragmentFindPwdTwoBinding mBinding;
    private BaseRequestClient mRequestClient;
    /**
     * Holds the running countdown so that onDestroy can stop it. It stays null until the first
     * code has been sent.
     */
    private Subscription mSubscribe;
    /**
     * Arrives from step one holding the ID card and phone. requestCheckSmsCode adds the SMS code
     * and forwards this same object to step three.
     */
    private FindPwdData mFindPwdData;

    public static FindPwdTwoFragment newInstance() {
        Bundle args = new Bundle();
        FindPwdTwoFragment fragment = new FindPwdTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_pwd_two, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mRequestClient = new BaseRequestClient(mContext);
        // Must be read before the phone is displayed or any request is made, because every request
        // here takes the phone from it.
        mFindPwdData = (FindPwdData) mContext.getIntent().getSerializableExtra(GlobalCons.KEY_DATA);
        mBinding.tvPhone.setText(mFindPwdData.getPhone());
        // Requests the first SMS code automatically by simulating a tap 200 ms later. By then
        // initListener below has registered the click listener, so the tap reaches onClick.
        Utils.getHandler().postDelayed(() -> mBinding.tvGetSmsCode.performClick(), 200);
        btnEnable(false);
        initListener();
    }

    private void initListener() {
        mBinding.tvGetSmsCode.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.etSmsCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables submit once the code has at least six characters: five keep it off, six
                // turn it on.
                btnEnable(s.toString().length() > 5);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvGetSmsCode) {
            requestGetSmsCode();
        } else if (v.getId() == R.id.btnSubmit) {
            requestCheckSmsCode();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        // Stops the countdown so its callbacks no longer touch this fragment's views after
        // destruction.
        if (mSubscribe != null) mSubscribe.unsubscribe();
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(MessageTag messageTag) {
        String tag = messageTag.tagStr;
        if (FINISH.equals(tag)) {
            mContext.finish();
        }
    }

    private void btnEnable(boolean flag) {
        mBinding.btnSubmit.setEnabled(flag);
        mBinding.btnSubmit.setBackgroundColor(flag ? Utils.getColor(mContext, R.color.colorPrimary) :
                Utils.getColor(mContext, R.color.hint_color));
    }


    private void requestGetSmsCode() {
        BaseRequest request = new BaseRequest();
        request.put("TelePhone", mFindPwdData.getPhone());
        showProgressDialog();
        mRequestClient.sendRequest("SetPhoneYzm", request,
                new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void callBack(CommonResult<String> info) {
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        showMessage(mContext.getString(R.string.smscode_has_been_sent));
                        mBinding.llTip.setVisibility(View.VISIBLE);
                        // The countdown starts only after the server accepted the send; a failed
                        // send does not start it.
                        startCountDown();
                    }

                    @Override
                    public void failed(CommonResult<String> info) {
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                    }
                });
    }

    private void startCountDown() {
        // Emits 0 through 59, one per second, starting immediately, and observes them on the main
        // thread so the view updates run there. Tick n shows 60 - (n + 1): tick 0 shows 59, tick
        // 58 shows 1, and tick 59 shows 0. Completion then calls updateCountDownUI(0) again, which
        // reapplies the same enabled state.
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        updateCountDownUI(0);
                    }
                }).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        updateCountDownUI(60 - (aLong + 1));
                    }
                });
    }

    public void updateCountDownUI(long time) {
        // Zero restores the enabled, primary-coloured style so that a new code can be requested.
        if (time == 0) {
            mBinding.tvGetSmsCode.setEnabled(true);
            mBinding.tvGetSmsCode.setBackgroundResource(R.drawable.shape_radius_3dp_white_bg_color_primary_line);
            mBinding.tvGetSmsCode.setTextColor(Utils.getColor(mContext, R.color.colorPrimary));
            mBinding.tvGetSmsCode.setText("重新获取");
        } else {
            // 59 is the first value of each run, so the disabled gray style is applied once per
            // countdown; later ticks only change the text.
            if (time == 59) {
                mBinding.tvGetSmsCode.setEnabled(false);
                mBinding.tvGetSmsCode.setBackgroundResource(R.drawable.shape_radius_3dp_white_bg_gray_line);
                mBinding.tvGetSmsCode.setTextColor(Utils.getColor(mContext, R.color.text_color_gray));
            }

            // Shows the remaining seconds in parentheses; for example, the eighteenth tick (n =
            // 17) shows 42.
            mBinding.tvGetSmsCode.setText(String.format("重新获取(%s)", time));
        }
    }

    private void requestCheckSmsCode() {
        final String smsCode = mBinding.etSmsCode.getText().toString().trim();
        // The code is stored before the server checks it, so the object forwarded to step three
        // holds the last submitted code.
        mFindPwdData.setSmsCode(smsCode);
        BaseRequest request = new BaseRequest();
        request.put("TelePhone", mFindPwdData.getPhone()).put("PhoneYzm", smsCode);
        showProgressDialog();
        // UserPhoneYzm checks the phone and code together. Only a successful callback opens step
        // three, selected by the FIND_PWD_THREE ordinal.
        mRequestClient.sendRequest("UserPhoneYzm", request,
                new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void callBack(CommonResult<String> info) {
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                        intent.putExtra(GlobalCons.KEY_TITLE, "设置密码");
                        intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.FIND_PWD_THREE.ordinal());
                        intent.putExtra(GlobalCons.KEY_DATA, mFindPwdData);
                        startActivity(intent);
                    }

                    @Override
                    public void failed(CommonResult<String> info) {
                        if (!activityAvailable()) return;
                        // On failure the user stays here with the entered code and can submit
                        // again.
                        dismissProgressDialog();
                    }
                });
    }
}
