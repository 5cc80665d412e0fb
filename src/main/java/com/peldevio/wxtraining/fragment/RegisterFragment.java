/*
 * Runs a form that registers a new account or, when the launching intent carries a Register under
 * "intent_data", updates an existing profile. One Register object is bound into the layout. Rows
 * open CommonFragmentActivity for text entry or selection, and onActivityResult writes the answer
 * into the tapped row and copies the whole form back into the Register through readForm. The
 * submit button runs checkData, then either commit when registering or, in update mode, a
 * one-at-a-time picture delete chain (deletePhotos, doDeleteFile) that ends in updateUserInfo.
 * Both submit paths compress picked pictures on an IO thread and post them as a file map keyed by
 * picture type. Separate flows handle the SMS code countdown and face capture; the face upload's
 * returned file name is stored in the Register and is required for registration.
 */
package com.peldevio.wxtraining.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentRegisterBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.CloseMain;
import com.peldevio.wxtraining.event.RegisterEvenet;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.inter.SelectModelInter;
import com.peldevio.wxtraining.model.entity.TrainOrgConfig;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.DelFileRequest;
import com.peldevio.wxtraining.model.request.Register;
import com.peldevio.wxtraining.model.request.RegisterRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.model.result.TackFaceResult;
import com.peldevio.wxtraining.utils.RegexUtils;
import com.peldevio.wxtraining.utils.Tools;
import com.peldevio.wxtraining.utils.Utils;
import com.peldevio.wxtraining.widget.CommonTitleContentView;
import com.peldevio.wxtraining.widget.SingleLineItem;
import com.peldevio.wxtraining.widget.photoview.PhotoView;
import com.google.android.cameraview.TakePhotoActivity;
import com.litesuits.orm.LiteOrm;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RegisterFragment extends ElectricBaseFragment {
    /**
     * Binding created in setContentView. Every method that touches views goes through it, so they
     * all depend on that call having run first.
     */
    private FragmentRegisterBinding mBinding;
    /**
     * Countdown length in seconds. startCountDown emits this many ticks, and updateCountDownUI
     * treats SMS_SECOND - 1 as the first tick.
     */
    private static final int SMS_SECOND = 60;
    private BaseRequestClient mRequestClient;
    /**
     * Countdown subscription from startCountDown, kept so onDestroy can stop the timer.
     */
    private Subscription mSubscribe;
    /**
     * The logged-in user, or an empty UserInfo when none is stored, so later canEnterVistorHome
     * calls always have an object to call.
     */
    private UserInfo mUserInfo;
    /**
     * Form model: a new Register when registering, or the intent's Register in update mode. It is
     * bound into the layout and kept current by readForm.
     */
    private Register register;
    /**
     * Text row whose edit screen is open. It is set just before startActivityForResult so the
     * CONTENT_VIEW_REQUEST_CODE result is written into the right row.
     */
    private CommonTitleContentView curContentView;
    /**
     * Selection row whose picker is open; the SINGLE_LINE_ITEM_REQUEST_CODE result goes into it.
     */
    private SingleLineItem curSingleLineItem;
    /**
     * onActivityResult checks these codes before asking the picture widgets through belongToThis.
     * A widget code equal to one of these would be sent to the wrong branch.
     */
    private static final int CONTENT_VIEW_REQUEST_CODE = 1000;
    private static final int SINGLE_LINE_ITEM_REQUEST_CODE = 2000;
    private static final int TAKE_FACE_PHOTO = 3000;

    /**
     * Inflates with no parent and registers with EventBus. onDestroy unregisters, so the two calls
     * stay paired over the fragment's life.
     */
    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false);
        EventBus.getDefault().register(this);
        return mBinding.getRoot();
    }

    /**
     * Also stops a running countdown, which would otherwise keep calling updateCountDownUI after
     * destruction.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
        }

    }

    /**
     * Empty handlers. While registered, the fragment receives CloseMain and RegisterEvenet posts,
     * including the one commit posts itself, and does nothing with them.
     */
    public void onEventMainThread(CloseMain event) {

    }

    public void onEventMainThread(final RegisterEvenet event) {

    }

    /**
     * True in update mode and set once in findViewById. It chooses the submit path and skips the
     * face check in checkData.
     */
    private boolean modification;
    /**
     * Phone the Register held on arrival in update mode, and null when registering. checkData asks
     * for an SMS code only when the current phone differs from it, so with a null oldPhone the
     * code is always required.
     */
    private String oldPhone;

    /**
     * Update mode is detected by a Register under "intent_data". In that mode the method limits
     * rows to the configured ones, locks organization and identity, hides face capture and
     * preloads stored pictures by URL. The Register is bound and the picture widgets are set up
     * only after the mode is settled.
     */
    @Override
    public void findViewById(View v) {
        mRequestClient = new BaseRequestClient(mContext);
        mUserInfo = application.getUserInfo();
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        // Shows the invoice block only while the box is checked. Ticking the box in code, as
        // update mode does for a stored category, also opens the block through this listener.
        mBinding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.llInvoice.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llInvoice.setVisibility(View.GONE);
                }
            }
        });
        // setClick reaches only the direct children of these two containers; nested rows get no
        // handler.
        setClick(mBinding.llRoot);
        setClick(mBinding.llInvoice);
        mBinding.tvGetSmsCode.setOnClickListener(this);
        // initInfoLayoutShow runs before the intent's Register is read. It works from the
        // configuration's Register, not this one.
        if (mContext.getIntent().getSerializableExtra("intent_data") != null) {
            initInfoLayoutShow();
            modification = true;
            register = (Register) mContext.getIntent().getSerializableExtra("intent_data");
            // The account is taken from the logged-in user rather than from the passed Register.
            register.setUserAccount(mUserInfo.getUserAccount());
            oldPhone = register.getPhone();
            // Organization and identity cannot change once registered. Setting the identity
            // listener to null removes the handler setClick attached just above.
            mBinding.organization.editable(false);
            mBinding.identity.setEditImgVisible(false);
            mBinding.identity.setOnClickListener(null);
            // Face capture is hidden in update mode, which matches checkData asking for a face
            // only when registering.
            mBinding.face.setVisibility(View.GONE);
            mBinding.viewFace.setVisibility(View.GONE);
            // Stored pictures arrive as server URLs in Photo.url with no local path.
            // updateUserInfo leaves such entries out of the upload map.
            ArrayList<Photo> photoes = new ArrayList<>();
            if (!TextUtils.isEmpty(register.getEducationPic())) {
                Photo p1 = new Photo();
                p1.setUrl(register.getEducationPic());
                photoes.add(p1);
                mBinding.educationPic.setImagePathList(photoes);
            }
            ArrayList<Photo> photoes1 = new ArrayList<>();
            if (!TextUtils.isEmpty(register.getElectronPic())) {
                Photo p1 = new Photo();
                p1.setUrl(register.getElectronPic());
                photoes1.add(p1);
                mBinding.electronicPic.setImagePathList(photoes1);

            }
            // Front and back ID pictures share one widget. Each is added only if stored, so the
            // list holds 0, 1 or 2 entries and is applied only when non-empty.
            ArrayList<Photo> photoes2 = new ArrayList<>();
            if (!TextUtils.isEmpty(register.getIdcardPic())) {
                Photo p1 = new Photo();
                p1.setUrl(register.getIdcardPic());
                photoes2.add(p1);

            }
            if (!TextUtils.isEmpty(register.getIdcardPic2())) {
                Photo p1 = new Photo();
                p1.setUrl(register.getIdcardPic2());
                photoes2.add(p1);

            }
            if (!photoes2.isEmpty()) {

                mBinding.identityPic.setImagePathList(photoes2);
            }
            if (!TextUtils.isEmpty(register.getHealthyPic())) {
                ArrayList<Photo> pathes = new ArrayList<>();
                Photo p3 = new Photo();
                p3.setUrl(register.getHealthyPic());
                pathes.add(p3);
                mBinding.healthPic.setImagePathList(pathes);
            }
            // A stored category ticks the box and applies the same required marks onActivityResult
            // uses. The 专用发票 label marks address, phone, bank and account as required, any other
            // label clears them, and dept and code are required either way.
            if (!TextUtils.isEmpty(register.getInvoiceCategory())) {
                mBinding.cb.setChecked(true);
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
        } else {
            register = new Register();
        }
        // Binds the Register into the form; readForm copies field edits back, and commit and
        // update read these values.
        mBinding.setInfo(register);
        // Nothing is sent unless checkData passes. Update mode first deletes the pictures removed
        // from the widgets and saves the profile afterwards; registration goes straight to commit.
        mBinding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkData()) {
                    if (modification) {
                        deletePhotos();
                    } else {
                        commit();
                    }
                }
            }
        });

        //人脸采集组件
        mBinding.face.setTipRightShow(false);
        // One face picture only. uploadFaceFile replaces the widget's list with the single
        // captured image.
        mBinding.face.setMaxPictureNum(1);
        mBinding.face.setTitleLeftText(Tools.fromHtml("人脸采集<font color='#FF1020'>*</font>"));
        mBinding.face.setmCurrentFragment(this);
        mBinding.face.setOnlyShowImage(false);
        mBinding.face.setEnabled(true);
        // A tap opens the camera rather than a picker. uploadFaceFile removes this handler after a
        // successful upload, so a face is captured at most once per successful upload.
        mBinding.face.setItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                takePhoto();
            }
        });

        //电子照片
        mBinding.electronicPic.setTipRightShow(false);
        mBinding.electronicPic.setMaxPictureNum(1);
        mBinding.electronicPic.setTitleLeftText(Tools.fromHtml("电子照片<font color='#787878'>（请上传近期2寸彩色白底电子照片）</font>"));
        mBinding.electronicPic.setmCurrentFragment(this);
        mBinding.electronicPic.setOnlyShowImage(false);
        mBinding.electronicPic.setEnabled(true);

        //身份证
        mBinding.identityPic.setTipRightShow(false);
        // Two slots for the ID card, matching checkData, which needs both sides.
        mBinding.identityPic.setMaxPictureNum(2);
        mBinding.identityPic.setTitleLeftText(Tools.fromHtml("身份证<font color='#787878'>（请拍摄/上传您的二代身份证正反面）</font>"));
        mBinding.identityPic.setmCurrentFragment(this);
        mBinding.identityPic.setOnlyShowImage(false);
        mBinding.identityPic.setEnabled(true);

        //学历证明
        mBinding.educationPic.setTipRightShow(false);
        mBinding.educationPic.setMaxPictureNum(1);
        mBinding.educationPic.setTitleLeftText(Tools.fromHtml("学历证明"));
        mBinding.educationPic.setmCurrentFragment(this);
        mBinding.educationPic.setOnlyShowImage(false);
        mBinding.educationPic.setEnabled(true);

        //健康承诺书
        mBinding.healthPic.setTipRightShow(false);
        mBinding.healthPic.setMaxPictureNum(1);
        // The filtered phrase is the tail of originStr. Its click span opens the health template
        // dialog.
        String originStr = "健康承诺书 查看健康承诺书模板";
        String[] filterStr = new String[]{"查看健康承诺书模板"};
        int[] filterColor = new int[]{R.color.colorPrimary};
        ClickableSpan[] clickableSpans = new ClickableSpan[]{
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showHeathTemplateImgDialog();
                    }
                }
        };
        SpannableStringBuilder formatStr = Tools.formatStrHeightLight(
                getActivity(), mBinding.healthPic.getTitleLeft(), originStr, filterStr, filterColor, clickableSpans);
        mBinding.healthPic.setTitleLeftText(formatStr);
        mBinding.healthPic.setmCurrentFragment(this);
        mBinding.healthPic.setOnlyShowImage(false);
        mBinding.healthPic.setEnabled(true);

    }

    /**
     * 根据配置中心是否为必填信息展示界面
     */
    private void initInfoLayoutShow() {
        // Every optional row and picture block is hidden first, so visitor accounts
        // (canEnterVistorHome) and a missing configuration both leave them hidden. Otherwise each
        // row takes its visibility from the matching field of the organisation's user
        // configuration through Register.getVisibility, and each picture spacer follows its
        // picture.
        mBinding.organization.setVisibility(View.GONE);
        mBinding.address.setVisibility(View.GONE);
        mBinding.cvTelephone.setVisibility(View.GONE);
        mBinding.cvEmail.setVisibility(View.GONE);
        mBinding.duty.setVisibility(View.GONE);
        mBinding.technical.setVisibility(View.GONE);
        mBinding.sex.setVisibility(View.GONE);
        mBinding.ethnic.setVisibility(View.GONE);
        mBinding.politicsStatus.setVisibility(View.GONE);
        mBinding.education.setVisibility(View.GONE);
        mBinding.graduateInstitutions.setVisibility(View.GONE);
        mBinding.major.setVisibility(View.GONE);
        mBinding.health.setVisibility(View.GONE);
        mBinding.address.setVisibility(View.GONE);
        mBinding.electronicPic.setVisibility(View.GONE);
        mBinding.electronicPicSpace.setVisibility(View.GONE);
        mBinding.identityPic.setVisibility(View.GONE);
        mBinding.identityPicSpace.setVisibility(View.GONE);
        mBinding.educationPic.setVisibility(View.GONE);
        mBinding.educationPicSpace.setVisibility(View.GONE);
        if (mUserInfo.canEnterVistorHome()) {
            return;
        }
        TrainOrgConfig trainOrgConfig = application.getTrainOrgConfig();
        if (trainOrgConfig == null) {
            // Without the configuration, every optional row stays hidden and the user is told the
            // configuration could not be fetched.
            showMessage("配置获取失败");
            return;
        }
        // This local Register is the configuration template and shadows the form's field; only its
        // values decide visibility here.
        Register register = trainOrgConfig.getUserConfig();
        mBinding.organization.setVisibility(Register.getVisibility(register.getTrainDeptId()));
        mBinding.address.setVisibility(Register.getVisibility(register.getAddress()));
        mBinding.cvTelephone.setVisibility(Register.getVisibility(register.getTelephone()));
        mBinding.cvEmail.setVisibility(Register.getVisibility(register.getEmail()));
        mBinding.duty.setVisibility(Register.getVisibility(register.getDuty()));
        mBinding.technical.setVisibility(Register.getVisibility(register.getTechnical()));
        mBinding.sex.setVisibility(Register.getVisibility(register.getSex()));
        mBinding.ethnic.setVisibility(Register.getVisibility(register.getEthnic()));
        mBinding.politicsStatus.setVisibility(Register.getVisibility(register.getPoliticsStatus()));
        mBinding.education.setVisibility(Register.getVisibility(register.getEducation()));
        mBinding.graduateInstitutions.setVisibility(Register.getVisibility(register.getGraduateInstitutions()));
        mBinding.major.setVisibility(Register.getVisibility(register.getMajor()));
        mBinding.health.setVisibility(Register.getVisibility(register.getHealth()));
        mBinding.electronicPic.setVisibility(Register.getVisibility(register.getElectronPic()));
        mBinding.electronicPicSpace.setVisibility(Register.getVisibility(register.getElectronPic()));
        mBinding.identityPic.setVisibility(Register.getVisibility(register.getIdcardPic()));
        mBinding.identityPicSpace.setVisibility(Register.getVisibility(register.getIdcardPic()));
        mBinding.educationPic.setVisibility(Register.getVisibility(register.getEducationPic()));
        mBinding.educationPicSpace.setVisibility(Register.getVisibility(register.getEducationPic()));
    }

    /**
     * 显示健康承若书模板对话框
     */
    private void showHeathTemplateImgDialog() {
        // Shows the bundled health commitment template in a PhotoView inside a full-width dialog.
        // Tapping the image or the area around it dismisses the dialog.
        View v = View.inflate(getActivity(), R.layout.dialog_show_big_img, null);
        RelativeLayout rlRootContainer = v.findViewById(R.id.rlRootContainer);
        PhotoView photoView = v.findViewById(R.id.ivImg);
        photoView.setImageResource(R.mipmap.img_health_template);
        photoView.enable();
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Tools.dialogFixTitleLineColor(dialog);
        // Size, background and dim are set after show(). The transparent window background leaves
        // only the layout visible, and the screen behind is dimmed to half.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);
        rlRootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Gives each direct CommonTitleContentView and SingleLineItem child a handler; other child
     * types are ignored. Text rows open the edit screen with their current content, word limit and
     * number flag. Selection rows open the selection screen for their select type, with search
     * only for the organization row. The tapped row is stored first so the result can be written
     * back into it.
     */
    public void setClick(ViewGroup v) {
        int count = v.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (v.getChildAt(i) instanceof CommonTitleContentView) {
                    final CommonTitleContentView contentView =
                            (CommonTitleContentView) v.getChildAt(i);
                    contentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            // The screen type is passed as the enum's ordinal, so the receiving
                            // activity must read it against the same enum order.
                            intent.putExtra("type", CommonFragmentActivityType.INPUT_EDIT_TEXT.ordinal());
                            intent.putExtra("title", "请输入");
                            intent.putExtra("content", contentView.getContent());
                            intent.putExtra("max_words", contentView.getMaxWords());
                            intent.putExtra("number", contentView.isNumber());
                            curContentView = contentView;
                            startActivityForResult(intent, CONTENT_VIEW_REQUEST_CODE);
                        }
                    });

                } else if (v.getChildAt(i) instanceof SingleLineItem) {
                    final SingleLineItem singleLineItem =
                            (SingleLineItem) v.getChildAt(i);
                    singleLineItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            if (singleLineItem.getId() == R.id.organization) {
                                intent.putExtra("need_search", true);
                            }
                            intent.putExtra("type", CommonFragmentActivityType.COMMON_SELECT.ordinal());
                            intent.putExtra("title", "请选择");
                            intent.putExtra("select_type", singleLineItem.getSelectType());
                            curSingleLineItem = singleLineItem;
                            startActivityForResult(intent, SINGLE_LINE_ITEM_REQUEST_CODE);
                        }
                    });
                }
            }
        }
    }

    //进行注册
    private void commit() {
        // Registration submit. It builds the request from the Register and the typed SMS code and
        // tags each picked picture with its part name. The pictures are compressed on an IO
        // thread, then everything is posted to SaverRegister from the main thread.
        showProgressDialog("请等待");
        final BaseRequestClient client = new BaseRequestClient(mContext);
        final RegisterRequest request = new RegisterRequest();
        // With the box unchecked, every invoice field is blanked so values readForm copied earlier
        // are not sent.
        if (!mBinding.cb.isChecked()) {
            register.setInvoiceCategory("");
            register.setInvoiceDept("");
            register.setCode("");
            register.setInvoiceAddress("");
            register.setInvoicePhone("");
            register.setBank("");
            register.setBankAccount("");
        }
        request.setRegisterEntity(register);
        request.setSmsCode(mBinding.etSmsCode.getText().toString().trim());
        final Map<String, File> fileMap = new HashMap<>();
        final ArrayList<Photo> photoes1 = new ArrayList<>();
        // commit() runs only after checkData passes. Accounts that skip the picture checks may
        // have empty picture widgets, so each one is read only when it holds an image.
        ArrayList<Photo> electronPhotoes = mBinding.electronicPic.getImagePathList();
        if (electronPhotoes.size() > 0) {
            electronPhotoes.get(0).setPicvalue("Electronpics");
            photoes1.add(electronPhotoes.get(0));
        }
        ArrayList<Photo> identityPhotoes = mBinding.identityPic.getImagePathList();
        if (identityPhotoes.size() > 0) {
            identityPhotoes.get(0).setPicvalue("Idcardpics");
            photoes1.add(identityPhotoes.get(0));
        }
        // The second ID picture is sent as the back side; with a single picture only the front
        // goes out.
        if (identityPhotoes.size() > 1) {
            identityPhotoes.get(1).setPicvalue("Idcardpicfs");
            photoes1.add(identityPhotoes.get(1));
        }
        ArrayList<Photo> educationPhotoes = mBinding.educationPic.getImagePathList();
        if (educationPhotoes.size() > 0) {
            educationPhotoes.get(0).setPicvalue("Educationpic");
            photoes1.add(educationPhotoes.get(0));
        }

        ArrayList<Photo> healthPhotoes = mBinding.healthPic.getImagePathList();
        if (healthPhotoes.size() > 0) {
            healthPhotoes.get(0).setPicvalue("healthFiles");
            photoes1.add(healthPhotoes.get(0));
        }
        // The map fills fileMap as a side effect, and its return value is ignored. The subscriber
        // uses the emission only as the signal to send.
        Observable.just(photoes1).map(new Func1<ArrayList<Photo>, Object>() {
            @Override
            public Object call(ArrayList<Photo> photos) {
                List<String> list = new ArrayList<>();
                // Each photo adds exactly one entry to list: the compressed copy or, if
                // compression throws, the original path. So list index i still matches photos
                // index i in the next loop.
                for (Photo photo : photos) {
                    try {
                        String fileName = new File(photo.getLocalUrl()).getName();
                        String newPath = BaseApplication.PICTURE_SAVE_PATH + fileName;
                        File file = new File(BaseApplication.PICTURE_SAVE_PATH);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The copy keeps the source file name inside
                        // BaseApplication.PICTURE_SAVE_PATH, whose folder is created just above if
                        // absent.
                        ImageUtils.compressImgFile(photo.getLocalUrl(), newPath, 560, 800, 70, null);
                        list.add(newPath);
                    } catch (Exception e) {
                        list.add(photo.getLocalUrl());
                    }
                }
                // Only paths that exist on disk enter fileMap, keyed by the picvalue set earlier.
                // For example, a photo tagged Idcardpicfs with an existing copy is sent as the
                // file part Idcardpicfs.
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i))) {
                        File file = new File(list.get(i));
                        if (file.exists()) {
                            fileMap.put(photos.get(i).getPicvalue(), file);
                        }
                    }
                }
                return 1;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                try {
                    // On success, a RegisterEvenet carrying the identity and the phone with an
                    // "aq" prefix is posted and the screen closes. On failure only the progress
                    // dialog is dismissed, so the user can submit again.
                    client.httpPostWithFile(fileMap, "SaverRegister", null, request, BaseResult.class,
                            new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                                @Override
                                public void callBack(BaseResult result) {
                                    EventBus.getDefault().post(new RegisterEvenet(register.getIdentity(), "aq" + register.getPhone()));
                                    ToastUtils.showToast("注册成功，正在登录！");
                                    dismissProgressDialog();
                                    mContext.finish();
                                }

                                @Override
                                public void failed(BaseResult result) {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void loading(long total, long current) {

                                }
                            });
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 如果有需要删除的照片，逐个删除
     */
    private void deletePhotos() {
        // Collects the pictures each widget marked as removed, in the order electronic, ID,
        // health, education. It resets the shared index and starts the chain. With nothing to
        // delete, the chain goes straight to updateUserInfo.
        ArrayList<Photo> pathList = new ArrayList<>();
        ArrayList<Photo> deleteUrl1 = mBinding.electronicPic.getDeleteUrl();
        ArrayList<Photo> deleteUrl2 = mBinding.identityPic.getDeleteUrl();
        ArrayList<Photo> deleteUrl3 = mBinding.healthPic.getDeleteUrl();
        ArrayList<Photo> deleteUrl4 = mBinding.educationPic.getDeleteUrl();
        pathList.clear();
        pathList.addAll(deleteUrl1);
        pathList.addAll(deleteUrl2);
        pathList.addAll(deleteUrl3);
        pathList.addAll(deleteUrl4);
        i = 0;
        doDeleteFile(pathList);
    }

    /**
     * Position in the current delete list. It is shared by deletePhotos and the doDeleteFile
     * callbacks, so only one chain can use it at a time.
     */
    int i = 0;

    /**
     * Deletes one picture per call by sending postDelFile for dels[i]. On success it advances i
     * and calls itself, so deletes run strictly one after another, and once i passes the end
     * updateUserInfo runs. Example with two removed pictures: delete index 0, delete index 1, then
     * updateUserInfo. A failed delete, or a URL that genFileEntity cannot parse, ends the chain
     * without saving the profile.
     */
    private void doDeleteFile(final ArrayList<Photo> dels) {
        if (dels.size() > i) {
            Photo photo = dels.get(i);
            showProgressDialog("删除中...");
            BaseRequestClient client = new BaseRequestClient(mContext);
            DelFileRequest request = new DelFileRequest();
            request.setUserId(application.getUserInfo().getUserId());
            request.genFileEntity(photo.getUrl());
            if (request.getFileEntity() == null) {
                ToastUtils.showToast("解析文件url异常");
                return;
            }
            client.httpPostByJsonNew("postDelFile", application.getUserInfo(), request, BaseResult.class,
                    new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                        @Override
                        public void callBack(BaseResult result) {
                            // If the activity is gone the chain stops here instead of touching
                            // views.
                            if (!activityAvailable()) {
                                return;
                            }
                            dismissProgressDialog();
                            i++;
                            doDeleteFile(dels);
                        }

                        @Override
                        public void failed(BaseResult result) {
                            if (!activityAvailable()) {
                                return;
                            }
                            dismissProgressDialog();
                            // Shows the server's message when one is given, otherwise a fixed
                            // fallback. A later submit rebuilds the list and resets i to 0.
                            if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                                ToastUtils.showToast(result.getInfo());
                            } else {
                                ToastUtils.showToast("附件删除失败...");
                            }
                        }

                        @Override
                        public void loading(long total, long current) {

                        }
                    });
        } else {
            updateUserInfo();
        }
    }


    /**
     * 更新个人信息
     */
    private void updateUserInfo() {
        // Profile update submit, reached only after every removed picture is deleted. Pictures are
        // packed and compressed as in commit, but ID pictures are tagged by genIdentityPicvalue.
        // Pictures still held only as server URLs are left out, so only newly picked files are
        // uploaded to updateUserInfo.
        showProgressDialog("请等待");
        final BaseRequestClient client = new BaseRequestClient(mContext);
        final RegisterRequest request = new RegisterRequest();
        request.setRegisterEntity(register);
        request.setSmsCode(mBinding.etSmsCode.getText().toString().trim());
        final Map<String, File> fileMap = new HashMap<>();
        final ArrayList<Photo> photoes1 = new ArrayList<>();
        ArrayList<Photo> electronPhotoes = mBinding.electronicPic.getImagePathList();
        if (Utils.checkListIsNotEmpty(electronPhotoes)) {
            electronPhotoes.get(0).setPicvalue("Electronpics");
            photoes1.add(electronPhotoes.get(0));
        }
        genIdentityPicvalue(photoes1);
        ArrayList<Photo> educationPathes = mBinding.educationPic.getImagePathList();
        if (Utils.checkListIsNotEmpty(educationPathes)) {
            educationPathes.get(0).setPicvalue("Educationpic");
            photoes1.add(educationPathes.get(0));
        }
        ArrayList<Photo> healthPhotoes = mBinding.healthPic.getImagePathList();
        if (healthPhotoes.size() > 0) {
            healthPhotoes.get(0).setPicvalue("healthFiles");
            photoes1.add(healthPhotoes.get(0));
        }
        Observable.just(photoes1).map(new Func1<ArrayList<Photo>, Object>() {
            @Override
            public Object call(ArrayList<Photo> photos) {
                List<String> list = new ArrayList<>();
                for (Photo photo : photos) {
                    try {
                        // An entry with no local path is a stored picture shown from its URL.
                        // Adding an empty string keeps list aligned with photos, and the entry is
                        // skipped when fileMap is built.
                        if (TextUtils.isEmpty(photo.getLocalUrl())) {
                            list.add("");
                            continue;
                        }
                        String fileName = new File(photo.getLocalUrl()).getName();
                        String newPath = BaseApplication.PICTURE_SAVE_PATH + fileName;
                        File file = new File(BaseApplication.PICTURE_SAVE_PATH);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        ImageUtils.compressImgFile(photo.getLocalUrl(), newPath, 560, 800, 70, null);
                        list.add(newPath);
                    } catch (Exception e) {
                        list.add(photo.getLocalUrl());
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i))) {
                        File file = new File(list.get(i));
                        if (file.exists()) {
                            fileMap.put(photos.get(i).getPicvalue(), file);
                        }
                    }
                }
                return 1;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                try {
                    // The user id is attached just before posting, from the logged-in user.
                    request.setUserId(application.getUserInfo().getUserId());
                    client.httpPostWithFile(fileMap, "updateUserInfo", application.getUserInfo(), request, BaseResult.class,
                            new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                                @Override
                                public void callBack(BaseResult result) {
                                    dismissProgressDialog();
                                    // A changed name updates the cached username and saves the
                                    // user to the local database so the change lasts beyond this
                                    // screen. RESULT_OK then tells the caller the profile was
                                    // saved.
                                    if (!register.getName().equals(application.getUserInfo().getUsername())) {
                                        application.getUserInfo().setUsername(register.getName());
                                        LiteOrm db = LiteOrm.newInstance(mContext, ElectricApplication.DB_NAME);
                                        db.save(application.getUserInfo());
                                    }
                                    mContext.setResult(Activity.RESULT_OK);
                                    ToastUtils.showToast("完善成功！");
                                    mContext.finish();
                                }

                                @Override
                                public void failed(BaseResult result) {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void loading(long total, long current) {

                                }
                            });
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 筛选身份证正反面，设置对应的picvalue
     */
    private void genIdentityPicvalue(ArrayList<Photo> photos) {
        // Tags the ID widget's pictures as front (Idcardpics) or back (Idcardpicfs) and appends
        // them to photos. Normally index 0 is the front and index 1 the back. The tags swap only
        // when both stored pictures exist, exactly one was deleted, it was the stored front, and
        // the widget now holds two. Example: stored front A and back B; the user deletes A and
        // adds C. deleteUrl is [A] and the list has two entries, so index 1 is sent as the front.
        ArrayList<Photo> identityPhotoes = mBinding.identityPic.getImagePathList();
        ArrayList<Photo> deleteUrl = mBinding.identityPic.getDeleteUrl();
        if (!Utils.checkListIsNotEmpty(identityPhotoes)) {
            return;
        }
        String urlPic1 = register.getIdcardPic();
        String urlPic2 = register.getIdcardPic2();
        if (!TextUtils.isEmpty(urlPic1) && !TextUtils.isEmpty(urlPic2)
                && deleteUrl.size() == 1 && urlPic1.equals(deleteUrl.get(0).getUrl())
                && identityPhotoes.size() == 2) {
            identityPhotoes.get(1).setPicvalue("Idcardpics");
            identityPhotoes.get(0).setPicvalue("Idcardpicfs");
            photos.add(identityPhotoes.get(1));
            photos.add(identityPhotoes.get(0));
        } else {
            identityPhotoes.get(0).setPicvalue("Idcardpics");
            photos.add(identityPhotoes.get(0));
            if (identityPhotoes.size() > 1) {
                identityPhotoes.get(1).setPicvalue("Idcardpicfs");
                photos.add(identityPhotoes.get(1));
            }
        }
    }

    /**
     * 注册界面是否输入红色必填项
     */
    public boolean checkRedFlag(ViewGroup v) {
        // Scans the direct children of v in layout order and stops at the first visible required
        // row left blank, toasting its title. Returns true when none is found. Text rows count
        // only while editable; selection rows count whenever visible and flagged.
        int count = v.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (v.getChildAt(i) instanceof CommonTitleContentView) {
                    final CommonTitleContentView contentView = (CommonTitleContentView) v.getChildAt(i);
                    if (contentView.getVisibility() == View.VISIBLE && contentView.isEditable() && contentView.isRedFlag()
                            && TextUtils.isEmpty(contentView.getContent())) {
                        ToastUtils.showToast("请输入" + contentView.getTitle());
                        return false;
                    }
                } else if (v.getChildAt(i) instanceof SingleLineItem) {
                    final SingleLineItem singleLineItem = (SingleLineItem) v.getChildAt(i);
                    if (singleLineItem.getVisibility() == View.VISIBLE && singleLineItem.isRedFlag()
                            && TextUtils.isEmpty(singleLineItem.getRightText())) {
                        ToastUtils.showToast("请选择" + singleLineItem.getLeftText());
                        return false;
                    }
                }
            }
        }
        return true;
    }


    /**
     * Checks in this order: required rows in the main block, required invoice rows, the SMS code
     * when the phone changed, then, for non-visitor accounts, the face (registration only) and
     * each visible picture block. Each failure toasts its own message and returns false at once.
     */
    private boolean checkData() {
        if (!checkRedFlag(mBinding.llRoot)) {
            return false;
        }
        // If no category has been chosen, the invoice rows are not checked even with the box
        // ticked.
        if (mBinding.cb.isChecked() && !TextUtils.isEmpty(register.getInvoiceCategory())) {
            if (!checkRedFlag(mBinding.llInvoice)) {
                return false;
            }
        }
        String smsCode = mBinding.etSmsCode.getText().toString().trim();
        if (!register.getPhone().equals(oldPhone) && TextUtils.isEmpty(smsCode)) {
            {
                ToastUtils.showToast("请输入验证码");
                return false;
            }
        }
        if (!mUserInfo.canEnterVistorHome()) {
            if (!modification && TextUtils.isEmpty(register.getFace())) {
                ToastUtils.showToast("请采集人脸信息");
                return false;
            }
            if (mBinding.electronicPic.getVisibility() == View.VISIBLE && mBinding.electronicPic.getImagePathList().size() == 0) {
                ToastUtils.showToast("请上传电子照片");
                return false;
            }
            // The ID block needs both sides, so fewer than two pictures fails; the other blocks
            // need one.
            if (mBinding.identityPic.getVisibility() == View.VISIBLE && mBinding.identityPic.getImagePathList().size() < 2) {
                ToastUtils.showToast("请上传身份证照片正反面");
                return false;
            }
            if (mBinding.educationPic.getVisibility() == View.VISIBLE && mBinding.educationPic.getImagePathList().size() == 0) {
                ToastUtils.showToast("请上传学历证明");
                return false;
            }
        }

        return true;
    }

    /**
     * Only the SMS button is handled. The phone is checked with RegexUtils.isMobileSimple before
     * any request is sent.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGetSmsCode://获取验证码
                if (RegexUtils.isMobileSimple(register.getPhone())) {
                    requestGetSmsCode();
                } else {
                    showMessage("请输入正确的手机号!");
                }
                break;
            default:
                break;
        }
    }

    private void requestGetSmsCode() {
        // Sends the Register's phone under TelePhone. The countdown starts only after the server
        // reports success, so a failed request leaves the button as it was.
        BaseRequest request = new BaseRequest().put("TelePhone", register.getPhone());
        showProgressDialog();
        mRequestClient.sendRequest("SetPhoneYzm", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<String>>() {
            @Override
            public void callBack(CommonResult<String> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                showMessage(mContext.getString(R.string.smscode_has_been_sent));
                startCountDown();
            }

            @Override
            public void failed(CommonResult<String> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    /**
     * 开始验证码倒计时
     */
    private void startCountDown() {
        // Emits ticks 0 to SMS_SECOND - 1, one second apart and starting at once; tick n shows
        // SMS_SECOND - (n + 1) seconds left. With 60, tick 0 shows 59 and disables the button, and
        // tick 59 shows 0 and re-enables it. Completion then calls updateCountDownUI(0) once more.
        mSubscribe = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SMS_SECOND)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        updateCountDownUI(0);
                    }
                })
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        updateCountDownUI(SMS_SECOND - (aLong + 1));
                    }
                });
    }

    /**
     * Zero restores the label and enables the button. Any other value shows the remaining seconds
     * in the label, and the first tick, SMS_SECOND - 1, also disables the button.
     */
    public void updateCountDownUI(long second) {
        if (second == 0) {
            mBinding.tvGetSmsCode.setEnabled(true);
            mBinding.tvGetSmsCode.setText("获取验证码");
        } else {
            if (second == SMS_SECOND - 1) { // 当倒计时开始的时候，禁用按钮
                mBinding.tvGetSmsCode.setEnabled(false);
            }
            mBinding.tvGetSmsCode.setText(String.format("重新获取(%s)", second));
        }
    }

    /**
     * Target path for the camera shot. takePhoto sets it, and the TAKE_FACE_PHOTO result reads it.
     */
    private String curPath;


    /**
     * Gets an image path from TakePhotoUtils and passes it to TakePhotoActivity, so the result
     * handler knows where to find the shot.
     */
    public void takePhoto() {
        ToastUtils.showToast("请进行拍照");
        curPath = TakePhotoUtils.getOriginalImgPath();
        Intent intent = new Intent(mContext, TakePhotoActivity.class);
        intent.putExtra("path", curPath);
        startActivityForResult(intent, TAKE_FACE_PHOTO);
    }

    /**
     * Acts only on RESULT_OK: first the two row codes, then each picture widget through
     * belongToThis, then face capture. Every result, handled or not, also reaches super at the
     * end.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == CONTENT_VIEW_REQUEST_CODE) {
            // The edited text goes into the stored row. readForm then copies the whole form into
            // the Register, so checkData and the submit paths see current values.
            String content = data.getStringExtra("content");
            curContentView.setContent(content);
            readForm();
        } else if (resultCode == Activity.RESULT_OK && requestCode == SINGLE_LINE_ITEM_REQUEST_CODE) {
            SelectModelInter selectModelInter = (SelectModelInter) data.getSerializableExtra("intent_data");
            curSingleLineItem.setRightText(selectModelInter.getItemLabel());
            curSingleLineItem.setRightId(selectModelInter.getItemId());
            readForm();
            // Picking an invoice category updates which invoice rows are required, using the same
            // rule findViewById applies to a stored category.
            if (curSingleLineItem.getId() == R.id.invoice_category) {
                if ("专用发票".equals(selectModelInter.getItemLabel())) {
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


        } else if (resultCode == Activity.RESULT_OK && mBinding.electronicPic.belongToThis(requestCode)) {
            mBinding.electronicPic.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && mBinding.identityPic.belongToThis(requestCode)) {
            mBinding.identityPic.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && mBinding.educationPic.belongToThis(requestCode)) {
            mBinding.educationPic.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && mBinding.healthPic.belongToThis(requestCode)) {
            mBinding.healthPic.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == Activity.RESULT_OK && requestCode == TAKE_FACE_PHOTO) {
            showProgressDialog("请等待");
            // This map has no subscribeOn, so compression runs on the thread that subscribes. A
            // null path, after a compression failure, stops the upload and reports the failure.
            Observable.just(1).map(new Func1<Integer, String>() {
                @Override
                public String call(Integer integer) {
                    try {
                        String fileName = new File(curPath).getName();
                        String newPath = BaseApplication.PICTURE_SAVE_PATH + fileName;
                        File file = new File(BaseApplication.PICTURE_SAVE_PATH);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        ImageUtils.compressImgFile(curPath, newPath, 560, 800, 70, null);
                        return newPath;
                    } catch (Exception e) {
                        return null;
                    }
                }
            }).subscribe(new Action1<String>() {
                @Override
                public void call(String path) {
                    if (path == null) {
                        ToastUtils.showToast("验证失败");
                        dismissProgressDialog();
                        return;
                    }
                    // Only the compressed copy is uploaded. The progress dialog stays up until a
                    // callback in uploadFaceFile dismisses it.
                    uploadFaceFile(path);
                }
            });

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The binding only writes the Register into the form, so what the form shows is copied back.
     */
    private void readForm() {
        // Covers every bound row: text rows by content, selection rows by right text, plus the
        // organization id. Picture fields and the face are not set here; they come from the
        // picture widgets and from uploadFaceFile.
        FragmentRegisterBinding b = mBinding;
        register.setUserAccount(b.cvAccount.getContent());
        register.setName(b.name.getContent());
        register.setIdentity(b.identity.getContent());
        register.setPhone(b.phone.getContent());
        register.setDept(b.dept.getContent());
        register.setTrainDeptName(b.organization.getRightText());
        register.setTrainDeptId(b.organization.getRightId());
        register.setAddress(b.address.getContent());
        register.setTelephone(b.cvTelephone.getContent());
        register.setEmail(b.cvEmail.getContent());
        register.setDuty(b.duty.getContent());
        register.setTechnical(b.technical.getContent());
        register.setSex(b.sex.getRightText());
        register.setEthnic(b.ethnic.getContent());
        register.setPoliticsStatus(b.politicsStatus.getContent());
        register.setEducation(b.education.getRightText());
        register.setGraduateInstitutions(b.graduateInstitutions.getContent());
        register.setMajor(b.major.getContent());
        register.setHealth(b.health.getContent());
        register.setPostcode(b.postcode.getContent());
        register.setInvoiceCategory(b.invoiceCategory.getRightText());
        register.setInvoiceDept(b.invoiceDept.getContent());
        register.setCode(b.code.getContent());
        register.setInvoiceAddress(b.invoiceAddress.getContent());
        register.setInvoicePhone(b.invoicePhone.getContent());
        register.setBank(b.bank.getContent());
        register.setBankAccount(b.bankAccount.getContent());
    }

    /**
     * 上传采集到的人脸照片进行验证
     */
    private void uploadFaceFile(final String path) {
        // Posts the compressed face picture as prFacepics to GetFaceGather, with the user id when
        // a user is stored. If the file is missing, the request still goes out with no file part.
        final BaseRequestClient client = new BaseRequestClient(mContext);
        Map<String, File> files = new HashMap<>();
        File file = new File(path);
        if (file.exists()) {
            files.put("prFacepics", file);
        }
        try {
            BaseRequest request = new BaseRequest();
            if (application.getUserInfo() != null) {
                request.setUserId(application.getUserInfo().getUserId());
            }
            client.httpPostWithFile(files, "GetFaceGather", application.getUserInfo(), request, TackFaceResult.class,
                    new BaseRequestClient.RequestClientNewCallBack<TackFaceResult>() {
                        @Override
                        public void callBack(TackFaceResult result) {
                            // On success the face widget shows the local picture and stops
                            // responding to taps. The server's file name becomes the Register's
                            // face, which checkData requires when registering.
                            ArrayList<Photo> photoes = new ArrayList<>();
                            Photo photo = new Photo();
                            photo.setLocalUrl(path);
                            photoes.add(photo);
                            mBinding.face.setImagePathList(photoes);
                            mBinding.face.setItemClick(null);
                            register.setFace(result.getFileName());
                            dismissProgressDialog();

                        }

                        @Override
                        public void failed(TackFaceResult result) {
                            ToastUtils.showToast("验证失败");
                            dismissProgressDialog();
                        }

                        @Override
                        public void loading(long total, long current) {

                        }
                    });
        } catch (Exception e) {

        }
    }

}
