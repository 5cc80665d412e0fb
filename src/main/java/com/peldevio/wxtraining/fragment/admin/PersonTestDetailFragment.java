/*
 * Loads one person's test record within a project from "GetPersonTestDetail" and shows it through
 * the layout's data binding. The detail button fetches that test's answers from "GetTestAnswers",
 * stores them in a local LiteOrm database and opens the exam screen. The project and person ids
 * come from the arguments set by newInstance and stay in one reused request. The bound StudentTest
 * is the only link between the two requests: the button reads the test id back from the binding,
 * so it works only after a successful load. Pulling down reloads, and pulling up does nothing.
 */
package com.peldevio.wxtraining.fragment.admin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.databinding.FragmentPersonTestBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.StudentTest;
import com.peldevio.wxtraining.model.request.PersonArchiveRequest;
import com.peldevio.wxtraining.model.result.GetExamTopicResult;
import com.peldevio.wxtraining.model.result.GetImitateResult;
import com.peldevio.wxtraining.model.result.Option;
import com.peldevio.wxtraining.model.result.StudentTestResult;
import com.peldevio.wxtraining.model.result.Topic;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class PersonTestDetailFragment extends ElectricPullView {

    private static final String ARG_TYPE = "type";
    private static final String ARG_PROJECT_ID = "projectId";
    private static final String ARG_PERSON_ID = "personId";

    private static final int HV_WITH_NO_DATA = 1;
    private static final int HV_INFO = 2;
    private static final int HV_NONE = 3;

    @IntDef({HV_WITH_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    private static final int INIT_REFRESH = 100;

    private boolean isFirstShow = true;

    private FragmentPersonTestBinding mBinding;
    private BaseRequestClient mRequestClient;
    private RefreshHandler mHandler;
    private int mArchiveType;

    /**
     * Carries the project and person ids read in setContentView; getData changes only its page
     * number.
     */
    private PersonArchiveRequest mRequestParams = new PersonArchiveRequest();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() holds these keys only when the fragment is built through newInstance.
        mArchiveType = getArguments().getInt(ARG_TYPE);
        mRequestParams.setProjectId(getArguments().getString(ARG_PROJECT_ID));
        mRequestParams.setPersonId(getArguments().getString(ARG_PERSON_ID));

        mRequestClient = new BaseRequestClient(mContext);
        mHandler = new RefreshHandler(this);

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_person_test, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {

        mBinding.btnDetail.setOnClickListener(this);

        // Both the detail block and the no-data image stay hidden until the first load answers.
        showNoData(HV_NONE);

        return new PullEntity(mBinding.scrollView, HV_INFO, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_detail:
                getTestDetail();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void pullFromStart() {
        // A pull down, or an INIT_REFRESH message, refetches the record for the same project and
        // person.
        getData();
    }

    /**
     * The response holds a single record, so there is nothing further to load from the bottom.
     */
    @Override
    public void pullFromBottom() {

    }

    @Override
    protected void initLoad() {
        super.initLoad();
    }


    private void getData() {
        // Always asks for the first page, since the response carries one record.
        mRequestParams.setPageNum(ElectricApplication.pageNum);
        mRequestClient.httpPostByJsonNewPlatform("GetPersonTestDetail",
                application.getUserInfo(), mRequestParams,
                StudentTestResult.class,
                new BaseRequestClient.RequestClientNewCallBack<StudentTestResult>() {
                    @Override
                    public void callBack(StudentTestResult result) {
                        if (!activityAvailable()) return;
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
                        // A successful response with a null record means the person has no test
                        // here. A toast says so and the no-data image replaces the detail block,
                        // while any earlier record stays in the binding.
                        StudentTest detail = result.getData();
                        if (detail != null) {
                            // Setting the variable fills the layout and also keeps the record for
                            // getTestDetail to read back.
                            mBinding.setTestDetail(detail);
                            showNoData(HV_INFO);
                        } else {
                            ToastUtils.showToast("该用户没有考试信息");
                            showNoData(HV_WITH_NO_DATA);
                        }
                    }

                    @Override
                    public void failed(StudentTestResult result) {
                        if (!activityAvailable()) return;
                        mBinding.scrollView.onRefreshComplete();
                        dismissProgressDialog();
                        if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                            ToastUtils.showToast(result.getInfo());
                        } else {
                            ToastUtils.showToast("网络繁忙,请稍后再试");
                        }
                        // Any failure hides the detail block, even if an earlier load had filled
                        // it.
                        showNoData(HV_WITH_NO_DATA);
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    private void getTestDetail() {
        StudentTest detail = mBinding.getTestDetail();
        // Without a loaded record, or with an empty test id, nothing is sent and the user is asked
        // to refresh.
        if (detail!=null && !TextUtils.isEmpty(detail.getId())) {
            showProgressDialog("正在查询");
            // The answers are asked with the test id as project id, in a request of their own.
            PersonArchiveRequest answerParams = new PersonArchiveRequest();
            answerParams.setProjectId(detail.getId());
            mRequestClient.httpPostByJsonNewPlatform("GetTestAnswers",
                    application.getUserInfo(), answerParams,
                    GetExamTopicResult.class,
                    new BaseRequestClient.RequestClientNewCallBack<GetExamTopicResult>() {
                        @Override
                        public void callBack(GetExamTopicResult result) {
                            if (!activityAvailable()) return;
                            dismissProgressDialog();
                            // A missing data body or an empty or null row list leads to the
                            // "no answer details" toast.
                            if(result.getData()==null || result.getData().getRows()==null || result.getData().getRows().size()==0){
                                ToastUtils.showToast("暂无答题详情");
                            }else{
                                // The three tables are dropped before the insert so the store
                                // holds only this test's result, topics and options. The cascade
                                // instance also writes the objects the result refers to.
                                DataBase db = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                                db.dropTable(new GetImitateResult());
                                db.dropTable(new Topic());
                                db.dropTable(new Option());
                                db.insert(result.getData());
                                // The exam screen is opened only after the insert has returned, in
                                // this same callback.
                                goTest();
                            }
                        }

                        @Override
                        public void failed(GetExamTopicResult result) {
                            // A failed answer request leaves the shown detail untouched and is
                            // reported only by a toast.
                            if (!activityAvailable()) return;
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
        } else {
            ToastUtils.showToast("获取数据错误，请刷新重试");
        }
    }

    private void goTest() {
        // Started from the application context; the extras select the EXAM screen by enum ordinal
        // and pass its title, an intent label and exam type 1.
        Intent intent = new Intent(application, CommonFragmentActivity.class);
        intent.putExtra("title", "倒计时");
        intent.putExtra("intent", "查看试卷");
        intent.putExtra("examType", 1);
        intent.putExtra("type", CommonFragmentActivityType.EXAM.ordinal());
        startActivity(intent);
    }

    private void showAlertDialog() {
        new AlertDialogBuilder(mContext, "是否发送提醒？", "发送提醒",
                "取消",
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View v) {

                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View v) {

                    }
                }).build().show();
    }

    /**
     * Switches between the detail block and the no-data image; HV_NONE hides both.
     */
    private void showNoData(@ShowOptions int show) {
        if (HV_WITH_NO_DATA == show) {
            mBinding.llDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == show) {
            mBinding.llDetail.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.llDetail.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the fragment through a weak reference so a queued message does not keep it alive; an
     * INIT_REFRESH message shows the query dialog and reloads the record if the fragment is still
     * reachable.
     */
    private static class RefreshHandler extends Handler {
        private final WeakReference<PersonTestDetailFragment> mWeakReference;

        RefreshHandler(PersonTestDetailFragment target) {
            mWeakReference = new WeakReference<>(target);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case INIT_REFRESH:
                    PersonTestDetailFragment target = mWeakReference.get();
                    if (target != null) {
                        target.showProgressDialog("正在查询");
                        target.pullFromStart();
                    }
                    break;
            }
        }
    }

    /**
     * Stores the archive type, project id and person id under the keys setContentView reads back.
     */
    public static PersonTestDetailFragment newInstance(int type, String projectId, String personId) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_PERSON_ID, personId);
        args.putString(ARG_PROJECT_ID, projectId);
        PersonTestDetailFragment fragment = new PersonTestDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
