/*
 * Handles the first step of password recovery. The user enters an ID card number, and the submit
 * button is enabled only while IdCardUtil.validate18Idcard accepts the text. Submitting asks the
 * server for the phone bound to that account. A phone in the reply opens the second step, with the
 * ID and phone bundled in a FindPwdData; an empty reply shows a dialog instead. The fragment
 * registers on the default EventBus in setContentView, unregisters in onDestroy, and finishes its
 * host activity when its FINISH tag arrives.
 */
package com.peldevio.wxtraining.fragment.student.findpwd;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.DialogChildViewIdcardNoBindPhoneBinding;
import com.peldevio.wxtraining.databinding.FragmentFindPwdOneBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.fragment.student.findpwd.entity.FindPwdData;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.utils.DialogUtils;
import com.peldevio.wxtraining.utils.IdCardUtil;
import com.peldevio.wxtraining.utils.Utils;

import de.greenrobot.event.EventBus;

/**
 * <p>
 * 找回密码第一步
 */
public class FindPwdOneFragment extends ElectricBaseFragment {

    /**
     * Tag that onEventMainThread matches to finish the host activity. FindPwdThreeFragment posts
     * it after a successful password update, so this screen closes along with the rest of the
     * flow.
     */
    public static final String FINISH = "FindPwdOneFragmentFinish";
    private FragmentFindPwdOneBinding mBinding;
    private BaseRequestClient mRequestClient;

    public static FindPwdOneFragment newInstance() {
        Bundle args = new Bundle();
        FindPwdOneFragment fragment = new FindPwdOneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy. While registered, onEventMainThread receives
        // every MessageTag posted on the default bus.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_find_pwd_one, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mRequestClient = new BaseRequestClient(mContext);
        // Starts disabled because the ID field is still empty here. The watcher added in
        // initListener enables it once the input validates.
        btnEnable(false);
        initListener();
    }

    private void initListener() {
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates the raw, untrimmed text on every change, while requestGetPhone trims
                // before sending. The button state and the value sent can therefore differ by
                // surrounding spaces.
                btnEnable(IdCardUtil.validate18Idcard(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            requestGetPhone();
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
            // Finishes the whole host activity, not only this fragment.
            mContext.finish();
        }
    }

    private void btnEnable(boolean flag) {
        mBinding.btnSubmit.setEnabled(flag);
        // The colour follows the enabled state: primary when enabled, hint colour when disabled.
        mBinding.btnSubmit.setBackgroundColor(flag ? Utils.getColor(mContext, R.color.colorPrimary) :
                Utils.getColor(mContext, R.color.hint_color));
    }

    private void requestGetPhone() {
        final String idCard = mBinding.etIdCard.getText().toString().trim();
        BaseRequest request = new BaseRequest();
        request.put("UserAccount", idCard);
        showProgressDialog();
        // Looks up GetUserAccountInfo with the trimmed ID as UserAccount. The string data in the
        // reply is treated as the bound phone number.
        mRequestClient.sendRequest("GetUserAccountInfo", request,
                new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void callBack(CommonResult<String> info) {
                        // If the activity is no longer available, all UI work is skipped,
                        // including dismissing the progress dialog.
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        String phone = info.getData();
                        // Null or empty data means no phone is bound, so a closable dialog is
                        // shown instead of moving on. Otherwise the ID and phone travel together
                        // to the step-two screen, which is selected by the enum ordinal in
                        // KEY_TYPE.
                        if (!TextUtils.isEmpty(phone)) {
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra(GlobalCons.KEY_TITLE, "找回密码");
                            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.FIND_PWD_TWO.ordinal());
                            intent.putExtra(GlobalCons.KEY_DATA, new FindPwdData(idCard, phone));
                            startActivity(intent);
                        } else {
                            DialogChildViewIdcardNoBindPhoneBinding binding = DataBindingUtil.inflate(
                                    getLayoutInflater(), R.layout.dialog_child_view_idcard_no_bind_phone, null, false);
                            final Dialog dialog = DialogUtils.getInstance().showDialog(mContext, binding.getRoot(), true);
                            binding.ivClose.setOnClickListener((View v) -> dialog.dismiss());
                        }
                    }

                    @Override
                    public void failed(CommonResult<String> info) {
                        if (!activityAvailable()) return;
                        // On failure only the progress dialog is dismissed. The user stays on this
                        // screen and can submit again.
                        dismissProgressDialog();
                    }
                });
    }
}
