/*
 * Tests the admin's statistics home tab and the account expiry check at login. The totals test
 * counts the server's projects for org 1001 and sums the completion counts in the list, then
 * compares both with the shown figures. The expiry tests move user u5's expiry date relative to
 * today through expiringIn, which puts the old date back after login.
 */
package com.peldevio.wxtraining.admin;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.LoginActivity;
import com.peldevio.wxtraining.fragment.admin.homestat.entity.HomeStatItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.peldevio.wxtraining.admin.AdminSteps.main;
import static com.peldevio.wxtraining.admin.AdminSteps.row;
import static com.peldevio.wxtraining.admin.AdminSteps.rows;
import static com.peldevio.wxtraining.admin.AdminSteps.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdminStatTest {

    @Test
    public void statsTabShowsTotalsAndTheTypes() throws Exception {
        // The first number on the tab must equal the count of projects belonging to org 1001.
        long projects = rows("projects").stream().filter(p -> "1001".equals(((JSONObject) p).getString("orgId"))).count();
        Activity main = main();
        String s = shown(main);
        assertTrue(s, s.startsWith("|统计|" + projects + "|培训项目|"));
        assertTrue(s, s.contains("|初次培训|") && s.contains("|复审培训|") && s.contains("|题库练习|"));
        ListView list = main.findViewById(R.id.listView);
        // The shown total must be the sum of completeCount over every list item; an empty list
        // would give "0".
        long done = 0;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            done += ((HomeStatItem) list.getAdapter().getItem(i)).getCompleteCount();
        }
        assertEquals(String.valueOf(done), ((TextView) main.findViewById(R.id.tvCompleteCount)).getText().toString());
        // With no dialog shown, dialogs() returns just "|", so any expiry dialog would fail this
        // check.
        assertFalse(dialogs().contains("到期"));
    }

    @Test
    public void accountExpiringWithinAMonthShowsATip() throws Exception {
        Activity main = expiringIn(12);
        assertTrue(shown(main).contains("|工作|"));
        // Twelve days ahead is within a month, so login stays on the main screen and shows a tip
        // naming the days left.
        assertTrue(dialogs().contains("|您的账号将在12天后到期，请及时联系管理员续期|"));
    }

    @Test
    public void expiredAccountGoesBackToTheLogin() throws Exception {
        // An expiry date of today counts as expired: the app toasts, starts LoginActivity and
        // finishes the main screen.
        Activity main = expiringIn(0);
        assertEquals("账号已过期，请联系管理员续期", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Joins the message text of every shown dialog with "|", starting with "|". Each dialog shown
     * must have an android.R.id.message view.
     */
    private static String dialogs() {
        StringBuilder sb = new StringBuilder("|");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            sb.append(((TextView) d.findViewById(android.R.id.message)).getText()).append('|');
        }
        return sb.toString();
    }

    /**
     * Logs in while u5's expiry date is today plus days, written in ISO yyyy-MM-dd form by
     * LocalDate. The finally block restores the shared row even if login throws.
     */
    private static Activity expiringIn(int days) throws Exception {
        JSONObject e = row("expiry", "userId", "u5");
        String date = e.getString("expireDate");
        e.put("expireDate", LocalDate.now().plusDays(days).toString());
        try {
            return main();
        } finally {
            e.put("expireDate", date);
        }
    }
}
