/*
 * Checks the admin archive tab: project details by type, with courses per role, people, progress,
 * practice ranking and exam scores. It also finds a person's records by name search, down to a
 * viewed exam paper. Screens are reached by tapping shown text with AdminSteps and following each
 * started activity with TestApp.next. Shown texts are matched as bar-separated runs.
 */
package com.peldevio.wxtraining.admin;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.peldevio.wxtraining.admin.AdminSteps.main;
import static com.peldevio.wxtraining.admin.AdminSteps.shown;
import static com.peldevio.wxtraining.admin.AdminSteps.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A tall 1600dp screen gives long pages room to lay out their rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AdminArchiveTest {

    /**
     * Opens the admin main screen, clicks the tabs_3 button and waits for the archive data to
     * load.
     */
    static Activity archives() {
        Activity main = main();
        main.findViewById(R.id.tabs_3).performClick();
        TestServer.settle();
        return main;
    }

    /**
     * Taps a project by its title in the archive list and opens the detail it starts.
     */
    private static Activity project(String title) {
        Activity main = archives();
        tap(main, title);
        return TestApp.next(main);
    }

    @Test
    public void aTrainingProjectShowsItsBaseInfoCoursesByRolePeopleAndProgress() {
        Activity detail = project("2024年安全生产管理人员培训");
        // The assertions below expect the texts of all four sections in one reading after these
        // taps.
        tap(detail, "人员信息");
        tap(detail, "培训进度");
        String s = shown(detail);
        assertTrue(s, s.contains("|项目详情|基础信息|课程信息|人员信息|培训进度|项目名称|2024年安全生产管理人员培训|项目类型|培训|"));
        assertTrue(s, s.contains("|角色：|安全生产管理人员|安全生产法律法规|0.8学时|危险化学品安全管理|0.8学时|事故隐患排查治理|"));
        assertTrue(s, s.contains("|孙七|周八|郑十|"));
        assertTrue(s, s.contains("|序号|姓名|培训进度|1|孙七|100%|"));
        ((Spinner) detail.findViewById(R.id.sp_roles)).setSelection(1);
        TestServer.settle();
        s = shown(detail);
        assertTrue(s, s.contains("|角色：|主要负责人|安全生产法律法规|0.8学时|危险化学品安全管理|0.8学时|职业病危害防治|0.5学时|"));
    }

    @Test
    public void practiceAndExamProjectsRankTheirPeople() {
        Activity practice = project("安全生产管理人员题库练习");
        tap(practice, "练习排行");
        assertTrue(shown(practice), shown(practice).contains("|练习排行|项目名称|安全生产管理人员题库练习|项目类型|练习|"));
        assertTrue(shown(practice), shown(practice).contains("|序号|姓名|学时|题数|答题率|1|"));
        Activity exam = project("安全生产管理人员结业考核");
        tap(exam, "考试成绩");
        assertTrue(shown(exam), shown(exam).contains("|考试次数：|2次|序号|姓名|考试成绩|状态|"));
        assertTrue(shown(exam), shown(exam).contains("|周八|70分|不合格|"));
    }

    /** A person found by name, their projects, and the detail of one of them. */
    static Activity records(String project) {
        Activity main = archives();
        tap(main, "学员档案");
        // The search field is looked up inside the bar that holds the scan icon, not across the
        // whole main screen.
        View search = (View) main.findViewById(R.id.iv_scan).getParent();
        ((EditText) search.findViewById(R.id.et_search)).setText("周");
        // Searching a single character narrows the list; the assert below checks that a
        // non-matching name is gone.
        search.findViewById(R.id.iv_search).performClick();
        TestServer.settle();
        tap(main, "周八");
        assertFalse(shown(main), shown(main).contains("孙七"));
        Activity projects = TestApp.next(main);
        assertTrue(shown(projects), shown(projects).contains("|参与项目|2024年安全生产管理人员培训|"));
        // Opens one of the person's projects; its detail page differs by project type, as the
        // training and exam asserts show.
        tap(projects, project);
        return TestApp.next(projects);
    }

    @Test
    public void aPersonsProjectsShowTheirBaseInfoAndTheRecordsOfTheirType() {
        Activity training = records("2024年安全生产管理人员培训");
        tap(training, "培训详情");
        String s = shown(training);
        assertTrue(s, s.startsWith("|返回|项目详情|基础信息|培训详情|项目名称|2024年安全生产管理人员培训|项目类型|培训|"));
        assertTrue(s, s.contains("|安全生产法律法规|应修学时：0.8|已修学时：0.5|"));
        Activity records = records("安全生产管理人员结业考核");
        tap(records, "考试详情");
        s = shown(records);
        assertTrue(s, s.startsWith("|返回|项目详情|基础信息|考试详情|项目名称|安全生产管理人员结业考核|项目类型|考试|"));
        assertTrue(s, s.contains("|考试成绩|70分|是否合格|不合格|考试时间|2024-12-02 09:05:00|考试用时|25分|查看试卷|"));
        tap(records, "查看试卷");
        // Opens the viewed paper, which starts at its first single-choice question with a
        // ten-question answer card.
        s = shown(TestApp.next(records));
        assertTrue(s, s.startsWith("|返回|查看试卷|( 单选 ) 我国安全生产工作的方针是“安全第一、（ ）、综合治理”。|"));
        assertTrue(s, s.contains("|已答10题    答题卡 1/10|"));
    }

    @Test
    public void theExamStaysAfterRefreshingPastTheViewedPaper() {
        Activity records = records("安全生产管理人员结业考核");
        tap(records, "考试详情");
        tap(records, "查看试卷");
        // The paper screen is opened and dropped, so the refresh below runs on the records screen
        // left behind.
        TestApp.next(records);
        View exam = records.findViewById(R.id.btn_detail);
        // Climbs from the details button to the pull-to-refresh container around it.
        while (!(exam instanceof PullToRefreshScrollView)) {
            exam = (View) exam.getParent();
        }
        ((PullToRefreshScrollView) exam).setRefreshing();
        TestServer.settle();
        assertTrue(shown(records), shown(records).contains("|考试成绩|70分|是否合格|不合格|"));
    }
}
