/*
 * Collects a training organization's application, sends a phone verification code and submits the
 * form. Tapping a row opens CommonFragmentActivity, either for text input or for choosing a
 * province and city. onActivityResult stores the returned value in mRequestParams and shows it on
 * the row. Request codes come from Utils.createLessRequestCode of the row's view id, so the launch
 * code and the match code always agree. The SMS button checks the phone, calls "SetPhoneYzm" and,
 * on success, starts a 60-second countdown that disables the button. Submit checks each field in
 * order, then sends "GetAddOrgan" and, on success, shows a dialog whose button finishes the
 * activity.
 */
package com.peldevio.wxtraining.fragment.student.visitortrainorgenter;

import android.app.Activity;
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
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentVisitorTrainOrgEnterBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.student.selectprovincecity.entity.AddressEntity;
import com.peldevio.wxtraining.fragment.student.visitortrainlist.entity.FilterItem;
import com.peldevio.wxtraining.fragment.student.visitortrainorgenter.entity.TrainOrgInfo;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.DialogUtils;
import com.peldevio.wxtraining.utils.RegexUtils;
import com.peldevio.wxtraining.utils.Utils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class VisitorTrainOrgEnterFragment extends ElectricBaseFragment {
    private FragmentVisitorTrainOrgEnterBinding mBinding;
    /**
     * This one form model is shared by onClick, onActivityResult and submit. It is filled only
     * from activity results. When a row is reopened, its current value is read from here so the
     * input screen starts with it.
     */
    private TrainOrgInfo mRequestParams = new TrainOrgInfo();
    /**
     * Number of countdown ticks. startCountDown takes this many values. updateCountDownUI uses
     * SMS_SECOND - 1 to spot the first tick.
     */
    private static final int SMS_SECOND = 60;

    /**
     * Holds the running countdown so that onDestroy can stop it. It stays null until a code has
     * been sent successfully.
     */
    private Subscription mSubscribe;
    private BaseRequestClient mRequestClient;

    public static VisitorTrainOrgEnterFragment newInstance() {
        Bundle args = new Bundle();
        VisitorTrainOrgEnterFragment fragment = new VisitorTrainOrgEnterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_train_org_enter, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View sourceView) {
        // Created before the listeners are attached, because the SMS click and the submit click
        // both send requests through it.
        mRequestClient = new BaseRequestClient(mContext);
        initListener();
    }

    /**
     * The fragment itself handles all seven clicks. onClick tells them apart by view id.
     */
    private void initListener() {
        mBinding.siTrainOrgName.setOnClickListener(this);
        mBinding.siSocialCode.setOnClickListener(this);
        mBinding.siContactPeople.setOnClickListener(this);
        mBinding.siPhone.setOnClickListener(this);
        mBinding.siProvinceCity.setOnClickListener(this);
        mBinding.tvGetSmsCode.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the interval so that no more ticks reach mBinding after the fragment is destroyed.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.siTrainOrgName) {
            // Text rows open the shared input screen with a 200-character limit. The phone row
            // uses 11 and numeric input. The trailing 0 keeps the request code equal to
            // createLessRequestCode(viewId), which is the value onActivityResult compares against.
            jump2CommonInput("培训机构名称", mRequestParams.getTrainOrgName(), false, 200, R.id.siTrainOrgName, 0);
        } else if (v.getId() == R.id.siSocialCode) {
            jump2CommonInput("社会信用代码", mRequestParams.getSocialCode(), false, 200, R.id.siSocialCode, 0);
        } else if (v.getId() == R.id.siContactPeople) {
            jump2CommonInput("联系人", mRequestParams.getContactPeople(), false, 200, R.id.siContactPeople, 0);
        } else if (v.getId() == R.id.siPhone) {
            jump2CommonInput("手机号", mRequestParams.getPhone(), true, 11, R.id.siPhone, 0);
        } else if (v.getId() == R.id.siProvinceCity) {
            Intent intent2 = new Intent(mContext, CommonFragmentActivity.class);
            intent2.putExtra(GlobalCons.KEY_TITLE, "选择所属区域");
            intent2.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.SELECT_PROVINCE_CITY.ordinal());
            // Passes the current province and city so the selector can start from them.
            intent2.putExtra("province_entity", mRequestParams.getProvince());
            intent2.putExtra("city_entity", mRequestParams.getCity());
            startActivityForResult(intent2, Utils.createLessRequestCode(R.id.siProvinceCity));
        } else if (v.getId() == R.id.tvGetSmsCode) {
            // Uses the phone stored from the input screen, so nothing is sent for a number that is
            // unset or malformed.
            if (!RegexUtils.isMobileSimple(mRequestParams.getPhone())) {
                showMessage("请输入正确的手机号!");
                return;
            }
            requestGetSmsCode();
        } else if (v.getId() == R.id.btnSubmit) {
            submit(mRequestParams);
        }
    }

    private void requestGetSmsCode() {
        BaseRequest params = new BaseRequest()
                .put("TelePhone", mRequestParams.getPhone());
        showProgressDialog();
        mRequestClient.sendRequest("SetPhoneYzm", params, new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
            @Override
            public void callBack(CommonResult<String> result) {
                // If the host activity is gone, the response is ignored before any dialog or view
                // is touched.
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                showMessage(mContext.getString(R.string.smscode_has_been_sent));
                // The countdown starts only after the server confirms. A failed send leaves the
                // button enabled, so the user can retry.
                startCountDown();
            }

            @Override
            public void failed(CommonResult<String> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                // Shows the server's message when there is one. If the result is null or has no
                // info, a generic toast is shown instead.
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
     * Checks run in form order and stop at the first problem, so only one prompt is shown. The SMS
     * code is read straight from the edit text, since it is typed on this screen and not stored in
     * the model.
     */
    private void submit(TrainOrgInfo requestParams) {
        if (TextUtils.isEmpty(requestParams.getTrainOrgName())) {
            showMessage("请输入培训机构名称");
            return;
        }
        if (TextUtils.isEmpty(requestParams.getSocialCode())) {
            showMessage("请输入培训机构社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(requestParams.getContactPeople())) {
            showMessage("请输入培训机构负责人姓名");
            return;
        }
        // Testing for empty before the regex gives an unset phone its own prompt, separate from
        // the malformed-number prompt.
        if (TextUtils.isEmpty(requestParams.getPhone())) {
            showMessage("请输入培训机构负责人手机");
            return;
        }
        if (!RegexUtils.isMobileSimple(requestParams.getPhone())) {
            showMessage("请输入正确的手机号");
            return;
        }
        String phoneCode = mBinding.etSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(phoneCode)) {
            showMessage("请输入验证码");
            return;
        }
        // Only the city code is tested. The province and city are set together from the same
        // selector result in onActivityResult, so a chosen city comes with its province.
        if (TextUtils.isEmpty(requestParams.getCity().getCode())) {
            showMessage("请选择所属区域");
            return;
        }


        // The values are read from mRequestParams, which is the same object passed in as
        // requestParams. The keys are the parameter names sent to the server.
        BaseRequest params = new BaseRequest()
                .put("deptName", mRequestParams.getTrainOrgName())
                .put("SocialCode", mRequestParams.getSocialCode())
                .put("DeptSir", mRequestParams.getContactPeople())
                .put("DeptTel", mRequestParams.getPhone())
                .put("PhoneYzm", phoneCode)
                .put("Province", mRequestParams.getProvince().getCode())
                .put("City", mRequestParams.getCity().getCode());
        showProgressDialog();
        mRequestClient.sendRequest("GetAddOrgan", params, new BaseRequestClient.RequestClientNewCallBack<CommonResult<ArrayList<FilterItem>>>() {
            @Override
            public void callBack(CommonResult<ArrayList<FilterItem>> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                // On success, the dialog's only button closes the dialog and finishes the host
                // activity, which ends the flow.
                DialogUtils.getInstance().showTipDialog(mContext,
                        "申请机构管理员信息提交成功,平台将在1~2个工作日内为您开通账号,将以短信形式发送账号密码,请保持手机畅通,谢谢。", "我知道了",
                        false, new DialogUtils.DialogClickListener() {
                            @Override
                            public void onClick(Dialog dialog, View v) {
                                dialog.dismiss();
                                mContext.finish();
                            }
                        });
            }

            @Override
            public void failed(CommonResult<ArrayList<FilterItem>> result) {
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

    private void startCountDown() {
        // interval emits 0, 1, 2 and so on once a second, starting at once. take(SMS_SECOND) stops
        // after 60 values. observeOn moves each value to the main thread so the button can be
        // updated.
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SMS_SECOND).observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Runs after the last tick has already shown 0, so the reset is applied a
                        // second time. Both calls lead to the same state.
                        updateCountDownUI(0);
                    }
                })
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Converts the tick index into seconds left. For example, aLong 0 shows
                        // 59, aLong 58 shows 1, and aLong 59 gives 0, which re-enables the button.
                        updateCountDownUI(SMS_SECOND - (aLong + 1));
                    }
                });
    }

    public void updateCountDownUI(long second) {
        // Zero restores the button to enabled with its original label.
        if (second == 0) {
            mBinding.tvGetSmsCode.setEnabled(true);
            mBinding.tvGetSmsCode.setText("获取验证码");
        } else {
            // The button is disabled only on the first tick (59). Later ticks change only the
            // text.
            if (second == (SMS_SECOND - 1)) {
                mBinding.tvGetSmsCode.setEnabled(false);
            }
            mBinding.tvGetSmsCode.setText(String.format("重新获取(%s)", second + ""));
        }
    }

    /**
     * re is added to the request code, so one row could be opened for different results. Every
     * caller here passes 0, so the code equals createLessRequestCode(viewId).
     */
    public void jump2CommonInput(String title, String content, boolean number, int maxWords, int viewId, int re) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.INPUT_EDIT_TEXT.ordinal());
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("max_words", maxWords);
        intent.putExtra("number", number);
        startActivityForResult(intent, Utils.createLessRequestCode(viewId) + re);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a missing Intent leaves the form and the rows unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Each code is recomputed from the same view id that was used to launch the screen,
            // which is how a result is matched to its row.
            if (requestCode == Utils.createLessRequestCode(R.id.siTrainOrgName)) {
                String content = data.getStringExtra("content");
                mRequestParams.setTrainOrgName(content);
                mBinding.siTrainOrgName.setRightText(content);
            } else if (requestCode == Utils.createLessRequestCode(R.id.siSocialCode)) {
                String content = data.getStringExtra("content");
                mRequestParams.setSocialCode(content);
                mBinding.siSocialCode.setRightText(content);
            } else if (requestCode == Utils.createLessRequestCode(R.id.siContactPeople)) {
                String content = data.getStringExtra("content");
                mRequestParams.setContactPeople(content);
                mBinding.siContactPeople.setRightText(content);
            } else if (requestCode == Utils.createLessRequestCode(R.id.siPhone)) {
                String content = data.getStringExtra("content");
                mRequestParams.setPhone(content);
                mBinding.siPhone.setRightText(content);
            } else if (requestCode == Utils.createLessRequestCode(R.id.siProvinceCity)) {
                // Both entities are stored before the label is built. The label shows the province
                // name, a space, then the city name.
                AddressEntity province = (AddressEntity) data.getSerializableExtra("province_entity");
                AddressEntity city = (AddressEntity) data.getSerializableExtra("city_entity");
                mRequestParams.setProvince(province);
                mRequestParams.setCity(city);
                String areaText = String.format("%s %s", mRequestParams.getProvince().getName(),
                        mRequestParams.getCity().getName());
                mBinding.siProvinceCity.setRightText(areaText);
            }
        }
    }
}
