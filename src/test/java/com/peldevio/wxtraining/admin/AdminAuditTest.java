/*
 * Covers the admin audit list in two flows. One passes a pending application after checking its
 * details and photos. The other rejects one, which needs a reason that the rejected detail then
 * shows read-only. The tests change the server's application rows, which the after-method sets
 * back to pending.
 */
package com.peldevio.wxtraining.admin;

import android.app.Activity;

import com.peldevio.photoselectmoudle.widget.CommonPictureChooseView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.peldevio.wxtraining.admin.AdminSteps.input;
import static com.peldevio.wxtraining.admin.AdminSteps.row;
import static com.peldevio.wxtraining.admin.AdminSteps.shown;
import static com.peldevio.wxtraining.admin.AdminSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdminAuditTest {

    /**
     * Runs after each test, so rows 7003 and 7014 are pending with an empty reason whatever a test
     * did to them.
     */
    @After
    public void pendingAgain() throws Exception {
        for (String id : new String[]{"7003", "7014"}) {
            row("applications", "id", id).fluentPut("status", "待审核").fluentPut("reason", "");
        }
    }

    /**
     * Opens the work tab, taps the audit entry and follows the screen it starts.
     */
    private static Activity auditHome() {
        Activity main = AdminWorkTest.workTab();
        tap(main, "审核");
        return TestApp.next(main);
    }

    /**
     * Returns the first image URL of a picture-choose view; an empty image list makes get(0)
     * throw.
     */
    private static String photo(Activity detail, int id) {
        return ((CommonPictureChooseView) detail.findViewById(id)).getImagePathList().get(0).getUrl();
    }

    @Test
    public void passingAnApplicationMovesItToThePassedList() {
        Activity audit = auditHome();
        assertTrue(shown(audit), shown(audit).contains("|审核|待审核|审核通过|审核不通过|") && shown(audit).contains("|吴九|待审核|2024年第一期安全管理班|"));
        tap(audit, "吴九");
        Activity detail = TestApp.next(audit);
        String s = shown(detail);
        assertTrue(s, s.contains("|姓名|吴九|身份证号|320106199307216634|") && s.contains("|培训班|2024年第一期安全管理班|报名专题|2024年安全生产管理人员培训|"));
        // Both photo URLs are built from the server's photo path.
        assertTrue(photo(detail, R.id.electronic_pic).endsWith("/photo/user/u8_electronPic.png"));
        assertTrue(photo(detail, R.id.identity_pic).endsWith("/photo/user/u8_idcardPic.png"));
        tap(detail, "提交");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // A successful submit finishes the detail, and the list behind it is read again to see the
        // application move.
        assertTrue(detail.isFinishing());
        s = shown(audit);
        assertFalse(s, s.contains("|吴九|待审核|"));
        assertTrue(s, s.contains("|吴九|审核通过|2024年第一期安全管理班|"));
    }

    @Test
    public void rejectingNeedsAReasonThatTheRejectedApplicationShows() throws Exception {
        Activity audit = auditHome();
        tap(audit, "李四");
        Activity detail = TestApp.next(audit);
        tap(detail, "不通过");
        // Submitting a rejection with no reason keeps the detail open with a toast.
        tap(detail, "提交");
        assertEquals("请输入不通过原因!", ShadowToast.getTextOfLatestToast());
        tap(detail, "不通过原因");
        input(detail, "电子照片不是白底");
        tap(detail, "提交");
        assertTrue(detail.isFinishing());
        assertTrue(shown(audit), shown(audit).contains("|李四|审核不通过|2024年第二期危化品负责人班|"));
        tap(audit, "李四");
        String s = shown(TestApp.next(audit));
        assertTrue(s, s.contains("|不通过原因|电子照片不是白底|"));
        // Once rejected, the detail shows the reason and no submit button.
        assertFalse(s, s.contains("|提交|"));
    }
}
