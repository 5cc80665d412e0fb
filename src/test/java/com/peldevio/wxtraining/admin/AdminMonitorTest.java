/*
 * Robolectric tests of the admin's monitoring screens. They drive the app through the AdminSteps
 * helpers, which tap shown texts and read a screen as one "|"-joined string. Each test reaches the
 * monitor list from the work tab. The tests check filtering of trainings by class and category,
 * searching and sorting of one training's students, and paging of that student list. The paging
 * test adds rows to the server's shared data arrays and removes them in a finally block, so later
 * tests see the seed unchanged.
 */
package com.peldevio.wxtraining.admin;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.model.result.MonitorStudent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import static com.peldevio.wxtraining.admin.AdminSteps.loadMore;
import static com.peldevio.wxtraining.admin.AdminSteps.requestCode;
import static com.peldevio.wxtraining.admin.AdminSteps.returnTo;
import static com.peldevio.wxtraining.admin.AdminSteps.rows;
import static com.peldevio.wxtraining.admin.AdminSteps.shown;
import static com.peldevio.wxtraining.admin.AdminSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AdminMonitorTest {

    /**
     * Shared entry point: opens the work tab, taps the 监控 entry and takes the activity it started
     * through TestApp.next.
     */
    private static Activity monitor() {
        Activity main = AdminWorkTest.workTab();
        tap(main, "监控");
        return TestApp.next(main);
    }

    @Test
    public void trainingsAreFilteredByClassAndCategory() throws Exception {
        Activity monitor = monitor();
        String s = shown(monitor);
        assertTrue(s, s.contains("|2024年安全生产管理人员培训|应修学时 120分钟|") && s.contains("|危险化学品主要负责人安全培训|")
                && s.contains("|低压电工作业上岗培训|"));
        tap(monitor, "培训班");
        // Peeked before the class picker is built, so returnTo can hand the picker's answer back
        // under the same request code.
        int pick = requestCode(monitor);
        Activity classes = TestApp.next(monitor);
        assertTrue(shown(classes), shown(classes).contains("|选择培训班|全部|"));
        tap(classes, "2024年第二期危化品负责人班");
        // Delivering the picker's result makes the monitor reload its trainings for the chosen
        // class, which drops trainings outside it.
        returnTo(monitor, pick, classes);
        s = shown(monitor);
        assertTrue(s, s.contains("|培训班|2024年第二期危化品负责人班|2024年安全生产管理人员培训|应修学时 120分钟|学员进度(1人)|"));
        assertFalse(s, s.contains("危险化学品主要负责人安全培训"));
        // 全部 opens a category dialog. The tap that follows searches the dialog's own decor view
        // because tap(Activity, …) only walks the activity's window.
        tap(monitor, "全部");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "特种作业");
        s = shown(monitor);
        // The class chosen earlier stays in the header after the category changes, and no training
        // row remains, so the two filters combine.
        assertTrue(s, s.startsWith("|返回|监控|特种作业|全部|全部|培训班|2024年第二期危化品负责人班|"));
        assertFalse(s, s.contains("应修学时"));
    }

    @Test
    public void studentsAreSearchedAndSorted() {
        Activity monitor = monitor();
        // Opening a training lists its students by rank, with time, progress and date per row.
        tap(monitor, "2024年安全生产管理人员培训");
        Activity students = TestApp.next(monitor);
        String s = shown(students);
        assertTrue(s, s.contains("|1|孙七|3时0分0秒|100.00%|2024-06-02|2|张三|") && s.contains("|郑十|0秒|0.00%|2024-03-05|"));
        // Sorting by study time moves the student with the least time to rank 1, so this sort is
        // ascending.
        tap(students, "学习时长");
        assertTrue(shown(students).contains("|1|郑十|"));
        // The first date tap ranks the latest date first (06-02 ahead of 03-05); the second tap
        // changes the order again.
        tap(students, "日期");
        assertTrue(shown(students).contains("|1|孙七|3时0分0秒|100.00%|2024-06-02|2|郑十|"));
        tap(students, "日期");
        assertTrue(shown(students).contains("|1|张三|"));
        ((EditText) students.findViewById(R.id.et_search)).setText("周");
        students.findViewById(R.id.iv_search).performClick();
        // The search is answered by the server, so settle waits for the reply before the list is
        // read.
        TestServer.settle();
        s = shown(students);
        assertTrue(s, s.contains("|1|周八|30分0秒|25.00%|2024-03-03|"));
        assertFalse(s, s.contains("孙七"));
    }

    @Test
    public void loadingMoreStudentsAddsTheNextPage() throws Exception {
        // Twenty extra approved applications for training 3001 at org 1001 push the student count
        // past one page, so loadMore has a second page to fetch.
        JSONArray users = rows("users");
        JSONArray apps = rows("applications");
        for (int i = 1; i <= 20; i++) {
            users.add(new JSONObject().fluentPut("userId", "mt" + i).fluentPut("username", "学员" + i));
            apps.add(new JSONObject().fluentPut("id", "mt" + i).fluentPut("userId", "mt" + i).fluentPut("specialId", "3001")
                    .fluentPut("orgId", "1001").fluentPut("status", "审核通过").fluentPut("createDate", "2024-01-01 08:00:00"));
        }
        try {
            Activity monitor = monitor();
            tap(monitor, "2024年安全生产管理人员培训");
            ListView list = ((PullToRefreshListView) TestApp.next(monitor).findViewById(R.id.ptr_lv)).getRefreshableView();
            loadMore(list);
            Set<String> ranks = new HashSet<>();
            // Header views are counted by getCount and getItemAtPosition, so the loop starts after
            // them.
            for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
                ranks.add(((MonitorStudent.MonitorStudentItem) list.getItemAtPosition(i)).getR());
            }
            // More than 20 distinct ranks proves a second page was appended. The equality below
            // proves that no rank appears twice, which it would if a page were added again.
            assertTrue(ranks.size() > 20);
            assertEquals(list.getCount() - list.getHeaderViewsCount(), ranks.size());
        } finally {
            // Every added row has a userId starting with "mt", so removing that prefix restores
            // the shared arrays even if an assertion failed.
            users.removeIf(u -> ((JSONObject) u).getString("userId").startsWith("mt"));
            apps.removeIf(a -> ((JSONObject) a).getString("userId").startsWith("mt"));
        }
    }
}
