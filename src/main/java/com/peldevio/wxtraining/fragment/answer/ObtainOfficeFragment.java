/*
 * The fragment runs the training home screen. It confirms the user's project, checks whether
 * payment is needed and whether the official exam is open, and routes each button tap to a
 * practice mode, the mock or official exam, the payment flow or face capture. On setup,
 * checkProject matches the server's project list against the stored user info and then sets
 * hasData. Once a project is confirmed, checkNeedPayInfoAndCheckOfficalInfo asks IsTrainofpay with
 * type "0", which toggles the pay banner; only when no purchase is needed does it call examSure,
 * which decides whether the exam button shows. Each practice entry passes, in order, a
 * photo-upload gate, a face-capture gate and a payment check for its own type before fetching
 * questions and opening CommonFragmentActivity. EventBus registration in setContentView is paired
 * with unregistration in onDestroy.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.DialogChildViewNeedPayBinding;
import com.peldevio.wxtraining.databinding.FragmentTrainBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.http.CommonHttpApi;
import com.peldevio.wxtraining.model.entity.ApplyTheme;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.ExamSureRequest;
import com.peldevio.wxtraining.model.request.GetApkcollectRequest;
import com.peldevio.wxtraining.model.request.GetCourseInfoRequest;
import com.peldevio.wxtraining.model.request.OfficialExamRequest;
import com.peldevio.wxtraining.model.request.SaveFaceInfoRequest;
import com.peldevio.wxtraining.model.request.UnPostQustionRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.model.result.GetApkcollectResult;
import com.peldevio.wxtraining.model.result.GetCurrInfoResult;
import com.peldevio.wxtraining.model.result.GetImitateResult;
import com.peldevio.wxtraining.model.result.GetOfficialExamInfoResult;
import com.peldevio.wxtraining.model.result.GetProjectResult;
import com.peldevio.wxtraining.model.result.OfficialExamInfo;
import com.peldevio.wxtraining.model.result.Option;
import com.peldevio.wxtraining.model.result.TackFaceResult;
import com.peldevio.wxtraining.model.result.Topic;
import com.peldevio.wxtraining.utils.DialogUtils;
import com.peldevio.wxtraining.utils.StringUtils;
import com.peldevio.wxtraining.utils.Utils;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.google.android.cameraview.TakePhotoActivity;
import com.litesuits.android.log.Log;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/*
    准备考试界面
 */
public class ObtainOfficeFragment extends ElectricBaseFragment {
    /**
     * Request code for the project picker; onActivityResult matches it on RESULT_OK to mark data
     * present and refresh pay, exam and user info.
     */
    private static final int SELECT_PROJECT = 1000;
    private FragmentTrainBinding binding;
    /**
     * Becomes true only after checkProject finds a server project equal to the stored user info,
     * or after the picker returns RESULT_OK; setUserVisibleHint uses it to choose between
     * refreshing pay and exam state and re-running the project check.
     */
    private boolean hasData = false;
    /**
     * Only checkNeedPayInfo uses this shared client; every other request builds its own
     * BaseRequestClient.
     */
    private BaseRequestClient mRequestClient;
    /**
     * Stops the mock-exam animation from being started twice by repeated taps; onResume clears it
     * so the user can start again after coming back.
     */
    private boolean isStart;

    /**
     * This handler is given to valueAnimatorView.start; any message it receives opens the exam
     * screen with examType 0, whatever the message content.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            gotoExam(0);
        }
    };

    /**
     * EventBus tag; a MessageTag carrying this string makes onEventMainThread re-run the pay and
     * official-exam check.
     */
    public static final String GET_OFFICIAL_INFO = "ObtainOfficeFragmentGET_OFFICIAL_INFO";


    /**
     * getOfficialInfo clears this before each fetch and sets it only when examSure returns data,
     * so checkOfficialExam does nothing while it is null.
     */
    private OfficialExamInfo mCurOfficialInfo;
    /**
     * Type values sent to IsTrainofpay. Index 0 is used by the undone, course and special practice
     * entries, the pay button and the refresh chain, and only its result updates the pay banner.
     * Index 1 is used by random practice and index 2 by the mock exam.
     */
    private String[] CHECK_TYPES = new String[]{"0", "1", "2"};
    /**
     * Assigned inside the background map step of unDoQuestion; saveUserToDb uses its own local
     * instance instead.
     */
    private DataBase dataBase;


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached, so the returned root becomes the fragment's
        // content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_train, null, false);
        // Registration makes onEventMainThread receive MessageTag posts on the main thread until
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Relies on binding having been inflated in setContentView, since every listener below is
        // set through it.
        mRequestClient = new BaseRequestClient(mContext);
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "切换项目");
                intent.putExtra("type", CommonFragmentActivityType.SELECT_PROJECT.ordinal());
                startActivityForResult(intent, SELECT_PROJECT);
            }
        });
        //选择项目信息按钮
        binding.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // These views route to this fragment's onClick switch, which dispatches on the view id.
        binding.valueAnimatorView.setOnClickListener(this);
        binding.llCollect.setOnClickListener(this);
        binding.llError.setOnClickListener(this);
        binding.lyTrain3.setOnClickListener(this);
        binding.lyTrain1.setOnClickListener(this);
        binding.lyTrain4.setOnClickListener(this);
        binding.llScore.setOnClickListener(this);
        binding.lyTrain2.setOnClickListener(this);
        binding.llRank.setOnClickListener(this);
        binding.btnExam.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);

        //TODO 如果需要显示项目切换按钮的话，需要先获取个人项目列表，如果是新用户还没有项目，则需要显示选择项目按钮
        checkProject();
        // INVISIBLE rather than GONE keeps the hidden course-practice entry's slot in the layout.
        binding.lyTrain3.setVisibility("1".equals(application.trainOrgConfig.getIsOpenPractice()) ? View.VISIBLE : View.INVISIBLE);  //判断是否开启实践学习功能

        // When practice is off, the first three children of lyTrainTwo are re-added in reverse
        // order; for example [A, B, C] becomes [C, B, A]. The children are captured before removal
        // so they can be added back.
        if (!"1".equals(application.trainOrgConfig.getIsOpenPractice())) {
            View oneView = binding.lyTrainTwo.getChildAt(0);
            View twoView = binding.lyTrainTwo.getChildAt(1);
            View threeView = binding.lyTrainTwo.getChildAt(2);
            // Removing all children first is required, because Android throws
            // IllegalStateException when a view that already has a parent is added again.
            binding.lyTrainTwo.removeAllViews();
            binding.lyTrainTwo.addView(threeView);
            binding.lyTrainTwo.addView(twoView);
            binding.lyTrainTwo.addView(oneView);
        }
    }

    /**
     * Runs each time the page becomes visible: with a confirmed project it refreshes pay, exam and
     * user info; otherwise it retries the project check.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.i("setUserVisibleHint=" + isVisibleToUser);
        if (isVisibleToUser) {
            if (hasData) {
                checkNeedPayInfoAndCheckOfficalInfo();

                //获取用户信息
                getUserInfo();
            } else {
                checkProject();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the mock-exam animation view so it starts from its initial state after returning
        // to this screen.
        binding.valueAnimatorView.resetData();
        isStart = false;
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }


    /**
     * Both tags lead to the same refresh; the second string comes from the payment screen's
     * status-change post.
     */
    public void onEventMainThread(MessageTag event) {
        if (GET_OFFICIAL_INFO.equals(event.tagStr)) {
            //重新判断支付与考试信息
            checkNeedPayInfoAndCheckOfficalInfo();
        } else if ("SelectPayFragment_TAG_PAY_STATUS_CHANGED".equals(event.tagStr)) {
            //支付状态变化后重新判断支付与考试信息
            checkNeedPayInfoAndCheckOfficalInfo();
        }
    }

    /**
     * Callbacks receive isBuy true when a purchase is required, together with the theme holding
     * the prices. They are called with the progress dialog still showing, so each one dismisses it
     * or hands off to a method that does.
     */
    public interface CheckPayInfoListener {
        void onCheckPayInfoResult(boolean isBuy, ApplyTheme theme);
    }

    @Override
    public void onClick(View v) {
        // Only the score case uses this intent; the other cases build their own.
        Intent intent = new Intent(application, CommonFragmentActivity.class);
        switch (v.getId()) {
            //收藏
            case R.id.ll_collect: {
                getCollectOrError(false);
            }
            break;
            //错题
            case R.id.ll_error: {
                getCollectOrError(true);
            }
            break;
            //模拟考试
            case R.id.valueAnimatorView: {
                // The mock exam needs no face gate; it checks the photo upload, then payment with
                // type "2", and only starts the animation when no purchase is needed.
                if (application.isShowUploadUserPhoto()) {
                    showDialog();
                } else {
                    checkNeedPayInfo(CHECK_TYPES[2], new CheckPayInfoListener() {
                        @Override
                        public void onCheckPayInfoResult(boolean isBuy, ApplyTheme theme) {
                            dismissProgressDialog();
                            if (isBuy) {
                                //说明没有模拟考试次数了
                                showPayDialog("模拟考试次数已用完，购买后才能继续使用！", theme);
                            } else {
                                // Ignores taps while the animation already started by an earlier
                                // tap is running.
                                if (isStart) {
                                    return;
                                }

                                // start hands mHandler to the view, and the exam screen opens when
                                // the handler receives a message.
                                binding.valueAnimatorView.start(mHandler);
                                isStart = true;
                            }
                        }
                    });
                }
            }
            break;
            //开始答题
            case R.id.ly_train_1: {
                //如果需要显示新内容窗口，则强制用户必须上传资料
                if (application.isShowUploadUserPhoto()) {
                    showDialog();
                    return;
                }
                //先判断是否支持刷脸做题
                if (application.isNeedGatherFaceExercise()) {
                    //弹出刷脸对话框
                    showUploadFaceDialog();
                    return;
                }
                // Type "1" covers random practice; this check does not touch the pay banner,
                // because only type "0" does.
                checkNeedPayInfo(CHECK_TYPES[1], new CheckPayInfoListener() {
                    @Override
                    public void onCheckPayInfoResult(boolean isBuy, ApplyTheme theme) {
                        if (isBuy) {
                            //说明随机答题次数已用完，购买后才能继续使用。
                            dismissProgressDialog();
                            showPayDialog("随机练习次数已用完，购买后才能继续使用！", theme);
                        } else {
                            //说明没用完，可以使用
                            randomQuestion();
                        }
                    }
                });
            }
            break;

            //未做题练习
            case R.id.ly_train_2: {
                //如果需要显示新内容窗口，则强制用户必须上传资料
                if (application.isShowUploadUserPhoto()) {
                    showDialog();
                    return;
                }
                //先判断是否支持刷脸做题
                if (application.isNeedGatherFaceExercise()) {
                    //弹出刷脸对话框
                    showUploadFaceDialog();
                    return;
                }

                // Undone practice uses type "0", so this check also refreshes the pay banner and
                // hides the exam button when payment is needed.
                checkNeedPayInfo(CHECK_TYPES[0], new CheckPayInfoListener() {
                    @Override
                    public void onCheckPayInfoResult(boolean isBuy, ApplyTheme theme) {
                        if (isBuy) {
                            //说明需要购买
                            dismissProgressDialog();
                            // Null tips keeps the dialog layout's own default text.
                            showPayDialog(null, theme);
                        } else {
                            unDoQuestion();
                        }
                    }
                });
            }
            break;

            //课程练习
            case R.id.ly_train_3: {
                //如果需要显示新内容窗口，则强制用户必须上传资料
                if (application.isShowUploadUserPhoto()) {
                    showDialog();
                    return;
                }
                //先判断是否支持刷脸做题
                if (application.isNeedGatherFaceExercise()) {
                    //弹出刷脸对话框
                    showUploadFaceDialog();
                    return;
                }
                // Course practice shares the type "0" payment rule with undone practice;
                // getCourseInfo shows its own progress dialog and dismisses it.
                checkNeedPayInfo(CHECK_TYPES[0], new CheckPayInfoListener() {
                    @Override
                    public void onCheckPayInfoResult(boolean isBuy, ApplyTheme theme) {
                        if (isBuy) {
                            //说明需要购买
                            dismissProgressDialog();
                            showPayDialog(null, theme);
                        } else {
                            getCourseInfo();
                        }
                    }
                });
            }
            break;

            //专项练习
            case R.id.ly_train_4: {
                //如果需要显示新内容窗口，则强制用户必须上传资料
                if (application.isShowUploadUserPhoto()) {
                    showDialog();
                    return;
                }
                //先判断是否支持刷脸做题
                if (application.isNeedGatherFaceExercise()) {
                    //弹出刷脸对话框
                    showUploadFaceDialog();
                    return;
                }
                // Dismissed before branching, because neither branch makes another request.
                checkNeedPayInfo(CHECK_TYPES[0], new CheckPayInfoListener() {
                    @Override
                    public void onCheckPayInfoResult(boolean isBuy, ApplyTheme theme) {
                        dismissProgressDialog();
                        if (isBuy) {
                            //说明需要购买
                            showPayDialog(null, theme);
                        } else {
                            Intent intent = new Intent(application, CommonFragmentActivity.class);
                            intent.putExtra("title", "专项练习");
                            intent.putExtra("type", CommonFragmentActivityType.SPECIAL_EXERCISE.ordinal());
                            startActivity(intent);
                        }
                    }
                });
            }
            break;

            //排行榜
            case R.id.ll_rank: {
                // The ranking screen needs no photo, face or payment check.
                Intent intent2 = new Intent(application, CommonFragmentActivity.class);
                intent2.putExtra("title", "排行榜");
                intent2.putExtra("type", CommonFragmentActivityType.GRAD_ORDER_HOME.ordinal());
                startActivity(intent2);
            }
            break;

            //成绩统计
            case R.id.ll_score:
                intent.putExtra("title", "成绩记录");
                intent.putExtra("type", CommonFragmentActivityType.GRADE_HISTORY_HOME.ordinal());
                startActivity(intent);
                break;


            //支付
            case R.id.btn_pay:
                // The pay button opens order confirmation if the purchase is still required.
                // Otherwise it re-runs the full refresh so the banner hides and the exam button
                // can appear; the progress dialog stays up into that chain.
                checkNeedPayInfo(CHECK_TYPES[0], new CheckPayInfoListener() {
                    @Override
                    public void onCheckPayInfoResult(boolean isBuy, ApplyTheme theme) {
                        if (isBuy) {
                            dismissProgressDialog();
                            gotoPay(theme);
                        } else {
                            showMessage("正在获取最新订单状态");
                            checkNeedPayInfoAndCheckOfficalInfo();
                        }
                    }
                });
                break;
            case R.id.btn_exam:

                // The official exam path checks face capture for exams first, then goes through
                // checkOfficialExam.
                checkExamInfo();
                break;

        }
    }

    /**
     * Tells the user to upload an electronic photo in their profile; both buttons do nothing, and
     * callers return right after it so the requested action is not carried out.
     */
    private void showDialog() {
        new AlertDialogBuilder(mContext, application.getUserInfo().getUsername() + "，您好。请在个人资料中上传电子照片，否则将无法开展专题学习。", "确定", null
                , new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dlg, View view) {
            }

            @Override
            public void onNegativeClick(Dialog dlg, View view) {

            }
        }).build().show();
    }

    /**
     * The dialog is shown before its views are filled in; the text changes still appear because
     * the inflated views are live. When payment is needed, the button shows the question price if
     * isPayQuestion is set, otherwise the training price.
     */
    private void showPayDialog(String tips, final ApplyTheme theme) {
        DialogChildViewNeedPayBinding childViewBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_child_view_need_pay, null, false);
        final Dialog dialog = DialogUtils.getInstance().showDialog(mContext, childViewBinding.getRoot(), true);
        if (!StringUtils.isEmpty(tips)) {
            childViewBinding.tvTips.setText(tips);
        }
        if (theme != null && theme.needPay()) {
            childViewBinding.btnPay.setText(getString(R.string.pay_right_now_format
                    , Utils.format2DoubleStr(theme.isPayQuestion() ? theme.getQuestionprice() : theme.getTrainprice())));
        } else {
            childViewBinding.btnPay.setText(R.string.pay_right_now);
        }
        // Closes the dialog and then calls gotoPay, which does nothing when the theme needs no
        // payment, so in that case the tap only closes the dialog.
        childViewBinding.btnPay.setOnClickListener(view -> {
            dialog.dismiss();
            gotoPay(theme);
        });
    }

    /**
     * Opens the order confirmation screen only when the theme reports needPay, passing the
     * ApplyTheme itself as the KEY_DATA extra.
     */
    private void gotoPay(ApplyTheme theme) {
        if (theme != null && theme.needPay()) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.CONFIRM_ORDER.ordinal());
            intent.putExtra(GlobalCons.KEY_TITLE, "确认订单");
            intent.putExtra(GlobalCons.KEY_DATA, theme);
            startActivity(intent);
        }
    }

    /**
     * Posts IsTrainofpay with the given type. Without a logged-in user it returns without calling
     * the listener, so the caller's flow stops silently. A null result or null data shows an error
     * message and also skips the listener, and a failed request only dismisses the progress
     * dialog.
     */
    private void checkNeedPayInfo(final String type, final CheckPayInfoListener listener) {
        if (application.getUserInfo() == null) {
            dismissProgressDialog();
            return;
        }
        showProgressDialog("请等待...");
        BaseRequest request = new BaseRequest().put("type", type);
        mRequestClient.sendRequest("IsTrainofpay",
                request,
                new BaseRequestClient.RequestClientNewCallBack<CommonResult<ApplyTheme>>() {
                    @Override
                    public void callBack(CommonResult<ApplyTheme> result) {
                        if (result == null || result.getData() == null) {
                            dismissProgressDialog();
                            showMessage("获取订单信息异常");

                        } else {
                            ApplyTheme theme = result.getData();
                            // Always marks the theme as a question payment, so the price labels
                            // built from it use getQuestionprice.
                            theme.setPayQuestion(true);
                            // Only the general type "0" check updates the banner and lock icons;
                            // types "1" and "2" leave the view as it was.
                            if (CHECK_TYPES[0].equals(type)) {
                                changePayView(theme.isBuy(), theme);
                            }
                            // With no listener the progress dialog is closed here; with a
                            // listener, dismissal is left to it.
                            if (listener != null) {
                                listener.onCheckPayInfoResult(theme.isBuy(), theme);
                            } else {
                                dismissProgressDialog();
                            }
                        }
                    }

                    @Override
                    public void failed(CommonResult<ApplyTheme> result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });

    }

    /**
     * When payment is needed, this shows the pay bar and the lock icons on the undone, course and
     * special entries, and hides the exam button. The other branch hides them but does not show
     * the exam button; getOfficialInfo decides that.
     */
    private void changePayView(boolean isbuy, ApplyTheme theme) {
        if (isbuy) {
            binding.llPay.setVisibility(View.VISIBLE);
            binding.ivUnPayUnDo.setVisibility(View.VISIBLE);
            binding.ivUnPayCourseTrain.setVisibility(View.VISIBLE);
            binding.ivUnPaySpeclTrain.setVisibility(View.VISIBLE);


            //如果要求支付那么也隐藏考试
            showOfficialExamButton(false);
            if (theme != null && theme.needPay()) {
                binding.btnPay.setText(getString(R.string.pay_right_now_format
                        , Utils.format2DoubleStr(theme.isPayQuestion() ? theme.getQuestionprice() : theme.getTrainprice())));
            } else {
                binding.btnPay.setText(R.string.pay_right_now);
            }
        } else {
            binding.llPay.setVisibility(View.GONE);
            binding.ivUnPayUnDo.setVisibility(View.GONE);
            binding.ivUnPayCourseTrain.setVisibility(View.GONE);
            binding.ivUnPaySpeclTrain.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the type "0" pay check first and asks for official exam info only when no purchase is
     * needed, so the exam button never appears for an unpaid user.
     */
    private void checkNeedPayInfoAndCheckOfficalInfo() {
        checkNeedPayInfo(CHECK_TYPES[0], new CheckPayInfoListener() {
            @Override
            public void onCheckPayInfoResult(boolean isBuy, ApplyTheme theme) {
                if (!isBuy) {
                    getOfficialInfo(theme);
                } else {
                    dismissProgressDialog();
                }
            }
        });
    }


    /**
     * Clears mCurOfficialInfo first so that earlier eligibility is not used while the request is
     * running. On data, the exam button shows only when examCount > 0 and the user's trainType
     * differs from GlobalCons.TRAIN_TYPE_ARR[2]; for example, examCount 2 with any other train
     * type shows it, and examCount 0 hides it.
     */
    private void getOfficialInfo(ApplyTheme theme) {
        showProgressDialog("请等待...");
        mCurOfficialInfo = null;

        BaseRequestClient client = new BaseRequestClient(mContext);
        ExamSureRequest request = new ExamSureRequest();
        request.setPcId(application.getUserInfo().getClassPcId());
        client.httpPostByJsonNew("examSure"
                , application.getUserInfo(), request, GetOfficialExamInfoResult.class
                , new BaseRequestClient.RequestClientNewCallBack<GetOfficialExamInfoResult>() {
                    @Override
                    public void callBack(GetOfficialExamInfoResult result) {
                        dismissProgressDialog();
                        if (result.getData() != null) {
                            //有可以正式考试的资格
                            mCurOfficialInfo = result.getData();
                            UserInfo userInfo = application.getUserInfo();
                            //考试次数大于0且培训类型不是TRAIN_TYPE_ARR[2]时才可以考试
                            boolean needChangeExamBut = mCurOfficialInfo.getExamCount() > 0
                                    && !GlobalCons.TRAIN_TYPE_ARR[2].equals(userInfo.getTrainType());
                            showOfficialExamButton(needChangeExamBut);
                        } else {
                            //没有考试的资格
                            showOfficialExamButton(false);
                        }
                    }

                    @Override
                    public void failed(GetOfficialExamInfoResult result) {
                        // A failure leaves no eligibility, so a later exam-button tap does
                        // nothing.
                        mCurOfficialInfo = null;
                        showOfficialExamButton(false);
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    private void showOfficialExamButton(boolean show) {
        binding.btnExam.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * When the official exam needs a face photo, this only offers capture; the capture flow in
     * onActivityResult uploads and saves the face without starting the exam.
     */
    private void checkExamInfo() {
        if (application.isNeedUploadFaceOfficialExam()) {
            showUploadFaceDialog();
        } else {
            checkOfficialExam();
        }

    }

    /**
     * Checks the photo-upload requirement first, then needs the eligibility from getOfficialInfo;
     * with none it returns without any message.
     */
    private void checkOfficialExam() {
        if (application.isShowUploadUserPhoto()) {
            showDialog();
            return;
        }
        if (mCurOfficialInfo != null) {

            showProgressDialog("请等待...");
            BaseRequestClient client = new BaseRequestClient(mContext);
            OfficialExamRequest request = new OfficialExamRequest();
            request.setExamCount(mCurOfficialInfo.getExamCount());
            // The server takes the duration in seconds, so a shouTimeMin of 90 is sent as 5400.
            request.setShouTime(mCurOfficialInfo.getShouTimeMin() * 60);
            request.setPcId(application.getUserInfo().getClassPcId());
            client.httpPostByJsonNew("OfficialExam"
                    , application.getUserInfo(), request, BaseResult.class
                    , new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                        @Override
                        public void callBack(BaseResult result) {
                            dismissProgressDialog();
                            // Any success callback opens the exam screen as examType 1, the
                            // official exam, without checking the result's content.
                            gotoExam(1);
                        }

                        @Override
                        public void failed(BaseResult result) {
                            dismissProgressDialog();
                        }

                        @Override
                        public void loading(long total, long current) {

                        }
                    });
        }
    }

    /**
     * Confirm starts face capture; cancel does nothing.
     */
    private void showUploadFaceDialog() {
        new AlertDialogBuilder(mContext,
                "未采集人脸信息，是否采集？",
                "确定",
                "取消",
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dlg, View view) {
                        takePhoto();
                    }

                    @Override
                    public void onNegativeClick(Dialog dlg, View view) {

                    }
                }).build().show();
    }

    /**
     * The target path is stored in curPath before launching, so the TAKE_FACE_PHOTO branch of
     * onActivityResult can read the photo from the same path that was passed as the "path" extra.
     */
    public void takePhoto() {
        ToastUtils.showToast("请进行拍照");
        curPath = TakePhotoUtils.getOriginalImgPath();
        Intent intent = new Intent(mContext, TakePhotoActivity.class);
        intent.putExtra("path", curPath);
        startActivityForResult(intent, TAKE_FACE_PHOTO);
    }

    /**
     * Written by takePhoto and read in onActivityResult; both sides depend on it still holding the
     * capture path when the result arrives.
     */
    private String curPath;
    private static final int TAKE_FACE_PHOTO = 3000;

    //开始答题
    private void randomQuestion() {
        // Requests page 1 with up to 100 random questions, renumbers them and passes the list in
        // the "topics" extra of the random-practice screen.
        BaseRequestClient client = new BaseRequestClient(mContext);
        GetApkcollectRequest request = new GetApkcollectRequest();
        showProgressDialog("请等待...");
        request.setPagenum(1);
        request.setPagesize(100);
        client.httpPostByJsonNew("PostQustion", application.getUserInfo(), request, GetApkcollectResult.class
                , new BaseRequestClient.RequestClientNewCallBack<GetApkcollectResult>() {
                    @Override
                    public void callBack(GetApkcollectResult result) {
                        if (result.getRows() != null && result.getRows().size() != 0) {
                            for (int i = 0; i < result.getRows().size(); i++) {
                                // Ids are renumbered from 1 in list order; for example, three rows
                                // get ids 1, 2 and 3 whatever the server sent.
                                result.getRows().get(i).setId(i + 1);
                            }
                            Intent intent = new Intent(application, CommonFragmentActivity.class);
                            intent.putExtra("topics", result.getRows());
                            intent.putExtra("title", "随机练习");
                            intent.putExtra("type", CommonFragmentActivityType.HOME_EXERCISE.ordinal());
                            startActivity(intent);
                            dismissProgressDialog();
                        } else {
                            ToastUtils.showToast("没有内容");
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void failed(GetApkcollectResult result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    //未做题练习
    private void unDoQuestion() {
        // Fetches the first 50 unanswered questions and gives them serial numbers 1..n. It then
        // replaces the local question tables with them on an io thread, and opens the paged exam
        // screen on the main thread with the server's total count and the action name.
        UnPostQustionRequest request = new UnPostQustionRequest();
        showProgressDialog("请等待...");
        request.setPageNum(1);
        request.setPagesize(50);
        new BaseRequestClient(mContext).httpPostByJsonNew("UnPostQustion", application.getUserInfo(), request, GetApkcollectResult.class
                , new BaseRequestClient.RequestClientNewCallBack<GetApkcollectResult>() {
                    @Override
                    public void callBack(GetApkcollectResult result) {
                        if (result.getRows() != null && result.getRows().size() != 0) {
                            for (int i = 0; i < result.getRows().size(); i++) {
                                result.getRows().get(i).setSerialNumber(i + 1);
                            }
                            //服务器数据持久化，在子线程中做
                            Observable.just(result).map(new Func1<GetApkcollectResult, Integer>() {
                                @Override
                                public Integer call(GetApkcollectResult result) {
                                    // A cascade instance is opened for this write and closed in
                                    // the finally block, so each run uses its own connection.
                                    dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                                    try {
                                        // Dropping these three tables removes questions stored by
                                        // earlier runs, so the database holds only this batch.
                                        dataBase.dropTable(new GetImitateResult());
                                        dataBase.dropTable(new Topic());
                                        dataBase.dropTable(new Option());
                                        dataBase.insert(result.getRows());
                                    } finally {
                                        // The close runs even if the insert throws; such an error
                                        // reaches the Throwable action, which shows a save-failed
                                        // toast and closes the progress dialog.
                                        dataBase.close();
                                    }
                                    // recordCount is the server's total, which can exceed the 50
                                    // rows stored; for example, 50 rows stored with recordCount
                                    // 230 sends 230 as "total".
                                    return result.getRecordCount(); //发射总记录数
                                }
                            }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Integer>() {
                                        @Override
                                        public void call(Integer integer) {
                                            Intent intent = new Intent(application, CommonFragmentActivity.class);
                                            intent.putExtra("title", "未做题练习");
                                            intent.putExtra("total", integer);
                                            intent.putExtra("action", "UnPostQustion");
                                            intent.putExtra("type", CommonFragmentActivityType.ExamWithPageFragment.ordinal());
                                            startActivity(intent);
                                            dismissProgressDialog();
                                        }
                                    }, new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ToastUtils.showToast("数据保存失败");
                                            dismissProgressDialog();
                                        }
                                    });
                        } else {
                            ToastUtils.showToast("没有内容");
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void failed(GetApkcollectResult result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    //获取课程信息接口
    private void getCourseInfo() {
        // Loads the user's courses and passes the list in the "curriculum" extra; an empty list
        // shows a toast instead of opening the screen.
        showProgressDialog("请等待...");
        GetCourseInfoRequest request = new GetCourseInfoRequest();
        request.setUserId(application.getUserInfo().getUserId());
        new BaseRequestClient(mContext).httpPostByJsonNew("GetCurrInfo", application.getUserInfo(), request, GetCurrInfoResult.class
                , new BaseRequestClient.RequestClientNewCallBack<GetCurrInfoResult>() {
                    @Override
                    public void callBack(GetCurrInfoResult result) {
                        if (result.getRows() != null && result.getRows().size() != 0) {
                            Intent intent = new Intent(application, CommonFragmentActivity.class);
                            intent.putExtra("curriculum", result.getRows());
                            intent.putExtra("title", "课程练习");
                            intent.putExtra("type", CommonFragmentActivityType.TOPIC_CURRICULUM.ordinal());
                            startActivity(intent);
                            dismissProgressDialog();
                        } else {
                            ToastUtils.showToast("没有课程信息");
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void failed(GetCurrInfoResult result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    //获取项目信息
    private void checkProject() {
        // Opens the project picker when the user has no planid or the server returns no projects.
        // Otherwise it looks for a server row whose six fields all equal the stored user info;
        // finding one hides the hint, sets hasData and starts the pay and exam refresh, and
        // finding none opens the picker.
        BaseRequestClient client = new BaseRequestClient(mContext);
        showProgressDialog("请等待...");
        client.httpPostByJsonNew("postTrain", application.getUserInfo(), new BaseRequest(), GetProjectResult.class
                , new BaseRequestClient.RequestClientNewCallBack<GetProjectResult>() {
                    @Override
                    public void callBack(GetProjectResult result) {
                        UserInfo userInfo = application.getUserInfo();
                        if (TextUtils.isEmpty(application.getUserInfo().getPlanid()) || result.getRows() == null || result.getRows().size() == 0) {
                            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                            intent.putExtra("type", CommonFragmentActivityType.SELECT_PROJECT.ordinal());
                            intent.putExtra("title", "选择项目");
                            startActivityForResult(intent, SELECT_PROJECT);
                            binding.message.setVisibility(View.VISIBLE);
                            hasData = false;
                        } else {
                            //在有查询个人项目的情况下，需要和本地的数据相匹配
                            GetProjectResult.RowsBean cuurentRowsBean = null;
                            for (int i = 0; i < result.getRows().size(); i++) {
                                GetProjectResult.RowsBean rowsBean = result.getRows().get(i);
                                // All six fields must match; if several rows match, the last one
                                // in list order is kept.
                                if (rowsBean.getPLANID().equals(userInfo.getPlanid())
                                        && rowsBean.getDEPTCODE().equals(userInfo.getDeptCode())
                                        && rowsBean.getDEPTID().equals(userInfo.getDeptId())
                                        && rowsBean.getDEPTNAME().equals(userInfo.getDeptName())
                                        && rowsBean.getClassPcId().equals(userInfo.getClassPcId())
                                        && rowsBean.getTrainType().equals(userInfo.getTrainType())) {
                                    cuurentRowsBean = rowsBean;
                                }
                            }
                            if (cuurentRowsBean == null) {
                                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                                intent.putExtra("type", CommonFragmentActivityType.SELECT_PROJECT.ordinal());
                                intent.putExtra("title", "选择项目");
                                startActivityForResult(intent, SELECT_PROJECT);
                                binding.message.setVisibility(View.VISIBLE);
                                hasData = false;
                            } else {
                                binding.message.setVisibility(View.GONE);
                                hasData = true;
                                checkNeedPayInfoAndCheckOfficalInfo();
                            }
                        }
                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(GetProjectResult result) {
                        dismissProgressDialog();
                        // On failure the picker is opened with startActivity rather than for a
                        // result, so its outcome never reaches onActivityResult.
                        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                        intent.putExtra("type", CommonFragmentActivityType.SELECT_PROJECT.ordinal());
                        intent.putExtra("title", "选择项目");
                        startActivity(intent);
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });

    }

    /**
     * 上传采集的人脸照片
     */
    private void uploadFaceFile(final String newFileName) {
        // The file is added only if it exists, so a missing file still sends the request with no
        // attachment. Exceptions thrown while building or sending the request are caught here.
        BaseRequestClient client = new BaseRequestClient(mContext);
        Map<String, File> map = new HashMap<>();
        File file = new File(newFileName);
        if (file.exists()) {
            map.put("prFacepics", file);
        }
        String url = "GetFaceGather";
        BaseRequest request = new BaseRequest();
        try {
            if (application.getUserInfo() != null)
                request.setUserId(application.getUserInfo().getUserId());
            client.httpPostWithFile(map, url, application.getUserInfo(), request, TackFaceResult.class, new BaseRequestClient.RequestClientNewCallBack<TackFaceResult>() {
                @Override
                public void callBack(TackFaceResult result) {
                    // A returned file name shorter than five characters counts as a failure; for
                    // example, "a.jpg" is accepted and "a.jp" is rejected.
                    if (result == null || TextUtils.isEmpty(result.getFileName()) || result.getFileName().length() < 5) {
                        ToastUtils.showToast("采集失败");
                    } else {
                        changeUserInfoToNet(result.getFileName());
                    }
                    dismissProgressDialog();
                }

                @Override
                public void failed(TackFaceResult result) {
                    ToastUtils.showToast("采集失败");
                    dismissProgressDialog();
                }

                @Override
                public void loading(long total, long current) {
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Registers the uploaded face file name for the user. On success it also writes the name into
     * the in-memory user info and saves that user to the local database.
     */
    private void changeUserInfoToNet(final String fileName) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        SaveFaceInfoRequest request = new SaveFaceInfoRequest();
        request.setFaceFileName(fileName);
        request.setUserId(application.getUserInfo().getUserId());
        client.httpPostByJsonNew("saverFaceInfo", application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
                dismissProgressDialog();
                //更新用户信息
                application.getUserInfo().setFaceFileName(fileName);
                saveUserToDb();
                ToastUtils.showToast("上传成功！");
            }

            @Override
            public void failed(BaseResult result) {
                ToastUtils.showToast("人脸信息上传失败!");
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    /**
     * LiteOrm save inserts the user row or replaces the existing one, keeping the stored user in
     * line with the in-memory copy.
     */
    private void saveUserToDb() {
        DataBase dataBase = LiteOrm.newInstance(mContext, ElectricApplication.DB_NAME);
        dataBase.save(application.getUserInfo());
        dataBase.close();
    }


    /**
     * A RESULT_OK from the project picker repeats what setUserVisibleHint does with data present.
     * A RESULT_OK from face capture compresses the photo and then uploads it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_PROJECT) {
            binding.message.setVisibility(View.GONE);
            hasData = true;
            checkNeedPayInfoAndCheckOfficalInfo();

            //获取用户信息
            getUserInfo();
        } else if (resultCode == Activity.RESULT_OK && requestCode == TAKE_FACE_PHOTO) {
            showProgressDialog("请等待...");
            // No scheduler is set, so the map and subscribe steps run synchronously on the thread
            // that delivered the activity result.
            Observable.just(1).map(new Func1<Integer, String>() {
                @Override
                public String call(Integer integer) {
                    try {
                        String originalPath = curPath;
                        File file = new File(originalPath);
                        String newFileName = file.getName();
                        // The compressed copy keeps the original file name inside
                        // PICTURE_SAVE_PATH; for example, a capture named IMG_1.jpg becomes
                        // PICTURE_SAVE_PATH + "IMG_1.jpg".
                        String compressImgFilePath = BaseApplication.PICTURE_SAVE_PATH + newFileName;
                        String filePath = BaseApplication.PICTURE_SAVE_PATH;
                        //创建一个专门存放压缩图片的目录
                        File fileT = new File(filePath);
                        // The folder must exist before compressImgFile writes its output into it.
                        if (!fileT.exists()) {
                            fileT.mkdirs();
                        }
                        //将原路径的图片压缩到另一个目录下
                        ImageUtils.compressImgFile(originalPath, compressImgFilePath, 560, 800, 70, null);
                        return compressImgFilePath;
                    } catch (Exception e) {
                        // Any failure yields null, and the subscriber then skips the upload and
                        // reports the failure.
                        return null;
                    }
                }
            }).subscribe(new Action1<String>() {
                @Override
                public void call(String newFileName) {
                    if (newFileName == null) {
                        ToastUtils.showToast("采集失败");
                        dismissProgressDialog();
                        return;
                    }
                    uploadFaceFile(newFileName);
                }
            });
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    private void getUserInfo() {
        new CommonHttpApi(requireActivity()).getUserInfo();
    }

    /**
     * Both exams open the same EXAM_INFO screen; examType 1 labels it as the official exam and 0
     * as the mock exam, and the value is passed on as the "examType" extra.
     */
    private void gotoExam(int examType) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("title", examType == 1 ? getString(R.string.main_middle_train_button_exam)
                : getString(R.string.main_middle_train_button_5));
        intent.putExtra("type", CommonFragmentActivityType.EXAM_INFO.ordinal());
        intent.putExtra("examType", examType);
        startActivity(intent);
    }

    /**
     * With is true it loads wrong-answer questions, otherwise collected ones, up to 5000 in one
     * page. It renumbers their ids from 1 and opens the answer screen with an isError flag
     * matching the source.
     */
    private void getCollectOrError(boolean is) {
        if (application.isShowUploadUserPhoto()) {
            showDialog();
        } else {
            BaseRequestClient client = new BaseRequestClient(mContext);
            GetApkcollectRequest request = new GetApkcollectRequest();
            showProgressDialog("请等待...");
            request.setPagenum(1);
            request.setPagesize(5000);
            client.httpPostByJsonNew(is ? "GetApkerrorquestion" : "GetApkcollect", application.getUserInfo(), request, GetApkcollectResult.class
                    , new BaseRequestClient.RequestClientNewCallBack<GetApkcollectResult>() {
                        @Override
                        public void callBack(GetApkcollectResult result) {
                            if (result.getRows() != null && result.getRows().size() != 0) {
                                for (int i = 0; i < result.getRows().size(); i++) {
                                    result.getRows().get(i).setId(i + 1);
                                }
                                Intent intent = new Intent(application, CommonFragmentActivity.class);
                                //直接传递实体类
                                CollectFragment.intentTopics = result.getRows();
                                intent.putExtra("title", "答题模式");
                                intent.putExtra("isError", is);
                                intent.putExtra("isNeedHeader", false);
                                intent.putExtra("type", CommonFragmentActivityType.TOPIC_COLLECT.ordinal());
                                startActivity(intent);
                                dismissProgressDialog();
                            } else {
                                ToastUtils.showToast("没有内容");
                                dismissProgressDialog();
                            }
                        }

                        @Override
                        public void failed(GetApkcollectResult result) {
                            dismissProgressDialog();
                        }

                        @Override
                        public void loading(long total, long current) {

                        }
                    });
        }
    }

}
