/*
 * Runs the final password-recovery step. The user types a new password twice, and checkPassword
 * runs on every edit of either field, enabling submit only when both values pass its checks and
 * match. Submitting sends the new password together with the phone, SMS code and ID card carried
 * in the FindPwdData from the host intent. A successful reply shows a dialog whose button posts
 * the finish tags of steps one and two and then finishes this activity. EventBus registration
 * follows the same setContentView and onDestroy pairing as the other steps.
 */
package com.peldevio.wxtraining.fragment.student.findpwd;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.DialogChildViewUpdatePwdSuccessBinding;
import com.peldevio.wxtraining.databinding.FragmentFindPwdThreeBinding;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.fragment.student.findpwd.entity.FindPwdData;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.DialogUtils;
import com.peldevio.wxtraining.utils.RegexUtils;
import com.peldevio.wxtraining.utils.Utils;

import de.greenrobot.event.EventBus;

/**
 * <p>
 * 找回密码第三步
 */
public class FindPwdThreeFragment extends ElectricBaseFragment {

    /**
     * Tag that onEventMainThread matches to finish the host activity.
     */
    public static final String FINISH = "FindPwdThreeFragmentFinish";
    private FragmentFindPwdThreeBinding mBinding;
    private BaseRequestClient mRequestClient;
    /**
     * Carries the ID card, phone and SMS code gathered in the two earlier steps. All three are
     * sent with the new password.
     */
    private FindPwdData mFindPwdData;

    public static FindPwdThreeFragment newInstance() {
        Bundle args = new Bundle();
        FindPwdThreeFragment fragment = new FindPwdThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_pwd_three, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mRequestClient = new BaseRequestClient(mContext);
        // Read from the host activity's intent, where FindPwdTwoFragment stored it under KEY_DATA.
        // The cast assumes that extra is a FindPwdData.
        mFindPwdData = (FindPwdData) mContext.getIntent().getSerializableExtra(GlobalCons.KEY_DATA);
        btnEnable(false);
        initListener();
    }

    private void initListener() {
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both fields run the same full check, because editing either one can make the
                // pair match or stop matching.
                checkPassword();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.etConfirmPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs the same full check as the password field.
                checkPassword();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            requestSetPassword();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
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

    private void checkPassword() {
        String password = mBinding.etPassword.getText().toString().trim();
        String confirmPwd = mBinding.etConfirmPassword.getText().toString().trim();
        // Disables the button first, so any early return below leaves it off. Only the final
        // branch, after every check has passed, clears the tip and turns the button back on.
        btnEnable(false);

        // The checks run in a fixed order, and only the first failing one sets a tip: empty
        // password, then RegexUtils.isPwd2, then empty confirmation, then mismatch. For example, a
        // password that passes isPwd2 with an empty confirmation shows the third tip and keeps the
        // button disabled.
        if (TextUtils.isEmpty(password)) {
            mBinding.tvTip.setText("\u63d0\u793a:\u8bf7\u8f93\u5165\u5bc6\u7801");
            return;
        }

        if (!RegexUtils.isPwd2(password)) {
            mBinding.tvTip.setText("\u63d0\u793a:\u5bc6\u7801\u4e0d\u80fd\u5c0f\u4e8e6\u4f4d\u957f\u5ea6,\u5305\u542b\u6570\u5b57\u3001\u5b57\u6bcd\u5927\u5c0f\u5199\u6216\u7279\u6b8a\u5b57\u7b26\uff01");
            return;
        }

        if (TextUtils.isEmpty(confirmPwd)) {
            mBinding.tvTip.setText("\u63d0\u793a:\u8bf7\u786e\u8ba4\u5bc6\u7801");
            return;
        }

        // Both values were trimmed above, so entries that differ only in surrounding spaces count
        // as equal.
        if (!confirmPwd.equals(password)) {
            mBinding.tvTip.setText("\u63d0\u793a:\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4");
            return;
        }
        mBinding.tvTip.setText("");
        btnEnable(true);
    }

    private void requestSetPassword() {
        // Trimmed the same way as in checkPassword, so the value sent is the one that was
        // validated.
        String password = mBinding.etPassword.getText().toString().trim();

        BaseRequest request = new BaseRequest();
        // The same password fills both Password and RepeatPassword, because checkPassword already
        // required the two fields to match before enabling submit.
        request.put("TelePhone", mFindPwdData.getPhone()).put("PhoneYzm", mFindPwdData.getSmsCode())
                .put("UserAccount", mFindPwdData.getIdCard()).put("Password", password).put("RepeatPassword", password);
        showProgressDialog();
        mRequestClient.sendRequest("UpdateUserPassWord", request,
                new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void callBack(CommonResult<String> info) {
                        // If the activity is gone, returns before dismissing the progress dialog
                        // or showing the success dialog.
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        DialogChildViewUpdatePwdSuccessBinding binding = DataBindingUtil.inflate(
                                getLayoutInflater(), R.layout.dialog_child_view_update_pwd_success, null, false);
                        final Dialog dialog = DialogUtils.getInstance().showDialog(mContext, binding.getRoot(), false);
                        // Closing the success dialog posts the FINISH tags of steps one and two so
                        // that their host activities finish, then finishes this one, ending the
                        // whole flow.
                        binding.tvSubmit.setOnClickListener(v -> {
                            dialog.dismiss();
                            EventBus.getDefault().post(new MessageTag(FindPwdOneFragment.FINISH));
                            EventBus.getDefault().post(new MessageTag(FindPwdTwoFragment.FINISH));
                            mContext.finish();
                        });
                    }

                    @Override
                    public void failed(CommonResult<String> info) {
                        if (!activityAvailable()) return;
                        // On failure only the progress dialog is dismissed. The fields keep their
                        // text and the user can submit again.
                        dismissProgressDialog();
                    }
                });
    }
}
