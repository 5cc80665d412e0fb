/*
 * Opens screens the way the system would under Robolectric. login fills and submits the real login
 * screen against the local server, and next builds whichever activity another one started last,
 * with its intent, then lets server replies settle.
 */
package com.peldevio.wxtraining;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.peldevio.wxtraining.activity.LoginActivity;
import com.peldevio.wxtraining.base.ElectricApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Logs a seed user in through the login screen and opens the screen the app goes to next. */
public final class TestApp {

    public static Activity login(String account, String password) {
        TestServer.start();
        ElectricApplication app = (ElectricApplication) RuntimeEnvironment.getApplication();
        // Granted up front so the app's permission checks pass without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit writes synchronously, so the flag is saved before the login screen is built.
        app.getSp().edit().putBoolean("isFirst", false).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
        // Waits up to ten seconds; peek leaves the intent queued for next.
        TestServer.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static Activity next(Activity from) {
        // This call consumes the intent, so calling next twice for one start fails the assert.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        try {
            // Fails with ClassCastException if the component is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            TestServer.settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
