/*
 * Drives the start and login flows end to end against the local server. It covers the guide on
 * first start, login for a student and an admin with the tabs each sees, and input and password
 * errors. It also covers a remembered login and logout, switching the platform code, an expired
 * token, and the main screen's back key and tab event. Most tests go through the real login screen
 * and follow each started activity with TestApp.next. They wait on the main looper until the
 * server's answer produces a toast or a new activity.
 */
package com.peldevio.wxtraining;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.litesuits.orm.LiteOrm;
import com.peldevio.wxtraining.activity.GuideActivity;
import com.peldevio.wxtraining.activity.LoginActivity;
import com.peldevio.wxtraining.activity.MainActivity;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.fragment.answer.ObtainOfficeFragment;
import com.peldevio.wxtraining.model.request.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import de.greenrobot.event.EventBus;

import static com.peldevio.wxtraining.AccountKit.app;
import static com.peldevio.wxtraining.AccountKit.begin;
import static com.peldevio.wxtraining.AccountKit.click;
import static com.peldevio.wxtraining.AccountKit.dialog;
import static com.peldevio.wxtraining.AccountKit.dialogTexts;
import static com.peldevio.wxtraining.AccountKit.launch;
import static com.peldevio.wxtraining.AccountKit.press;
import static com.peldevio.wxtraining.AccountKit.texts;
import static com.peldevio.wxtraining.AccountKit.toast;
import static com.peldevio.wxtraining.AccountKit.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Joins each tab label with a trailing bar, so three tabs give A|B|C|; every child of the
     * group must be a RadioButton or the cast fails.
     */
    static String tabs(Activity main) {
        RadioGroup rg = main.findViewById(R.id.rg);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rg.getChildCount(); i++) {
            sb.append(((RadioButton) rg.getChildAt(i)).getText()).append('|');
        }
        return sb.toString();
    }

    /**
     * Fills the login form and ticks remember when asked. It then waits up to ten seconds for an
     * activity to be started and opens it.
     */
    private static Activity login(String account, String password, boolean remember) {
        Activity login = launch();
        type(login, R.id.et_username, account);
        type(login, R.id.et_password, password);
        if (remember) {
            click(login, R.id.ll_remember);
        }
        click(login, R.id.bt_login);
        // peek leaves the intent queued so TestApp.next can take it.
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return TestApp.next(login);
    }

    @Test
    public void firstStartShowsTheGuideWhoseLastPageOpensTheLogin() {
        begin(true);
        Activity guide = launch();
        assertEquals(GuideActivity.class, guide.getClass());
        ViewPager vp = guide.findViewById(R.id.vp);
        // Three guide pages; the confirm button is hidden on the first page and shown on the last,
        // index 2.
        assertEquals(3, vp.getAdapter().getCount());
        assertFalse(guide.findViewById(R.id.sure).isShown());
        vp.setCurrentItem(2);
        assertTrue(guide.findViewById(R.id.sure).isShown());
        click(guide, R.id.sure);
        assertEquals(LoginActivity.class, TestApp.next(guide).getClass());
        // A second launch goes straight to the login, so the guide is not shown again.
        assertEquals(LoginActivity.class, launch().getClass());
    }

    @Test
    public void studentLoginReachesStudyPracticeAndPeopleTabsAndShowsTheNotice() {
        begin(false);
        Activity main = login("110105199003072311", "123456", false);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("学习|练习|个人中心|", tabs(main));
        // Without remember the stored password is empty; the remembered-login test below expects
        // it kept.
        assertEquals("", app().getUserList().get(0).getPassword());
        assertTrue(dialogTexts().contains("通知公告"));
        assertTrue(dialogTexts().contains("端午节假期期间线上学习正常开放"));
    }

    @Test
    public void adminLoginReachesStatWorkArchiveAndPeopleTabs() {
        // Uses TestApp.login, which starts the server and clears the first-start flag itself and
        // does not call begin.
        Activity main = TestApp.login("admin", "admin123");
        assertEquals("统计|工作|档案|个人中心|", tabs(main));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStaysOnTheLogin() {
        begin(false);
        Activity login = launch();
        type(login, R.id.et_username, "110105199003072311");
        type(login, R.id.et_password, "654321");
        click(login, R.id.bt_login);
        // Waits up to ten seconds for the server's error message to appear as a toast.
        TestServer.idleUntil(() -> "用户名或密码错误".equals(toast()));
        assertEquals("用户名或密码错误", toast());
        // No intent was started, so the login screen stays.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyAccountOrPasswordShowsTheCodesMessage() {
        begin(false);
        Activity login = launch();
        // The empty account is checked first; the second click has an account but no password
        // typed.
        type(login, R.id.et_username, "");
        click(login, R.id.bt_login);
        assertEquals("请输入用户名", toast());
        type(login, R.id.et_username, "admin");
        click(login, R.id.bt_login);
        assertEquals("请输入密码", toast());
    }

    @Test
    public void rememberedLoginStartsInTheTabsAndLogoutEndsThat() {
        begin(false);
        Activity main = login("110105199003072311", "123456", true);
        assertEquals("123456", app().getUserList().get(0).getPassword());
        // Clearing the user held by the application means the launch below reaches the main screen
        // from what the login remembered, not from memory.
        app().setUserInfo(null);
        assertEquals(MainActivity.class, launch().getClass());
        click(main, R.id.tabs_3);
        assertTrue(texts(main).contains("张三|"));
        assertTrue(texts(main).contains("南京安全生产培训中心|"));
        click(main, R.id.btnLogout);
        // Confirms the logout dialog; the login it starts must also be what a fresh launch shows.
        press(AlertDialog.BUTTON_POSITIVE);
        Activity login = TestApp.next(main);
        assertEquals(LoginActivity.class, login.getClass());
        assertEquals(LoginActivity.class, launch().getClass());
    }

    @Test
    public void switchedPlatformCodeIsUsedAndKeptAcrossStarts() {
        begin(false);
        Activity login = launch();
        click(login, R.id.change_reg);
        ((TextView) dialog().findViewById(R.id.tv_title)).setText("2000");
        dialog().findViewById(R.id.tv_positive).performClick();
        TestServer.idleUntil(() -> "切换成功".equals(toast()));
        // start also sets regCode back to 1000 and apiUrl to the base, and the next line spoils
        // apiUrl. So the asserts below hold only if onCreate restores both code and URL from what
        // the switch saved.
        String p2 = TestServer.start().baseUrl() + "p2/";
        BaseInfo.apiUrl = "http://127.0.0.1:1/";
        app().onCreate();
        assertEquals("2000", BaseInfo.regCode);
        assertEquals(p2, BaseInfo.apiUrl);
        // Logging in afterwards shows the restored URL answers requests.
        assertEquals(MainActivity.class, login("admin", "admin123", false).getClass());
    }

    @Test
    public void expiredLoginReturnsToTheLogin() {
        begin(false);
        login("110105199003072311", "123456", true);
        // Edits the remembered user's token straight in the app's database, then closes that extra
        // connection.
        LiteOrm db = LiteOrm.newCascadeInstance(app(), ElectricApplication.DB_NAME);
        UserInfo stored = db.queryAll(UserInfo.class).get(0);
        stored.setTokenId("expired");
        db.save(stored);
        db.close();
        app().setUserInfo(null);
        Activity main = launch();
        // The remembered user still opens the main screen first, which then sends the user back to
        // the login with the auth-failure toast.
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(LoginActivity.class, TestApp.next(main).getClass());
        assertEquals("身份验证失败，请重新登录！", toast());
    }

    @Test
    public void backKeyAsksBeforeLeavingAndAnEventSwitchesTheTab() {
        Activity main = TestApp.login("110105199003072311", "123456");
        // The back key opens an exit question; the negative button dismisses it without finishing.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("是否退出应用？", shadowOf(exit).getMessage().toString());
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        // Keys other than back are not consumed.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // An event-bus message whose what is 1 switches to the second tab. settle lets the posted
        // change run on the main looper before the checks.
        MessageTag tag = new MessageTag(MainActivity.CHANGE_TAB);
        tag.what = 1;
        EventBus.getDefault().post(tag);
        TestServer.settle();
        assertTrue(((RadioButton) main.findViewById(R.id.tabs_2)).isChecked());
        assertTrue(((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ObtainOfficeFragment && f.isVisible()));
    }
}
