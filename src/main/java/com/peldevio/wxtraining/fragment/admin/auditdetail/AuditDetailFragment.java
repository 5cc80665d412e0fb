/*
 * Shows one enrollment application to an administrator and lets them pass or reject it.
 * findViewById reads the application id, applicant id and list status from the arguments, and the
 * status decides whether the pass/reject controls are editable. It then starts two requests: the
 * application detail, whose success chains a training-name request, and the applicant profile,
 * which fills the bound form and five display-only photo galleries. The reject reason is edited in
 * a separate activity and comes back through onActivityResult into the shared mAuditInfo. Submit
 * merges mAuditInfo, mAuditDetail and mRegister, so it is refused until both earlier responses
 * have been stored.
 */
package com.peldevio.wxtraining.fragment.admin.auditdetail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentAuditDetailBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.admin.auditdetail.entity.AuditDetail;
import com.peldevio.wxtraining.fragment.admin.auditdetail.entity.AuditDetailRequest;
import com.peldevio.wxtraining.fragment.admin.auditdetail.entity.AuditDetailResult;
import com.peldevio.wxtraining.fragment.admin.auditdetail.entity.AuditInfo;
import com.peldevio.wxtraining.fragment.admin.auditdetail.entity.AuditRequest;
import com.peldevio.wxtraining.fragment.admin.auditdetail.entity.TrainInfo;
import com.peldevio.wxtraining.fragment.admin.auditdetail.entity.TrainInfoRequest;
import com.peldevio.wxtraining.fragment.admin.auditdetail.entity.TrainInfoResult;
import com.peldevio.wxtraining.fragment.admin.auditlist.enums.AuditTypeEnum;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.GetUserInfoRequest;
import com.peldevio.wxtraining.model.request.Register;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.GetUserInfoResult;
import com.peldevio.wxtraining.utils.Tools;
import com.peldevio.wxtraining.widget.photoview.PhotoView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class AuditDetailFragment extends ElectricBaseFragment {
    /**
     * Inflated in setContentView, and every other method reaches its views through it, so
     * setContentView must run before findViewById.
     */
    private FragmentAuditDetailBinding mBinding;

    private BaseRequestClient mRequestClient;

    /**
     * Links the reason editor launched in onClick to its branch in onActivityResult.
     */
    private static final int REQUEST_CODE_NO_PASS_REASON = 100;//不通过原因

    /**
     * Application id from the "id" argument, sent as pcId when loading the detail.
     */
    private String mId;

    /**
     * Collects the submission as it forms. The reason comes from the editor result or from a
     * rejected detail, the state comes from the radio group at submit, and the ids are filled in
     * requestAudit. It is created eagerly so onClick can read getReason before any response
     * arrives.
     */
    private AuditInfo mAuditInfo = new AuditInfo();
    /**
     * Stays null until the detail request succeeds; requestAudit checks this before submitting.
     */
    private AuditDetail mAuditDetail;
    /**
     * Status passed in by the caller. It only decides whether the controls are editable; the
     * checked radio comes from the status in the detail response.
     */
    private String mStatus;
    /**
     * The applicant whose profile is fetched, as distinct from the logged-in administrator id sent
     * with the other requests.
     */
    private String mUserId;
    /**
     * Stays null until the profile request succeeds; requestAudit needs its name.
     */
    private Register mRegister;

    /**
     * A null bundle is replaced by an empty one so getArguments is never null. Each key then reads
     * as null, and a null status gives the read-only layout.
     */
    public static AuditDetailFragment newInstance(Bundle bundle) {
        AuditDetailFragment contentFragment = new AuditDetailFragment();
        if (bundle == null) {
            bundle = new Bundle();
        }
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_audit_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mRequestClient = new BaseRequestClient(mContext);
        mId = getArguments().getString("id");
        mUserId = getArguments().getString("userId");
        mStatus = getArguments().getString("status");
        // Only an exact match with the waiting type unlocks the radios, the reason field and the
        // submit button. Any other status, or none, shows the record read-only with submit hidden.
        if (mStatus != null && mStatus.equals(AuditTypeEnum.WAIT_AUDIT.getType())) {
            mBinding.rbYes.setEnabled(true);
            mBinding.rbNo.setEnabled(true);
            mBinding.ctcReason.editable(true);
            mBinding.commit.setVisibility(View.VISIBLE);
        } else {
            mBinding.rbYes.setEnabled(false);
            mBinding.rbNo.setEnabled(false);
            mBinding.ctcReason.editable(false);
            mBinding.commit.setVisibility(View.GONE);
        }
        // The invoice checkbox is never user-editable; showUserInfo only checks it to reflect the
        // stored invoice data.
        mBinding.cb.setEnabled(false);

        // The two loads are started back to back and nothing makes one wait for the other. They
        // write to different views.
        requestGetAuditInfo();
        requestGetUserInfo();
        initListener();
    }

    /**
     * Posts ShowApplyDetail with the application id. On success it renders the detail and chains
     * the training lookup with the returned special id. On failure it toasts the server's info
     * text, or a generic busy message when the result or its info is missing.
     */
    private void requestGetAuditInfo() {
        showProgressDialog("请等待");
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        AuditDetailRequest auditDetailRequest = new AuditDetailRequest();
        auditDetailRequest.setPcId(mId);
        // The logged-in administrator's id, not mUserId.
        auditDetailRequest.setUserId(application.getUserInfo().getUserId());
        baseRequestClient.httpPostByJsonNew("ShowApplyDetail", application.getUserInfo(),
                auditDetailRequest, AuditDetailResult.class, new BaseRequestClient.RequestClientNewCallBack<AuditDetailResult>() {
                    @Override
                    public void callBack(AuditDetailResult e) {
                        // The response can arrive after the host has gone away; returning early
                        // avoids touching the dialog or views.
                        if (!activityAvailable()) {
                            return;
                        }
                        dismissProgressDialog();
                        AuditDetail auditDetail = e.getPcEntity();
                        showAuditDetailInfo(auditDetail);
                        // The training lookup needs specialId from this response, which is why it
                        // starts here rather than in findViewById.
                        requestGetTrainInfo(auditDetail.getSpecialId());
                    }

                    @Override
                    public void failed(AuditDetailResult e) {
                        if (!activityAvailable()) {
                            return;
                        }
                        dismissProgressDialog();
                        if (e != null && !TextUtils.isEmpty(e.getInfo())) {
                            ToastUtils.showToast(e.getInfo());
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
     * Stores the detail for requestAudit and fills the batch and decision views. Example: an empty
     * class name shows the red placeholder span instead of a blank.
     */
    private void showAuditDetailInfo(AuditDetail auditDetail) {
        mAuditDetail = auditDetail;
        String classPcName = auditDetail.getClassPcName();
        Spanned sp = Tools.fromHtml("<font color='#FF1020'>" + "暂无培训班" + "</font>");
        if(TextUtils.isEmpty(classPcName)){
            mBinding.siTrainBatch.setRightText(sp);
        }else{
            mBinding.siTrainBatch.setRightText(classPcName);
        }
        // Both waiting and passed preselect yes, and any other status selects no. For example, a
        // rejected record with a reason checks rbNo and copies the reason into both mAuditInfo and
        // the field, so the editor opens prefilled.
        if (auditDetail.getStatus().equals(AuditTypeEnum.WAIT_AUDIT.getType())) {
            mBinding.rbYes.setChecked(true);
        } else {
            if (auditDetail.getStatus().equals(AuditTypeEnum.AUDIT_PASS.getType())) {
                mBinding.rbYes.setChecked(true);
            } else {
                mBinding.rbNo.setChecked(true);
                mAuditInfo.setReason(auditDetail.getReason());
                mBinding.ctcReason.setContent(auditDetail.getReason());
            }
        }
    }

    /**
     * Asks for the first page of 20 trainings under planId and shows only the first entry's name
     * as the subject.
     */
    private void requestGetTrainInfo(String planId) {
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        TrainInfoRequest trainInfoRequest = new TrainInfoRequest();
        trainInfoRequest.setPageNum(1);
        trainInfoRequest.setPageSize(20);
        trainInfoRequest.setPlanId(planId);
        // Role and user id are added only when someone is logged in; otherwise the request goes
        // out without them.
        if (application.getUserInfo() != null) {
            trainInfoRequest.setRoleCode(application.getUserInfo().getRoleCode());
            trainInfoRequest.setUserId(application.getUserInfo().getUserId());
        }

        baseRequestClient.httpPostByJsonNew("postMonitpecialList", application.getUserInfo(),
                trainInfoRequest, TrainInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<TrainInfoResult>() {
                    @Override
                    public void callBack(TrainInfoResult e) {
                        if (!activityAvailable()) {
                            return;
                        }
                        List<TrainInfo> trainInfos = e.getTrainInfos();
                        // An empty list leaves the subject field unchanged. This request opened no
                        // progress dialog, so there is nothing to dismiss here or in failed.
                        if (!trainInfos.isEmpty()) {
                            mBinding.ctcSubject.setContent(trainInfos.get(0).getTrainName());
                        }
                    }

                    @Override
                    public void failed(TrainInfoResult e) {
                        if (!activityAvailable()) {
                            return;
                        }
                        if (e != null && !TextUtils.isEmpty(e.getInfo())) {
                            ToastUtils.showToast(e.getInfo());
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
     * Posts postUserInfo for the applicant. Success hands the returned record to showUserInfo;
     * failure uses the same toast fallback as the other requests.
     */
    private void requestGetUserInfo() {
        showProgressDialog("请等待");
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        GetUserInfoRequest getUserInfoRequest = new GetUserInfoRequest();
        getUserInfoRequest.setUserId(mUserId);
        baseRequestClient.httpPostByJsonNew("postUserInfo", application.getUserInfo(),
                getUserInfoRequest, GetUserInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<GetUserInfoResult>() {
                    @Override
                    public void callBack(GetUserInfoResult e) {
                        if (!activityAvailable()) {
                            return;
                        }
                        dismissProgressDialog();
                        showUserInfo(e.getUserInfo());
                    }

                    @Override
                    public void failed(GetUserInfoResult e) {
                        if (!activityAvailable()) {
                            return;
                        }
                        dismissProgressDialog();
                        if (e != null && !TextUtils.isEmpty(e.getInfo())) {
                            ToastUtils.showToast(e.getInfo());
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
     * Keeps the record for requestAudit's user name and binds it to the layout for the text
     * fields. It then sets up each photo widget in display-only mode with a fixed maximum count
     * and an HTML title.
     */
    private void showUserInfo(Register register) {
        mRegister = register;
        mBinding.setInfo(register);
        // The face gallery always holds one entry, even when the stored URL is empty.
        ArrayList<Photo> details = new ArrayList<>();
        Photo photo = new Photo();
        photo.setUrl(register.getFace());
        details.add(photo);
        mBinding.face.setImagePathList(details);
        //设置图片路径
        mBinding.face.setMaxPictureNum(1);
        mBinding.face.setTitleLeftText(Tools.fromHtml("人脸采集<font color='#FF1020'>*</font>"));//设置左上角title文字
        mBinding.face.setmCurrentFragment(this);
        //只用来显示图片设置
        mBinding.face.setOnlyShowImage(true);
        // Stays enabled even in display-only mode, for example so tapping still works.
        mBinding.face.setEnabled(true);
        mBinding.face.setTipRightShow(false);

        ArrayList<Photo> electronic_pic = new ArrayList<>();
        Photo electronicPicPhoto = new Photo();
        electronicPicPhoto.setUrl(register.getElectronPic());
        electronic_pic.add(electronicPicPhoto);
        mBinding.electronicPic.setImagePathList(electronic_pic);
        mBinding.electronicPic.setMaxPictureNum(1);
        mBinding.electronicPic.setTitleLeftText(Tools.fromHtml("电子照片<font color='#FF1020'>*</font><font color='#787878'>（请上传近期2寸彩色白底电子照片）</font>"));
        mBinding.electronicPic.setmCurrentFragment(this);
        mBinding.electronicPic.setOnlyShowImage(true);
        mBinding.electronicPic.setEnabled(true);
        mBinding.electronicPic.setTipRightShow(false);

        // The front image is always added and the back only when its URL is non-empty, so the list
        // holds one or two photos, matching the maximum of 2.
        ArrayList<Photo> identity_pic = new ArrayList<>();
        Photo identityPhoto0 = new Photo();
        identityPhoto0.setUrl(register.getIdcardPic());
        identity_pic.add(identityPhoto0);
        if (!TextUtils.isEmpty(register.getIdcardPic2())) {
            Photo identityPhoto1 = new Photo();
            identityPhoto1.setUrl(register.getIdcardPic2());
            identity_pic.add(identityPhoto1);
        }
        mBinding.identityPic.setImagePathList(identity_pic);
        mBinding.identityPic.setMaxPictureNum(2);
        mBinding.identityPic.setTitleLeftText(Tools.fromHtml("身份证<font color='#FF1020'>*</font><font color='#787878'>（请拍摄/上传您的二代身份证正反面）</font>"));
        mBinding.identityPic.setmCurrentFragment(this);
        mBinding.identityPic.setOnlyShowImage(true);
        mBinding.identityPic.setEnabled(true);
        mBinding.identityPic.setTipRightShow(false);

        ArrayList<Photo> education_pic = new ArrayList<>();
        Photo educationPicPhoto = new Photo();
        educationPicPhoto.setUrl(register.getEducationPic());
        education_pic.add(educationPicPhoto);
        mBinding.educationPic.setImagePathList(education_pic);
        mBinding.educationPic.setMaxPictureNum(1);
        mBinding.educationPic.setTitleLeftText(Tools.fromHtml("学历证明<font color='#FF1020'>*</font>"));
        mBinding.educationPic.setmCurrentFragment(this);
        mBinding.educationPic.setOnlyShowImage(true);
        mBinding.educationPic.setEnabled(true);
        mBinding.educationPic.setTipRightShow(false);

        // Unlike the other galleries, this list stays empty when no health URL is stored.
        ArrayList<Photo> health_pic = new ArrayList<>();
        if (!TextUtils.isEmpty(register.getHealthyPic())) {
            Photo healthyPicPhoto = new Photo();
            healthyPicPhoto.setUrl(register.getHealthyPic());
            health_pic.add(healthyPicPhoto);
        }
        mBinding.healthPic.setImagePathList(health_pic);
        mBinding.healthPic.setMaxPictureNum(1);
        // Highlights the trailing phrase of the title in the primary color and makes it clickable,
        // opening the template preview.
        SpannableStringBuilder style = Tools.formatStrHeightLight(getActivity(), mBinding.healthPic.getTitleLeft(), "健康承诺书 查看健康承诺书模板", new String[]{"查看健康承诺书模板"}, new int[]{R.color.colorPrimary},
                new ClickableSpan[]{new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showHeathTemplateImgDialog();
                    }

                }});
        mBinding.healthPic.setTitleLeftText(style);
        mBinding.healthPic.setmCurrentFragment(this);
        mBinding.healthPic.setOnlyShowImage(true);
        mBinding.healthPic.setEnabled(true);
        mBinding.healthPic.setTipRightShow(false);

        //选择了发票类型才显示,根据发票类型显示
        if (!TextUtils.isEmpty(register.getInvoiceCategory())) {
            mBinding.cb.setChecked(true);
            mBinding.llInvoice.setVisibility(View.VISIBLE);
            // A special invoice marks address, phone, bank and account as required; any other
            // category clears those marks. Department and code are marked in both cases. Example:
            // the special category gives all six flags; a plain category gives only the last two.
            if ("专用发票".equals(register.getInvoiceCategory())) {
                mBinding.invoiceAddress.setRedFlag(true);
                mBinding.invoicePhone.setRedFlag(true);
                mBinding.bank.setRedFlag(true);
                mBinding.bankAccount.setRedFlag(true);
            } else {
                mBinding.invoiceAddress.setRedFlag(false);
                mBinding.invoicePhone.setRedFlag(false);
                mBinding.bank.setRedFlag(false);
                mBinding.bankAccount.setRedFlag(false);
            }
            mBinding.invoiceDept.setRedFlag(true);
            mBinding.code.setRedFlag(true);
        }
    }

    /**
     * Shows the bundled health-pledge template in a zoomable view inside a dialog that can be
     * closed by touching outside it.
     */
    private void showHeathTemplateImgDialog() {
        final View inflate = View.inflate(getActivity(), R.layout.dialog_show_big_img, null);
        RelativeLayout rlRootContainer = (RelativeLayout) inflate.findViewById(R.id.rlRootContainer);
        PhotoView ivImg = (PhotoView) inflate.findViewById(R.id.ivImg);
        ivImg.setImageResource(R.mipmap.img_health_template);
        ivImg.enable();
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Tools.dialogFixTitleLineColor(dialog);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width, and as tall as the image needs.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // A transparent window background lets the dialog's own layout show, and the dim behind it
        // is set to half strength.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setDimAmount(0.5f);

        // Tapping either the backdrop or the image itself closes the preview.
        rlRootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The reason field is visible only while "no" is selected. The fragment is the click listener
     * for the reason field and commit, so both clicks land in onClick.
     */
    private void initListener() {
        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbYes) {
                    mBinding.ctcReason.setVisibility(View.GONE);
                } else {
                    mBinding.ctcReason.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.ctcReason.setOnClickListener(this);
        mBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ctcReason://不通过原因
                Intent intentNo = new Intent(mContext, CommonFragmentActivity.class);
                // Passes the INPUT_EDIT_TEXT ordinal as the screen type, the current reason as the
                // starting text, and a 200 character limit with numeric input turned off.
                intentNo.putExtra("type", CommonFragmentActivityType.INPUT_EDIT_TEXT.ordinal());
                intentNo.putExtra("title", "请输入");
                intentNo.putExtra("content", mAuditInfo.getReason());
                intentNo.putExtra("max_words", 200);
                intentNo.putExtra("number", false);
                startActivityForResult(intentNo, REQUEST_CODE_NO_PASS_REASON);
                break;
            case R.id.commit://提交
                // The decision is read from the radio group at submit time, not from the loaded
                // status.
                if (mBinding.radioGroup.getCheckedRadioButtonId() == R.id.rbYes) {
                    mAuditInfo.setApplyVirState(AuditTypeEnum.AUDIT_PASS.getType());
                } else {
                    mAuditInfo.setApplyVirState(AuditTypeEnum.AUDIT_NO_PASS.getType());
                }
                //未通过必填
                if (mAuditInfo.getApplyVirState().equals(AuditTypeEnum.AUDIT_NO_PASS.getType())
                        && TextUtils.isEmpty(mAuditInfo.getReason())) {
                    // Rejecting without a reason stops here. Passing continues even if a reason
                    // was entered earlier, and that reason is still carried in mAuditInfo.
                    ToastUtils.showToast("请输入不通过原因!");
                    return;
                }
                requestAudit();
                break;
        }
    }

    /**
     * Refuses to submit until both the detail and the profile have loaded. It then fills
     * mAuditInfo from them and posts postApplyVirUser.
     */
    private void requestAudit() {
        if (mAuditDetail == null) {
            ToastUtils.showToast("审核信息获取失败,暂不能进行审核!");
            return;
        }
        if (mRegister == null) {
            ToastUtils.showToast("用户信息获取失败,暂不能进行审核!");
            return;
        }
        showProgressDialog("请等待");
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        AuditRequest auditRequest = new AuditRequest();
        // The ids are copied at submit time, so they always reflect the latest loaded detail.
        mAuditInfo.setApplyId(mAuditDetail.getId());
        mAuditInfo.setUserId(mAuditDetail.getUserId());
        mAuditInfo.setUserName(mRegister.getName());
        mAuditInfo.setUserAccount(mAuditDetail.getUserAccount());
        mAuditInfo.setTrainId(mAuditDetail.getSpecialId());
        auditRequest.setAuditInfo(mAuditInfo);
        // The acting administrator's id, sent alongside the applicant's data.
        auditRequest.setUserId(application.getUserInfo().getUserId());
        baseRequestClient.httpPostByJsonNew("postApplyVirUser", application.getUserInfo(),
                auditRequest, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult e) {
                        if (!activityAvailable()) {
                            return;
                        }
                        dismissProgressDialog();
                        ToastUtils.showToast("提交成功");
                        // Posts a plain String event on the default bus, which subscribers for
                        // that string can use to reload the audit list.
                        EventBus.getDefault().post("AuditListFragmentRefresh");
                        // Closes the host activity once the decision is saved.
                        getActivity().finish();
                    }

                    @Override
                    public void failed(BaseResult e) {
                        if (!activityAvailable()) {
                            return;
                        }
                        dismissProgressDialog();
                        if (e != null && !TextUtils.isEmpty(e.getInfo())) {
                            ToastUtils.showToast(e.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or missing data returns early, so the previous reason is kept.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_NO_PASS_REASON://不通过原因
                String content = data.getStringExtra("content");
                // Storing the reason in mAuditInfo is what the submit check reads; the field only
                // mirrors it for display.
                mAuditInfo.setReason(content);
                mBinding.ctcReason.setContent(content);
                break;
        }
    }
}
