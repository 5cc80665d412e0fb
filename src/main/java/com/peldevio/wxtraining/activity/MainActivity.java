/*
 * The main tabbed screen shown to a logged-in user. When the application holds no user, the user
 * is restored from the local database. Depending on the admin flag and canEnterVistorHome, four or
 * three tab fragments are built and handed to FragmentTabAdapter together with the radio group.
 * EventBus events can close the screen or switch tabs, and a "homeTab" extra in a new intent can
 * also switch tabs. On setup the screen requests the training organisation config and a notice,
 * and Back asks for confirmation before ending the process.
 */
package com.peldevio.wxtraining.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.FragmentTabAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseActivity;
import com.peldevio.wxtraining.event.CloseMain;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.fragment.PeopleFragment;
import com.peldevio.wxtraining.fragment.admin.archives.ArchivesListFra;
import com.peldevio.wxtraining.fragment.admin.homestat.HomeStatFragment;
import com.peldevio.wxtraining.fragment.admin.work.WorkPageFragment;
import com.peldevio.wxtraining.fragment.answer.ObtainOfficeFragment;
import com.peldevio.wxtraining.fragment.home.VideoHomeFragment;
import com.peldevio.wxtraining.fragment.student.visitorexam.VisitorExamFragment;
import com.peldevio.wxtraining.fragment.student.visitorhome.VisitorHomeFragment;
import com.peldevio.wxtraining.fragment.student.visitorstudy.VisitorStudyFragment;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.Notice;
import com.peldevio.wxtraining.model.entity.TrainOrgConfig;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.UserInfo;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.model.result.TrainOrgConfigResult;
import com.peldevio.wxtraining.utils.DialogUtils;
import com.peldevio.wxtraining.utils.StatusBarCompat;
import com.peldevio.wxtraining.utils.Tools;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class MainActivity extends ElectricBaseActivity {

    /**
     * Assigned only in findViewById. The tab index it accepts follows the order of the fragment
     * list built there.
     */
    FragmentTabAdapter adapter;
    /**
     * Tag value that a MessageTag must carry in tagStr for onEventMainThread(MessageTag) to switch
     * tabs. The tag's what field gives the tab index.
     */
    public static final String CHANGE_TAB = "MainActivityCHANGETAB";
    private BaseRequestClient mRequestClient;

    @Override
    protected void setContentView() {
        // Passes the header colour and the main layout together, so the status bar colour and the
        // content are set up in one call.
        StatusBarCompat.compat(this,
                ContextCompat.getColor(getApplicationContext(), R.color.head_bg),
                R.layout.activity_main);

        // Only reads the database when the application has no user yet. A user already set in
        // memory is left untouched.
        if (application.getUserInfo() == null) {
            getUserInfo();
        }
        // Paired with the unregister in onDestroy, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * By the EventBus naming convention, onEventMainThread handlers run on the UI thread. Any
     * posted CloseMain finishes this activity.
     */
    public void onEventMainThread(CloseMain closeMain) {
        finish();
    }

    /**
     * Other tag strings are ignored. This handler does not check adapter for null, unlike
     * onNewIntent. With three tabs the valid indices are 0 to 2; with four they are 0 to 3.
     */
    public void onEventMainThread(MessageTag tag) {
        if (CHANGE_TAB.equals(tag.tagStr)) {
            adapter.showTabByIndex(tag.what);
        }
    }

    private void getUserInfo() {
        // Looks up rows flagged isLogin = 1 and takes the first one returned. If there are none,
        // the application user stays null.
        DataBase db = LiteOrm.newCascadeInstance(this, ElectricApplication.DB_NAME);
        QueryBuilder qb = new QueryBuilder(UserInfo.class);
        qb.where("isLogin=?", new Integer[]{1});
        ArrayList<UserInfo> list = db.query(qb);
        if (list != null && list.size() > 0) {
            UserInfo userInfo = list.get(0);
            application.setUserInfo(userInfo);
        }
    }

    @Override
    protected void init() {

    }

    @Override
    protected void findViewById() {
        // The client must exist before the two requests below, because both use mRequestClient.
        mRequestClient = new BaseRequestClient(this);
        // The user is dereferenced by isAdmin() below, so a logged-in user must already be set.
        // The database lookup in setContentView fills it when the application had none.
        UserInfo userInfo = application.getUserInfo();
        // A null listener means the fetched config is only stored on the application.
        requestGetTrainOrgConfig(null);
        requestGetNotice();

        ArrayList<Fragment> fragments = new ArrayList<>();
        RadioButton rbt_1 = findViewById(R.id.tabs_1);
        RadioButton rbt_2 = findViewById(R.id.tabs_2);
        RadioButton rbt_3 = findViewById(R.id.tabs_3);
        RadioButton rbt_4 = findViewById(R.id.tabs_4);
        RadioGroup radioGroup = findViewById(R.id.rg);

        if (!userInfo.isAdmin()) {
            Drawable home = ResourcesCompat.getDrawable(getResources(), R.drawable.home_visitor_drawable, null);
            if (home != null) {
                // setCompoundDrawables draws with the bounds already on the drawable. Here each
                // icon sits in a box from (0, 6dp) to (20dp, 26dp), which is 20dp by 20dp, shifted
                // 6dp down.
                home.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
            }
            Drawable study = ResourcesCompat.getDrawable(getResources(), R.drawable.home_race_drawable, null);
            if (study != null) {
                study.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
            }
            Drawable exam = ResourcesCompat.getDrawable(getResources(), R.drawable.home_evidence_drawable, null);
            if (exam != null) {
                exam.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
            }
            Drawable mine = ResourcesCompat.getDrawable(getResources(), R.drawable.home_people_drawable, null);
            if (mine != null) {
                mine.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
            }
            // Visitor layout with four tabs: home, study, practice and personal centre, at indices
            // 0 to 3 in that order.
            if (userInfo.canEnterVistorHome()) {
                rbt_1.setText("首页");
                rbt_1.setCompoundDrawables(null, home, null, null);
                rbt_2.setText("学习");
                rbt_2.setCompoundDrawables(null, study, null, null);
                rbt_3.setText("练习");
                rbt_3.setCompoundDrawables(null, exam, null, null);
                rbt_4.setText("个人中心");
                rbt_4.setCompoundDrawables(null, mine, null, null);
                fragments.add(VisitorHomeFragment.newInstance());
                fragments.add(VisitorStudyFragment.newInstance());
                fragments.add(VisitorExamFragment.newInstance());
                fragments.add(new PeopleFragment());
                rbt_1.setChecked(true);
            } else {
                rbt_1.setText("学习");
                rbt_1.setCompoundDrawables(null, study, null, null);
                rbt_2.setText("练习");
                rbt_2.setCompoundDrawables(null, exam, null, null);
                rbt_3.setText("个人中心");
                rbt_3.setCompoundDrawables(null, mine, null, null);
                fragments.add(new VideoHomeFragment());
                fragments.add(new ObtainOfficeFragment());
                fragments.add(new PeopleFragment());
                rbt_1.setChecked(true);
                // Removes the fourth button so the group has exactly three buttons, one per
                // fragment. Tab changes then cannot point past the end of the list.
                radioGroup.removeView(rbt_4);
            }

        } else {
            Drawable homeStat = ResourcesCompat.getDrawable(getResources(), R.drawable.admin_home_stat_drawable, null);
            if (homeStat != null) {
                homeStat.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
            }
            Drawable work = ResourcesCompat.getDrawable(getResources(), R.drawable.admin_work_drawable, null);
            if (work != null) {
                work.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
            }
            Drawable record = ResourcesCompat.getDrawable(getResources(), R.drawable.admin_record_drawable, null);
            if (record != null) {
                record.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
            }
            Drawable admin_me = ResourcesCompat.getDrawable(getResources(), R.drawable.admin_me_drawable, null);
            if (admin_me != null) {
                admin_me.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20), Tools.dip2px(this, 26));
            }
            rbt_1.setText("统计");
            rbt_1.setCompoundDrawables(null, homeStat, null, null);
            rbt_2.setText("工作");
            rbt_2.setCompoundDrawables(null, work, null, null);
            rbt_3.setText("档案");
            rbt_3.setCompoundDrawables(null, record, null, null);
            rbt_4.setText("个人中心");
            rbt_4.setCompoundDrawables(null, admin_me, null, null);
            HomeStatFragment homeStatFragment = HomeStatFragment.newInstance();
            WorkPageFragment workPageFragment = WorkPageFragment.newInstance();
            ArchivesListFra archivesListFra = ArchivesListFra.newInstance();
            PeopleFragment peopleFragment = new PeopleFragment();
            fragments.add(homeStatFragment);
            fragments.add(workPageFragment);
            fragments.add(archivesListFra);
            fragments.add(peopleFragment);
            rbt_1.setChecked(true);
        }

        // Fragments are shown in the R.id.fm container. The starting index 0 matches rbt_1, which
        // every branch checks.
        adapter = new FragmentTabAdapter(this, fragments, R.id.fm, radioGroup, 0);
        // The extra listener does nothing; switching between fragments is left to the adapter
        // itself.
        adapter.setOnRgsExtraCheckedChangedListener(new FragmentTabAdapter.OnRgsExtraCheckedChangedListener() {
            @Override
            public void onRgsExtraCheckedChanged(RadioGroup radioGroup, int checkedId,
                                                 int index) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always asks for confirmation instead of finishing. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitSystem();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A default of -1 means the intent carried no "homeTab" extra. The switch only happens
            // once the adapter has been built.
            int tabIndex = intent.getIntExtra("homeTab", -1);
            if (tabIndex != -1 && adapter != null) {
                adapter.showTabByIndex(tabIndex);
            }
        }
    }

    public void showExitSystem() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setMessage("是否退出应用？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Removes this activity from AppManager, then System.exit(0) ends the
                        // whole process rather than just this screen.
                        AppManager.getInstance().killActivity(MainActivity.this);
                        System.exit(0);
                    }
                }).show();
    }

    /**
     * 请求配置信息
     */
    public void requestGetTrainOrgConfig(OnTrainOrgConfigListener listener) {
        // Sends an empty request body. The current user is passed as a separate argument to
        // httpPostByJsonNew.
        BaseRequest re = new BaseRequest();
        mRequestClient.httpPostByJsonNew("postTrainOrgDeploy", application.getUserInfo(), re, TrainOrgConfigResult.class, new BaseRequestClient.RequestClientNewCallBack<TrainOrgConfigResult>() {
            @Override
            public void callBack(TrainOrgConfigResult result) {
                // The config is stored on the application as returned, before the listener sees
                // it, so other screens can read it from there.
                TrainOrgConfig config = result.getConfig();
                application.setTrainOrgConfig(config);
                if (listener != null) {
                    listener.onConfig(config);
                }
            }

            @Override
            public void failed(TrainOrgConfigResult result) {
                // Fallback message used when there is no result or the server sent no info text.
                // The toast is shown whether or not a listener is given, and the listener's
                // onError receives the same text.
                String info = "网络繁忙,请稍后再试";
                if (result != null && !TextUtils.isEmpty(result.getInfo())) {
                    info = result.getInfo();
                }
                ToastUtils.showToast(info);
                if (listener != null) {
                    listener.onError(info);
                }
            }

            // Upload and download progress is not used here.
            @Override
            public void loading(long total, long current) {
            }
        });
    }

    /**
     * 获取通知公告详情
     */
    public void requestGetNotice() {
        // With no user there is no department id to send, so no request is made and no notice is
        // shown.
        UserInfo userInfo = application.getUserInfo();
        if (userInfo == null) {
            return;
        }
        // Notices are looked up by the user's department id.
        BaseRequest re = new BaseRequest()
                .put("deptId", userInfo.getDeptId());
        mRequestClient.sendRequest("AffNoticeByorgId", re, new BaseRequestClient.RequestClientNewCallBack<CommonResult<Notice>>() {
            @Override
            public void callBack(CommonResult<Notice> result) {
                Notice data = result.getData();
                //必须有通知公告，有些单位是没有通知公告的
                if (data != null) {
                    String content = data.getContent();
                    // Shows the notice content in a tip dialog whose only button dismisses it.
                    DialogUtils.getInstance().showTipDialog(MainActivity.this, "通知公告", content, "我知道了", false, (dialog1, view) -> dialog1.dismiss());
                }
            }

            // Failures are ignored: no toast and no dialog appear when the notice request fails.
            @Override
            public void failed(CommonResult<Notice> result) {

            }

            @Override
            public void loading(long total, long current) {

            }
        });

    }

    /**
     * Callback for requestGetTrainOrgConfig. onConfig receives the config once it has been stored
     * on the application, and onError receives the same text shown in the toast.
     */
    public interface OnTrainOrgConfigListener {
        void onConfig(TrainOrgConfig config);

        /**
         * The default does nothing, so an implementer only has to provide onConfig.
         */
        default void onError(String error) {

        }
    }
}
