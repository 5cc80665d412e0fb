/*
 * Shows the exam rules and the user's last result, then loads exam questions into the local
 * database and opens the timed exam screen when the start button is pressed. findViewById requests
 * GetExamInfo, and fillData renders the reply. For an official exam (examType 1) a click runs a
 * chain: examSure loads the current session, OfficialExam receives its count, time and class id,
 * and getTopic fetches questions using the application's face-check flag. A mock exam goes
 * straight to getTopic without a face check. gotoExamPage replaces the question tables, starts the
 * exam and finishes this activity.
 */
package com.peldevio.wxtraining.fragment.answer;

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
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentPracticeTestOverBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.ExamSureRequest;
import com.peldevio.wxtraining.model.request.GetExamInfoRequest;
import com.peldevio.wxtraining.model.request.OfficialExamRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.GetExamInfoResult;
import com.peldevio.wxtraining.model.result.GetImitateResult;
import com.peldevio.wxtraining.model.result.GetOfficialExamInfoResult;
import com.peldevio.wxtraining.model.result.OfficialExamInfo;
import com.peldevio.wxtraining.model.result.Option;
import com.peldevio.wxtraining.model.result.Topic;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.util.Locale;

public class ExamInfoFragment extends ElectricBaseFragment {
    private FragmentPracticeTestOverBinding binding;
    //考试类型(1为正式考试，0是模拟考试)
    private int examType = 0;
    // 当前展示的正式考试信息
    private OfficialExamInfo mCurOfficialInfo;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_test_over, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        examType = mContext.getIntent().getIntExtra("examType", 0);
        // 开始考试
        binding.btnStartTest.setOnClickListener(this);
        // The button label and the rules text depend only on examType.
        binding.btnStartTest.setText(examType == 1 ? R.string.pretest_start_test_official : R.string.pretest_start_test);
        binding.tvTestRules.setText(examType == 1 ? R.string.pretest_test_hint_official : R.string.pretest_test_hint);
        // The summary request starts as soon as the views are bound, before any click.
        getExamInfo();
    }

    /**
     * 获取考试信息
     */
    private void getExamInfo() {
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        GetExamInfoRequest request = new GetExamInfoRequest();
        request.setExamType(examType);
        // The logged-in user's plan id scopes the summary request.
        request.setPlanId(application.getUserInfo().getPlanid());
        requestClient.httpPostByJsonNew("GetExamInfo", application.getUserInfo(), request, GetExamInfoResult.class, new BaseRequestClient.RequestClientNewCallBack<GetExamInfoResult>() {
            @Override
            public void callBack(GetExamInfoResult result) {
                // The summary is filled before the dialog closes. On failure the summary fields
                // keep their layout defaults.
                fillData(result);
                dismissProgressDialog();
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetExamInfoResult result) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_start_test == v.getId()) {
            // 先联网获取数据
            showProgressDialog("请等待");
            // The dialog shown just above stays open through the whole chain. Each branch
            // dismisses it at the step where it ends, whether that step succeeds or fails.
            if (examType == 1) {
                getOfficialInfo();
            } else {
                getTopic(false);
            }
        }
    }

    // 获取正式考试信息
    private void getOfficialInfo() {
        // Cleared before the request and again on failure, so checkOfficialExam only sees a
        // session loaded by this click.
        mCurOfficialInfo = null;
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        ExamSureRequest request = new ExamSureRequest();
        request.setPcId(application.getUserInfo().getClassPcId());
        requestClient.httpPostByJsonNew("examSure", application.getUserInfo(), request, GetOfficialExamInfoResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetOfficialExamInfoResult>() {
                    @Override
                    public void callBack(GetOfficialExamInfoResult result) {
                        if (result.getData() != null) {
                            mCurOfficialInfo = result.getData();
                            // 显示参加考试的按钮
                            boolean isCanExam = mCurOfficialInfo.getExamCount() > 0 ? true : false;
                            // A count above zero keeps the start button visible, and zero or less
                            // hides it. The dialog stays open here, and checkOfficialExam or
                            // getTopic closes it.
                            showOfficialExamButton(isCanExam);
                            // 检查正式考试条件
                            checkOfficialExam();
                        } else {
                            // Without session data the button is hidden and the chain stops.
                            dismissProgressDialog();
                            showOfficialExamButton(false);
                        }
                    }

                    @Override
                    public void loading(long count, long current) {
                    }

                    @Override
                    public void failed(GetOfficialExamInfoResult result) {
                        mCurOfficialInfo = null;
                        showOfficialExamButton(false);
                        dismissProgressDialog();
                    }
                });
    }

    // 控制参加考试的按钮是否显示
    private void showOfficialExamButton(boolean isShow) {
        binding.btnStartTest.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    // 检查正式考试能否参加
    private void checkOfficialExam() {
        if (mCurOfficialInfo != null) {
            BaseRequestClient requestClient = new BaseRequestClient(mContext);
            OfficialExamRequest request = new OfficialExamRequest();
            request.setExamCount(mCurOfficialInfo.getExamCount());
            // The session length arrives in minutes and is sent in seconds, so 90 minutes becomes
            // 5400.
            request.setShouTime(mCurOfficialInfo.getShouTimeMin() * 60);
            request.setPcId(application.getUserInfo().getClassPcId());
            requestClient.httpPostByJsonNew("OfficialExam", application.getUserInfo(),
                    request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                        @Override
                        public void callBack(BaseResult result) {
                            // The reply body is not inspected. Any successful reply moves on to
                            // fetching questions, with the face requirement taken from the
                            // application setting.
                            if (application.isExamNeedTakeFace()) {
                                getTopic(true);
                            } else {
                                getTopic(false);
                            }
                        }

                        @Override
                        public void loading(long count, long current) {
                        }

                        @Override
                        public void failed(BaseResult result) {
                            dismissProgressDialog();
                        }
                    });
        } else {
            // With no session loaded, this only closes the dialog.
            dismissProgressDialog();
        }
    }

    // 检查人脸照片是否已经上传
    private void checkFacePhoto() {
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        BaseRequest request = new BaseRequest();
        request.setUserId(application.getUserInfo().getUserId());
        requestClient.httpPostByJsonNew("labourverify", application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            // The server's info text decides the face flag: "need" in any letter case gives true,
            // and any other value gives false.
            @Override
            public void callBack(BaseResult result) {
                // 需要上传人脸照片
                if ("need".equalsIgnoreCase(result.getInfo())) {
                    getTopic(true);
                }
                // 不需要上传人脸照片
                else {
                    getTopic(false);
                }
            }

            @Override
            public void loading(long count, long current) {
            }

            @Override
            public void failed(BaseResult result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取试题数据
     */
    private void getTopic(final boolean needFace) {
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        BaseRequest baseRequest = new BaseRequest();
        // The exam type is sent as a string parameter named ExamType.
        baseRequest.put("ExamType", String.valueOf(examType));
        requestClient.sendRequest("Getimitate", baseRequest, new BaseRequestClient.RequestClientNewCallBack<GetImitateResult>() {
            @Override
            public void callBack(GetImitateResult result) {
                // Dismissed first, so the dialog closes on both the empty path and the success
                // path.
                dismissProgressDialog();
                // A null or empty question list shows a toast and stays on this screen.
                if (result.getRows() == null || result.getRows().size() == 0) {
                    ToastUtils.showToast("暂无考试题目");
                    return;
                }
                gotoExamPage(needFace, result);
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetImitateResult result) {
                dismissProgressDialog();
            }
        });
    }

    private void gotoExamPage(boolean isNeedFace, GetImitateResult result) {
        // 新建数据库
        DataBase dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        // 数据库初始化,并存入相对应的数据
        dataBase.dropTable(new GetImitateResult());
        dataBase.dropTable(new Topic());
        dataBase.dropTable(new Option());
        // The three tables were dropped just before, so the stored questions belong only to this
        // exam. The whole result object is inserted through the cascade instance.
        dataBase.insert(result);
        Intent intent = new Intent(application, CommonFragmentActivity.class);
        intent.putExtra("title", "倒计时");
        intent.putExtra("type", CommonFragmentActivityType.EXAM.ordinal());
        intent.putExtra("examType", examType);
        // Forwards the face flag that was chosen earlier in the chain.
        intent.putExtra("needFace", isNeedFace);
        startActivity(intent);
        // 退出当前页
        getActivity().finish();
    }


    /**
     * An empty score shows as 0. The time arrives in seconds and is split into minutes and
     * seconds, so 125 shows as 2分5秒.
     */
    private void fillData(GetExamInfoResult result) {
        // 成绩
        if (TextUtils.isEmpty(result.getPoint()) || result.getPoint() == null) {
            binding.tvLastTestScore.setText(String.format(Locale.CHINA, "%d分", 0));
        } else {
            binding.tvLastTestScore.setText(String.format("%s分", result.getPoint()));
        }
        // 用时
        binding.tvLastTestTime.setText(String.format(Locale.CHINA, "%d分%d秒", result.getTime() / 60, result.getTime() % 60));

        binding.tvTestType.setText(result.getTrainType());
        binding.tvName.setText(application.getUserInfo().getUsername());
        // Cached on the application so that ExamGradeFragment can show the same name on the result
        // page.
        application.examUsername = application.getUserInfo().getUsername();
        binding.tvTestTime.setText(result.getExamTime());
        binding.tvTestPassScore.setText(result.getPassline());
        binding.tvTestQuestionNum.setText(result.getSum());
    }
}
