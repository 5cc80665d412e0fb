/*
 * Tests the in-app update flow against a StubServer started for this class alone, which publishes
 * release 2 as a 200,000-byte package. setUp logs in through the real login screen with the base
 * URL pointed at that server, then waits for the update dialog, so each test begins with that
 * dialog showing. tearDown stops this server and starts the shared TestServer again, so later test
 * classes find it running.
 */
package com.peldevio.wxtraining.update;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.activity.LoginActivity;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.base.ElectricApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs against a server of its own, which has published a new release of the app. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private static final String ASK = "应用已发布新版本，请立即更新！";
    private StubServer server;
    private LoginActivity login;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        server.publishApp(2, new byte[200_000]);
        ElectricApplication app = (ElectricApplication) RuntimeEnvironment.getApplication();
        // The permission is granted and the flag stored before the activity is built. The flag
        // uses commit, not apply, so it is written synchronously before setup runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        app.getSp().edit().putBoolean("isFirst", false).commit();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Set after the activity is built but before the login click, so the login request and the
        // update check both go to this class's server.
        BaseInfo.apiUrl = server.baseUrl();
        ((EditText) login.findViewById(R.id.et_username)).setText("110105199003072311");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        // The wait matches on the title, not merely on some dialog existing, so it keeps going
        // past any dialog without that title view. For such a dialog, text gives null, and
        // ASK.equals turns that into false.
        TestServer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ASK.equals(text(ShadowDialog.getLatestDialog(), R.id.tv_title)));
    }

    @After
    public void tearDown() {
        server.stop();
        TestServer.start();
    }

    /**
     * Gives null when the dialog has no view with that id, so callers can probe any dialog without
     * a null check of their own.
     */
    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void loginFromAnOldAppDownloadsTheReleaseAndAsksToInstallIt() {
        // The tap on the positive button replaces the prompt with the download dialog, which then
        // becomes the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        List<String> shown = new ArrayList<>();
        ((TextView) download.findViewById(R.id.tv_progress)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                shown.add(s.toString());
            }

            public void afterTextChanged(Editable s) {
            }
        });
        TestServer.idleUntil(() -> shown.contains("下载完成"));
        assertTrue(shown.toString(), shown.contains("进度:100%"));
        assertEquals("点击安装", text(download, R.id.install));
        // The file on disk must match the size of the published package exactly.
        assertEquals(200_000, new File(ElectricApplication.APK_PATH, "wx.apk").length());
        // When the download completes, the app starts an installer intent with the Android package
        // MIME type.
        Intent install = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void downloadThatFailsAsksAgain() {
        Dialog ask = ShadowDialog.getLatestDialog();
        // The server is stopped before the tap, so the download request fails.
        server.stop();
        ask.findViewById(R.id.tv_positive).performClick();
        TestServer.idleUntil(() -> "下载更新失败，请重新下载".equals(ShadowToast.getTextOfLatestToast()));
        Dialog again = ShadowDialog.getLatestDialog();
        // A new dialog object must show the prompt, not the first dialog reused.
        assertTrue(again != ask && again.isShowing());
        assertEquals(ASK, text(again, R.id.tv_title));
    }
}
