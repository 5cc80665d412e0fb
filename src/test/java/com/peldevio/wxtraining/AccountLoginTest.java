/*
 * Drives the login flows under Robolectric: the saved-account drop-down, choosing a training
 * organisation, binding a phone, SMS-code login and a new visitor completing their info. Each test
 * first calls begin(false), may store users straight into the LiteOrm database, launches the login
 * screen and then steps through each screen it starts, waiting on TestServer until the server's
 * answer has shown. SMS countdowns run on a TestScheduler that clock() installs through
 * RxJavaHooks, so seconds pass only when a test moves that clock. resetRx removes that hook after
 * each test.
 */
package com.peldevio.wxtraining;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.litesuits.orm.LiteOrm;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.activity.MainActivity;
import com.peldevio.wxtraining.activity.PhoneLoginActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.model.request.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static com.peldevio.wxtraining.AccountKit.app;
import static com.peldevio.wxtraining.AccountKit.begin;
import static com.peldevio.wxtraining.AccountKit.click;
import static com.peldevio.wxtraining.AccountKit.dialog;
import static com.peldevio.wxtraining.AccountKit.dialogTexts;
import static com.peldevio.wxtraining.AccountKit.launch;
import static com.peldevio.wxtraining.AccountKit.phoneLogin;
import static com.peldevio.wxtraining.AccountKit.sms;
import static com.peldevio.wxtraining.AccountKit.texts;
import static com.peldevio.wxtraining.AccountKit.toast;
import static com.peldevio.wxtraining.AccountKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    @After
    public void resetRx() {
        // RxJavaHooks is global, so without this reset the next test would still get the
        // TestScheduler of this one as its computation scheduler.
        RxJavaHooks.reset();
    }

    /**
     * Writes a saved user into the same database file the app opens, before launch(), so the login
     * screen finds it; remember 1 makes the screen fill in the password, 0 leaves it empty. The
     * instance is closed so it holds no connection open.
     */
    private static void save(String account, String password, int remember) {
        UserInfo u = new UserInfo();
        u.setUserAccount(account);
        u.setPassword(password);
        u.setIsRememberPw(remember);
        LiteOrm db = LiteOrm.newCascadeInstance(app(), ElectricApplication.DB_NAME);
        db.save(u);
        db.close();
    }

    /**
     * Logs in and returns the screen that the login screen started, e.g. the phone-binding screen
     * for a student without a phone.
     */
    private static Activity loginTo(String account, String password) {
        return TestApp.next(submit(account, password));
    }

    /** Logs in from the launcher; returns the login screen once it started the next one. */
    private static Activity submit(String account, String password) {
        Activity login = launch();
        type(login, R.id.et_username, account);
        type(login, R.id.et_password, password);
        click(login, R.id.bt_login);
        // peekNextStartedActivity leaves the started intent queued, so the caller can still take
        // it.
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /**
     * After the "code sent" toast, triggerActions runs only what is due at the clock's current
     * time, the first countdown tick, and idling the main looper lets that tick reach the button,
     * which then reads 59.
     */
    private static void waitSms(Activity a, int button, TestScheduler clock) {
        click(a, button);
        TestServer.idleUntil(() -> "验证码已发送，请注意查收".equals(toast()));
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Must run before the screen starts its countdown, since a timer already on the real
     * computation scheduler would not see the TestScheduler.
     */
    private static TestScheduler clock() {
        TestScheduler clock = new TestScheduler();
        RxJavaHooks.setOnComputationScheduler(s -> clock);
        return clock;
    }

    /**
     * Every call clicks the arrow again and opens a new popup, so callers take a fresh list each
     * time; the 200 ms idle lets the popup show before getLatestPopupWindow is read.
     */
    private static ListView dropDown(Activity login) {
        click(login, R.id.select);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return (ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void savedAccountsDropDownPicksFillsRememberedPasswordsAndDeletes() {
        // Accounts are saved in order 320102…, then 110105…; the screen shows the last saved one,
        // and the list puts it at position 0 and the older one at 1.
        begin(false);
        save("320102198506153216", "123456", 0);
        save("110105199003072311", "123456", 1);
        Activity login = launch();
        TextView account = login.findViewById(R.id.et_username);
        TextView password = login.findViewById(R.id.et_password);
        assertEquals("110105199003072311", account.getText().toString());
        dropDown(login).performItemClick(null, 1, 1);
        assertEquals("320102198506153216", account.getText().toString());
        // The older account was saved with remember 0, so picking it clears the password; picking
        // 110105… (remember 1) fills in 123456.
        assertEquals("", password.getText().toString());
        dropDown(login).performItemClick(null, 0, 0);
        assertEquals("110105199003072311", account.getText().toString());
        assertEquals("123456", password.getText().toString());
        ListView list = dropDown(login);
        // Clicking the delete image of row 1 removes that account both from the adapter and from
        // the application's user list.
        list.getAdapter().getView(1, null, list).findViewById(R.id.img).performClick();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("110105199003072311", app().getUserList().get(0).getUserAccount());
        assertEquals(1, app().getUserList().size());
    }

    @Test
    public void savedAccountsPopupIsAsHighAsItsRowsUpToFour() {
        begin(false);
        save("320104199112084527", "123456", 0);
        save("320102198506153216", "123456", 0);
        save("110105199003072311", "123456", 0);
        Activity login = launch();
        ListView list = dropDown(login);
        PopupWindow pw = shadowOf(app()).getLatestPopupWindow();
        // A row is 40 dp in pixels, rounded by adding 0.5: at density 1.0 it is 40 px, so three
        // rows give 120 and, after one is deleted, two give 80.
        int row = (int) (40 * login.getResources().getDisplayMetrics().density + 0.5);
        assertEquals(3 * row, pw.getHeight());
        list.getAdapter().getView(2, null, list).findViewById(R.id.img).performClick();
        assertEquals(2 * row, pw.getHeight());
    }

    @Test
    public void userOfSeveralTrainingOrgsChoosesOneBeforeTheTabs() {
        begin(false);
        Activity login = launch();
        type(login, R.id.et_username, "110105199208154521");
        type(login, R.id.et_password, "123456");
        click(login, R.id.bt_login);
        TestServer.idleUntil(() -> dialogTexts().contains("请选择培训机构"));
        // The expected text puts "|" after each text in the dialog.
        assertTrue(dialogTexts().contains("南京安全生产培训中心|苏州职业技能培训学校|"));
        // Confirming before an organisation is picked only shows the prompt toast and keeps the
        // dialog open.
        dialog().findViewById(R.id.tvConfirm).performClick();
        assertEquals("请选择培训机构", toast());
        ((ListView) dialog().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        dialog().findViewById(R.id.tvConfirm).performClick();
        Activity main = TestApp.next(login);
        assertEquals(MainActivity.class, main.getClass());
        click(main, R.id.tabs_3);
        assertTrue(texts(main).contains("苏州职业技能培训学校|"));
    }

    @Test
    public void studentWithoutPhoneBindsOneThenReachesTheTabs() {
        begin(false);
        TestScheduler clock = clock();
        // Leaving the screen while the code is on its way: its answer shows nothing.
        ActivityController<CommonFragmentActivity> left = Robolectric.buildActivity(CommonFragmentActivity.class,
                shadowOf(submit("320102198706152815", "123456")).getNextStartedActivity()).setup();
        type(left.get(), R.id.etPhone, "13900000003");
        // Taken before the request so any toast from its answer would raise the count.
        int toasts = ShadowToast.shownToastCount();
        left.get().findViewById(R.id.btnGetSmsCode).performClick();
        left.pause().stop().destroy();
        // The server's answer is let through only after the screen is destroyed.
        TestServer.settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        // The phone is still not bound, so logging in again leads to the binding screen once more.
        Activity bind = loginTo("320102198706152815", "123456");
        assertEquals(CommonFragmentActivity.class, bind.getClass());
        assertTrue(texts(bind).contains("绑定手机号|"));
        // Seven digits are refused on the screen itself; the toast is checked at once, without
        // waiting on the server.
        type(bind, R.id.etPhone, "1390000");
        click(bind, R.id.btnGetSmsCode);
        assertEquals("请输入正确的手机号!", toast());
        type(bind, R.id.etPhone, "13900000003");
        waitSms(bind, R.id.btnGetSmsCode, clock);
        assertEquals("重新获取(59)", ((TextView) bind.findViewById(R.id.btnGetSmsCode)).getText().toString());
        type(bind, R.id.etCode, sms("13900000003"));
        click(bind, R.id.btnSubmit);
        TestServer.idleUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Activity main = TestApp.next(bind);
        assertEquals(MainActivity.class, main.getClass());
        // The saved user's password is checked to be empty after binding.
        assertEquals("", app().getUserList().get(0).getPassword());
        click(main, R.id.tabs_3);
        assertTrue(texts(main).contains("13900000003|"));
    }

    @Test
    public void phoneLoginWithSmsCodeCountsDownSixtySecondsAndReachesTheTabs() {
        begin(false);
        TestScheduler clock = clock();
        Activity login = launch();
        click(login, R.id.phoneLogin);
        Activity phone = TestApp.next(login);
        assertEquals(PhoneLoginActivity.class, phone.getClass());
        type(phone, R.id.et_phone, "13800138006");
        waitSms(phone, R.id.btnGetSmsCode, clock);
        TextView button = phone.findViewById(R.id.btnGetSmsCode);
        assertEquals("重新获取(59)", button.getText().toString());
        assertFalse(button.isEnabled());
        // 59 one-second steps, each followed by a looper idle so the label updates, take the
        // countdown from 59 to its end; then the button reads its first label again and is
        // enabled.
        for (int i = 0; i < 59; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
        // A leading "0" makes the code wrong, so the server's error toast is awaited before the
        // right code is typed.
        type(phone, R.id.et_code, "0" + sms("13800138006"));
        click(phone, R.id.bt_login);
        TestServer.idleUntil(() -> "验证码错误或已失效".equals(toast()));
        type(phone, R.id.et_code, sms("13800138006"));
        click(phone, R.id.bt_login);
        TestServer.idleUntil(() -> shadowOf(phone).peekNextStartedActivity() != null);
        Activity main = TestApp.next(phone);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("孙七", app().getUserInfo().getUsername());
    }

    @Test
    public void newPhoneLogsInAVisitorWhoCompletesInfoAndGetsTheVisitorTabs() {
        begin(false);
        // The scheduler is only installed, so the SMS countdown of this flow never runs on real
        // time.
        clock();
        Activity login = launch();
        Activity phone = phoneLogin(login, "13700000001");
        Activity complete = TestApp.next(phone);
        assertTrue(texts(complete).contains("完善信息|"));
        type(complete, R.id.et_name, "钱十二");
        type(complete, R.id.et_id_card, "320102199505101232");
        click(complete, R.id.btnSubmit);
        // The id number is refused on the screen, with no server call; the next one differs only
        // in its last digit and is accepted.
        assertEquals("请输入正确的身份证号", toast());
        type(complete, R.id.et_id_card, "320102199505101231");
        click(complete, R.id.btnSubmit);
        TestServer.idleUntil(() -> shadowOf(complete).peekNextStartedActivity() != null);
        Activity main = TestApp.next(complete);
        assertEquals("首页|学习|练习|个人中心|", StartTest.tabs(main));
        // Both screens that led here are finished, so the visitor does not return to them with the
        // back key.
        assertTrue(login.isFinishing() && phone.isFinishing());
    }
}
