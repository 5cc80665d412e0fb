/*
 * Robolectric tests of the three-step forgotten-password flow. stepOne() opens the first step from
 * a fresh login screen. The first test goes from ID number, through the SMS code, to a new
 * password that then logs in. The second test covers an ID number with no bound phone.
 */
package com.peldevio.wxtraining;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.peldevio.wxtraining.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.peldevio.wxtraining.AccountKit.begin;
import static com.peldevio.wxtraining.AccountKit.click;
import static com.peldevio.wxtraining.AccountKit.dialog;
import static com.peldevio.wxtraining.AccountKit.dialogTexts;
import static com.peldevio.wxtraining.AccountKit.launch;
import static com.peldevio.wxtraining.AccountKit.sms;
import static com.peldevio.wxtraining.AccountKit.texts;
import static com.peldevio.wxtraining.AccountKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {

    private static Activity stepOne() {
        begin(false);
        Activity login = launch();
        click(login, R.id.llForgetPwd);
        return TestApp.next(login);
    }

    /**
     * The next step opens only after the server answers, so this waits until the current step has
     * started another activity.
     */
    private static Activity submit(Activity step) {
        click(step, R.id.btnSubmit);
        TestServer.idleUntil(() -> shadowOf(step).peekNextStartedActivity() != null);
        return TestApp.next(step);
    }

    @Test
    public void passwordIsFoundInThreeStepsAndTheNewOneLogsIn() {
        Activity one = stepOne();
        type(one, R.id.et_id_card, "32010219900920362");
        // A 17-character ID number keeps submit disabled.
        assertFalse(one.findViewById(R.id.btnSubmit).isEnabled());
        type(one, R.id.et_id_card, "320102199009203626");
        Activity two = submit(one);
        // Step two shows the phone number bound to that ID number.
        assertTrue(texts(two).contains("13800138061|"));
        // Runs the main-thread work scheduled within the next 200 ms before the code is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The code is whatever the server recorded as sent to this number.
        type(two, R.id.etSmsCode, sms("13800138061"));
        assertTrue(two.findViewById(R.id.llTip).isShown());
        Activity three = submit(two);
        assertTrue(texts(three).contains("设置密码|"));
        type(three, R.id.et_password, "abc123");
        type(three, R.id.et_confirm_password, "abc124");
        // Mismatched passwords show the tip and disable submit as soon as the second field
        // changes.
        assertEquals("提示:两次输入的密码不一致", ((TextView) three.findViewById(R.id.tv_tip)).getText().toString());
        assertFalse(three.findViewById(R.id.btnSubmit).isEnabled());
        type(three, R.id.et_confirm_password, "abc123");
        click(three, R.id.btnSubmit);
        TestServer.idleUntil(() -> dialogTexts().contains("密码修改成功，请使用新密码登录"));
        // Confirming the success dialog finishes all three steps.
        dialog().findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(one.isFinishing() && two.isFinishing() && three.isFinishing());
        // A fresh launch checks that the ID number with the new password reaches MainActivity.
        Activity login = launch();
        type(login, R.id.et_username, "320102199009203626");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.bt_login);
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class, TestApp.next(login).getClass());
    }

    @Test
    public void idNumberWithoutBoundPhoneShowsTheNoPhoneDialog() {
        Activity one = stepOne();
        type(one, R.id.et_id_card, "320102199607125832");
        click(one, R.id.btnSubmit);
        // With no bound phone, the first step shows a dialog instead of opening step two. Closing
        // the dialog leaves no started activity.
        TestServer.idleUntil(() -> dialogTexts().contains("该身份证号未绑定手机号"));
        dialog().findViewById(R.id.iv_close).performClick();
        assertFalse(dialog().isShowing());
        assertEquals(null, shadowOf(one).getNextStartedActivity());
    }
}
