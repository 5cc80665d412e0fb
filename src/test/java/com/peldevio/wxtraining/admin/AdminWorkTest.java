/*
 * Tests the work tab's entry grid. It checks which entries appear and which screen type and title
 * each one opens. It also checks that the audit entry hides when org 1001's config turns
 * registration off. A further case checks that the grid is built once the config arrives after the
 * tab has opened. AdminMonitorTest reuses workTab as its starting point.
 */
package com.peldevio.wxtraining.admin;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import static com.peldevio.wxtraining.admin.AdminSteps.main;
import static com.peldevio.wxtraining.admin.AdminSteps.row;
import static com.peldevio.wxtraining.admin.AdminSteps.shown;
import static com.peldevio.wxtraining.admin.AdminSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdminWorkTest {

    static Activity workTab() {
        Activity main = main();
        // Clicking tabs_2 switches to the work tab; settle lets any request the tab makes
        // complete.
        main.findViewById(R.id.tabs_2).performClick();
        TestServer.settle();
        return main;
    }

    /**
     * Taps an entry and reads the intent it started. The screen type's ordinal must be in "type"
     * (the -1 default fails if it is absent), and the title must equal the entry text.
     */
    private static void opens(Activity main, String entry, CommonFragmentActivityType type) {
        tap(main, entry);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.ordinal(), intent.getIntExtra("type", -1));
        assertEquals(entry, intent.getStringExtra("title"));
    }

    @Test
    public void workTabOpensAuditMonitorAndClasses() {
        Activity main = workTab();
        assertTrue(shown(main), shown(main).contains("|工作|审核|监控|培训班管理|"));
        opens(main, "审核", CommonFragmentActivityType.AUDIT_HOME);
        opens(main, "监控", CommonFragmentActivityType.MONITOR_LIST_FRA);
        opens(main, "培训班管理", CommonFragmentActivityType.BATCH_MANAGER_LIST);
    }

    @Test
    public void auditIsHiddenWhenTheOrgTakesNoRegistrations() throws Exception {
        // The config object is shared server data, so the finally block restores isRegister to
        // "1".
        JSONObject config = row("orgs", "id", "1001").getJSONObject("config");
        config.put("isRegister", "0");
        try {
            assertTrue(shown(workTab()).contains("|工作|监控|培训班管理|统计|"));
        } finally {
            config.put("isRegister", "1");
        }
    }

    @Test
    public void gridFollowsTheConfigArrivingAfterTheTabOpened() {
        Activity main = main();
        ((ElectricApplication) main.getApplication()).setTrainOrgConfig(null);
        main.findViewById(R.id.tabs_2).performClick();
        TestServer.settle();
        assertTrue(shown(main), shown(main).contains("|工作|审核|监控|培训班管理|"));
        opens(main, "监控", CommonFragmentActivityType.MONITOR_LIST_FRA);
    }
}
