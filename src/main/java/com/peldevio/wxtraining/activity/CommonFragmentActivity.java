/*
 * Hosts one of many screens inside a single activity. The integer "type" extra is matched against
 * CommonFragmentActivityType ordinals, and updateUi places the matching fragment into the R.id.fm
 * container, passing along the extras that screen needs. The "isNeedHeader" extra decides whether
 * the shared title bar is wired up with the "title" extra and a back button, or hidden. Back
 * handling goes through finish(): a fragment can register a CallBack with setmCallBack, and while
 * isBack is true that callback receives the back request instead of the activity closing.
 */
package com.peldevio.wxtraining.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseActivity;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.fragment.CommonSelectFragment;
import com.peldevio.wxtraining.fragment.ExamFragment;
import com.peldevio.wxtraining.fragment.InputEditTextFragment;
import com.peldevio.wxtraining.fragment.RegisterFragment;
import com.peldevio.wxtraining.fragment.TestFragment;
import com.peldevio.wxtraining.fragment.admin.ProjectDetailFragment;
import com.peldevio.wxtraining.fragment.admin.ProjectListFragment;
import com.peldevio.wxtraining.fragment.admin.archives.StudyRecordVpFra;
import com.peldevio.wxtraining.fragment.admin.auditdetail.AuditDetailFragment;
import com.peldevio.wxtraining.fragment.admin.audithome.AuditHomeFragment;
import com.peldevio.wxtraining.fragment.admin.batch.BatchEditOrDetailFra;
import com.peldevio.wxtraining.fragment.admin.batch.BatchManegerFra;
import com.peldevio.wxtraining.fragment.admin.monitor.MonitorListFra;
import com.peldevio.wxtraining.fragment.admin.monitor.MonitorStudentListFra;
import com.peldevio.wxtraining.fragment.answer.CollectFragment;
import com.peldevio.wxtraining.fragment.answer.CurriculumFragment;
import com.peldevio.wxtraining.fragment.answer.ExamGradeFragment;
import com.peldevio.wxtraining.fragment.answer.ExamInfoFragment;
import com.peldevio.wxtraining.fragment.answer.ExerciseWithPageFragment;
import com.peldevio.wxtraining.fragment.answer.GradeHistoryFragment;
import com.peldevio.wxtraining.fragment.answer.GradeHistoryHomeFragment;
import com.peldevio.wxtraining.fragment.answer.GradeOrderFragment;
import com.peldevio.wxtraining.fragment.answer.GradeOrderHomeFragment;
import com.peldevio.wxtraining.fragment.answer.RandomExerciseFragment;
import com.peldevio.wxtraining.fragment.answer.SelectProject;
import com.peldevio.wxtraining.fragment.answer.SpecialExerciseFragment;
import com.peldevio.wxtraining.fragment.home.ApplyThemeFragment;
import com.peldevio.wxtraining.fragment.home.BatchHistoryFragment;
import com.peldevio.wxtraining.fragment.home.TrainBatchFragment;
import com.peldevio.wxtraining.fragment.home.ViewCourseListFragment;
import com.peldevio.wxtraining.fragment.student.bindphone.BindPhoneFragment;
import com.peldevio.wxtraining.fragment.student.completeuserinfo.CompleteUserInfoFragment;
import com.peldevio.wxtraining.fragment.student.findpwd.FindPwdOneFragment;
import com.peldevio.wxtraining.fragment.student.findpwd.FindPwdThreeFragment;
import com.peldevio.wxtraining.fragment.student.findpwd.FindPwdTwoFragment;
import com.peldevio.wxtraining.fragment.student.joinenterprise.JoinEnterpriseFragment;
import com.peldevio.wxtraining.fragment.student.livedetail.LiveDetailFragment;
import com.peldevio.wxtraining.fragment.student.notice.noticedetails.NoticeDetailsFragment;
import com.peldevio.wxtraining.fragment.student.notice.noticelist.NoticeListFragment;
import com.peldevio.wxtraining.fragment.student.pay.confirmorder.ConfirmOrderFragment;
import com.peldevio.wxtraining.fragment.student.pay.orderlist.OrderManageFragment;
import com.peldevio.wxtraining.fragment.student.pay.selectpay.SelectPayFragment;
import com.peldevio.wxtraining.fragment.student.selectprovincecity.SelectProvinceCityFragment;
import com.peldevio.wxtraining.fragment.student.visitorchoosetrainorg.VisitorChooseTrainOrgFragment;
import com.peldevio.wxtraining.fragment.student.visitortrainlist.VisitorTrainListFragment;
import com.peldevio.wxtraining.fragment.student.visitortrainorgenter.VisitorTrainOrgEnterFragment;
import com.peldevio.wxtraining.utils.StatusBarCompat;

/**
 * A generic container. Callers start it with an Intent carrying "type" (an ordinal of
 * CommonFragmentActivityType), optionally "isNeedHeader" and "title", and the per-screen extras
 * that updateUi reads.
 */
public class CommonFragmentActivity extends ElectricBaseActivity {
    /**
     * Header views, assigned only when "isNeedHeader" is true. With the header hidden they stay
     * null, so code that reaches them through this activity must allow for that. Nothing in this
     * class fills ll_right or tv_right or attaches listeners to them.
     */
    public LinearLayout ll_back, ll_right;
    public TextView tv_title, tv_right;
    public boolean rememberMode;//记住选择的模式
    /**
     * The gate checked by finish(). While it is true and a CallBack is set, finish() forwards to
     * the callback; setting it to false lets finish() close the activity even with a callback
     * registered.
     */
    public boolean isBack = true;
    private View title_bar;
    /**
     * Read from the "isNeedHeader" extra with a default of true, so an Intent without that extra
     * gets the title bar.
     */
    private boolean isNeedHeader;
    /**
     * A single back-handler slot. setmCallBack overwrites any earlier handler, and storing null
     * brings back plain finishing.
     */
    private CallBack mCallBack;

    @Override
    protected void setContentView() {
        // The header color and the activity_common layout id are passed to StatusBarCompat.compat.
        // The findViewById lookups below read views from that layout, so this call has to come
        // first.
        StatusBarCompat.compat(this, ContextCompat.getColor(getApplicationContext(), R.color.head_bg), R.layout.activity_common);
        // A missing "type" yields -1, which matches no ordinal because ordinals start at 0. In
        // that case updateUi adds no fragment and R.id.fm stays empty.
        int type = getIntent().getIntExtra("type", -1);
        isNeedHeader = getIntent().getBooleanExtra("isNeedHeader", true);
        if (isNeedHeader) {
            tv_title = findViewById(R.id.tv_title);
            // getStringExtra returns null when "title" is absent, and a TextView shows null as
            // empty text.
            tv_title.setText(getIntent().getStringExtra("title"));
            ll_back = findViewById(R.id.ll_left);
            ll_right = findViewById(R.id.ll_right);
            tv_right = findViewById(R.id.tv_right);
            // The header's left button calls this activity's own finish(). With a CallBack
            // registered and isBack true, a tap therefore reaches CallBack.goBack instead of
            // closing the screen.
            ll_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // title_bar is looked up only in this branch, so the field stays null whenever the
            // header is shown.
            title_bar = findViewById(R.id.title_bar);
            title_bar.setVisibility(View.GONE);
        }

        updateUi(type);
    }

    /**
     * No extra start-up work is done here; header setup and fragment placement both happen in
     * setContentView.
     */
    @Override
    protected void init() {

    }

    /**
     * Every caller of finish(), including the header back button, passes through this check. For
     * example, with a callback set and isBack true, finish() only calls goBack and the activity
     * stays open. It closes once isBack is false or no callback is set.
     */
    @Override
    public void finish() {
        if (null != mCallBack && isBack) {
            mCallBack.goBack();
        } else {
            super.finish();
        }
    }

    /**
     * Lets a hosted fragment take over back handling. The reference is kept until replaced, so a
     * callback from a fragment that has since been swapped out stays registered unless it is
     * cleared here.
     */
    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Compares the type against each CommonFragmentActivityType ordinal in turn; the first equal
     * one wins, and any other value places nothing. Because the Intent carries a bare ordinal, the
     * sender must compute it from the same enum, and reordering the enum constants changes which
     * fragment each number opens. Each branch replaces the contents of R.id.fm with a new instance
     * and commits with commitAllowingStateLoss. That call does not throw after the activity state
     * has been saved, but the transaction can be lost if the activity is later restored from that
     * state.
     */
    private void updateUi(int type) {
        // Fragments built with a plain constructor in these branches receive no arguments from
        // this activity.
        if (type == CommonFragmentActivityType.EXAM_INFO.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExamInfoFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.EXAM.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExamFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.Exam_Grade.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExamGradeFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.TOPIC_COLLECT.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CollectFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.HOME_EXERCISE.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new RandomExerciseFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.TOPIC_CURRICULUM.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CurriculumFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SPECIAL_EXERCISE.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SpecialExerciseFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.GRADE_HISTORY_HOME.ordinal()) {
            // Some screens are built through a static newInstance() factory and others through
            // their constructor. In both forms no Intent extras are forwarded from here.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, GradeHistoryHomeFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.GRADE_HISTORY.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new GradeHistoryFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ExamWithPageFragment.ordinal()) {
            // Only this fragment is added with a tag, "ExerciseWithPageFragment". Any
            // findFragmentByTag lookup for it must use exactly that string.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExerciseWithPageFragment(), "ExerciseWithPageFragment").commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.GRAD_ORDER_HOME.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, GradeOrderHomeFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.GRAD_ORDER.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new GradeOrderFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SELECT_PROJECT.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectProject()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VIDEO_COURSE_LIST.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ViewCourseListFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.PROJECT_LIST.ordinal()) {
            // Forwards "pageType" (0 when absent) and "personId" (null when absent) into
            // ProjectListFragment.newInstance.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    ProjectListFragment.newInstance(getIntent().getIntExtra("pageType", 0), getIntent().getStringExtra("personId"))).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.PROJECT_DETAIL.ordinal()) {
            // Forwards "fromPage" and "projectType" (each 0 when absent), the "project" extra
            // (null when absent) and "personId". The caller must put "project" as a Serializable
            // for getSerializableExtra to return it.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fm, ProjectDetailFragment.newInstance(getIntent().getIntExtra("fromPage", 0), getIntent().getIntExtra("projectType", 0), getIntent().getSerializableExtra("project"), getIntent().getStringExtra("personId"))).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.INPUT_EDIT_TEXT.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    new InputEditTextFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.REGISTER.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    new RegisterFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.COMMON_SELECT.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    new CommonSelectFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.FRAGMENT_TEST.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    new TestFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.APPLY_THEME.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    new ApplyThemeFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.THEME_BATCH.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    new TrainBatchFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.BATCH_HISTORY.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    new BatchHistoryFragment()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.AUDIT_HOME.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    AuditHomeFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.AUDIT_DETAIL.ordinal()) {
            // Hands the whole "bundle" extra to AuditDetailFragment.newInstance; it is null when
            // the Intent carries no Bundle under that key.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    AuditDetailFragment.newInstance(getIntent().getBundleExtra("bundle"))).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.BATCH_MANAGER_LIST.ordinal()) {
            // From here to the last branch, each fragment comes from a no-argument newInstance()
            // and receives no extras from this Intent.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    BatchManegerFra.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.BATCH_MANAGER_EDIT_OR_DETAIL.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    BatchEditOrDetailFra.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.MONITOR_LIST_FRA.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    MonitorListFra.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.MONITOR_LIST_STUDENT.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    MonitorStudentListFra.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.STUDY_RECORD_VP.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    StudyRecordVpFra.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VISITOR_TRAIN_LIST.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    VisitorTrainListFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VISITOR_TRAIN_ORG_ENTER.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    VisitorTrainOrgEnterFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SELECT_PROVINCE_CITY.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    SelectProvinceCityFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.VISITOR_CHOOSE_TRAIN_ORG.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    VisitorChooseTrainOrgFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.COMPLETE_USER_INFO.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    CompleteUserInfoFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.JOIN_ENTERPRISE.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    JoinEnterpriseFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.BIND_PHONE.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    BindPhoneFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.LIVE_DETAIL.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    LiveDetailFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.FIND_PWD_ONE.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    FindPwdOneFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.FIND_PWD_TWO.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    FindPwdTwoFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.FIND_PWD_THREE.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    FindPwdThreeFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.ORDER_MANAGE.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    OrderManageFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.SELECT_PAY.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    SelectPayFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.CONFIRM_ORDER.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    ConfirmOrderFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.NOTICE_LIST.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    NoticeListFragment.newInstance()).commitAllowingStateLoss();
        } else if (type == CommonFragmentActivityType.NOTICE_DETAILS.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,
                    NoticeDetailsFragment.newInstance()).commitAllowingStateLoss();
        }
    }

    /**
     * Left empty because views are looked up in setContentView, alongside the isNeedHeader check.
     */
    @Override
    protected void findViewById() {

    }

    /**
     * Implemented by whatever object is passed to setmCallBack, and invoked from finish() in place
     * of closing while isBack is true. An implementation that wants the activity to close must
     * clear isBack or the callback before calling finish(); otherwise the call comes straight back
     * to goBack.
     */
    public interface CallBack {
        void goBack();
    }
}
