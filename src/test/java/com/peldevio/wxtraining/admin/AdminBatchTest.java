/*
 * Tests the admin training-class list. It covers adding a class, editing one that has no
 * applicants, and a class deleted on the server after the list loaded. It also covers the class
 * picker under monitoring, which must list one all-entry above every page. Each test edits the
 * server's class rows directly and puts them back in finally, so the next test sees the seed data.
 */
package com.peldevio.wxtraining.admin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.model.result.BatchManagerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.peldevio.wxtraining.admin.AdminSteps.input;
import static com.peldevio.wxtraining.admin.AdminSteps.loadMore;
import static com.peldevio.wxtraining.admin.AdminSteps.requestCode;
import static com.peldevio.wxtraining.admin.AdminSteps.returnTo;
import static com.peldevio.wxtraining.admin.AdminSteps.row;
import static com.peldevio.wxtraining.admin.AdminSteps.rows;
import static com.peldevio.wxtraining.admin.AdminSteps.shown;
import static com.peldevio.wxtraining.admin.AdminSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AdminBatchTest {

    /**
     * Opens the work tab, taps the class-management entry and follows the list it starts.
     */
    private static Activity classes() {
        Activity main = AdminWorkTest.workTab();
        tap(main, "培训班管理");
        return TestApp.next(main);
    }

    /**
     * Taps a date row, sets the newest dialog, which must be a DatePickerDialog, and confirms it.
     * The month is zero-based, so (2027, 0, 10) shows 2027-01-10 and (2027, 2, 31) shows
     * 2027-03-31.
     */
    private static void pickDate(Activity edit, String row, int year, int month, int day) {
        tap(edit, row);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.settle();
    }

    @Test
    public void addingAClassPutsItAtTheTopOfTheList() throws Exception {
        Activity list = classes();
        tap(list, "新增");
        // The request code of the started edit screen is read before next takes its intent, and is
        // passed to returnTo below.
        int started = requestCode(list);
        Activity edit = TestApp.next(list);
        // Saving with nothing filled first reports the missing name; with name and teacher filled,
        // the next missing field reported is the start time.
        tap(edit, "保存");
        assertEquals("请填写培训班名称", ShadowToast.getTextOfLatestToast());
        tap(edit, "培训班名称");
        input(edit, "2027年第一期电工班");
        tap(edit, "代课老师");
        input(edit, "王老师");
        tap(edit, "保存");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        pickDate(edit, "开始时间", 2027, 0, 10);
        pickDate(edit, "结束时间", 2027, 2, 31);
        assertTrue(shown(edit), shown(edit).contains("|开始时间|2027-01-10|*|结束时间|2027-03-31|"));
        tap(edit, "保存");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        returnTo(list, started, edit);
        try {
            assertTrue(shown(list), shown(list).contains("尚无人报名的培训班可以编辑|2027年第一期电工班|王老师|"));
        } finally {
            // Removes the added class by name whether or not the assert passed.
            rows("classes").removeIf(c -> "2027年第一期电工班".equals(((JSONObject) c).getString("classPcName")));
        }
    }

    @Test
    public void onlyAClassWithoutApplicantsCanBeEdited() throws Exception {
        Activity list = classes();
        tap(list, "2024年第一期安全管理班");
        // A class that has applicants opens without a save button.
        assertFalse(shown(TestApp.next(list)).contains("|保存|"));
        tap(list, "2023年第四期安全管理班");
        int started = requestCode(list);
        Activity edit = TestApp.next(list);
        assertTrue(shown(edit), shown(edit).contains("|培训班名称|2023年第四期安全管理班|代课老师|陈老师|*|开始时间|2023-10-01|"));
        tap(edit, "代课老师");
        input(edit, "吴老师");
        tap(edit, "保存");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        returnTo(list, started, edit);
        try {
            assertTrue(shown(list), shown(list).contains("|2023年第四期安全管理班|吴老师|"));
        } finally {
            // Puts the teacher back on row 6003 after the edit.
            row("classes", "id", "6003").put("teacher", "陈老师");
        }
    }

    @Test
    public void aClassThatFailsToLoadIgnoresTapsOnItsRows() throws Exception {
        Activity list = classes();
        // Removes the row after the list has loaded, so it is still shown but its detail load
        // reports that the class does not exist.
        JSONObject gone = row("classes", "id", "6003");
        rows("classes").remove(gone);
        try {
            tap(list, "2023年第四期安全管理班");
            Activity edit = TestApp.next(list);
            assertEquals("培训班不存在", ShadowToast.getTextOfLatestToast());
            tap(edit, "代课老师");
            // With the class not loaded, tapping a field starts no editor.
            assertNull(shadowOf(edit).getNextStartedActivity());
        } finally {
            // Adds the same object back so the seed data is whole again.
            rows("classes").add(gone);
        }
    }

    @Test
    public void pickingAClassListsAllOnceAboveEveryPage() throws Exception {
        JSONArray classes = rows("classes");
        // Twenty extra classes, ids bt1 to bt20, in org 1001, so the picker needs more than one
        // page.
        for (int i = 1; i <= 20; i++) {
            classes.add(new JSONObject().fluentPut("id", "bt" + i).fluentPut("orgId", "1001").fluentPut("classPcName", "测试班" + i));
        }
        try {
            Activity main = AdminWorkTest.workTab();
            tap(main, "监控");
            Activity monitor = TestApp.next(main);
            tap(monitor, "培训班");
            ListView picker = ((PullToRefreshListView) TestApp.next(monitor).findViewById(R.id.ptr_root)).getRefreshableView();
            loadMore(picker);
            int all = 0;
            // Starts after the header views, whose items are not class entries, and counts entries
            // whose name is the all-entry's.
            for (int i = picker.getHeaderViewsCount(); i < picker.getCount(); i++) {
                all += "全部".equals(((BatchManagerList.BatchListItem) picker.getItemAtPosition(i)).getClassPcName()) ? 1 : 0;
            }
            // Expects one all-entry plus every class in org 1001, now including the twenty added,
            // so a seed of N such classes gives N + 21 rows.
            assertEquals(1 + rows("classes").stream().filter(c -> "1001".equals(((JSONObject) c).getString("orgId"))).count(),
                    picker.getCount() - picker.getHeaderViewsCount());
            assertEquals(1, all);
        } finally {
            // Removes every class whose id starts with bt.
            classes.removeIf(c -> ((JSONObject) c).getString("id").startsWith("bt"));
        }
    }
}
