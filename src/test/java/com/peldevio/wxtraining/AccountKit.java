package com.peldevio.wxtraining;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.activity.SplashActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the Account and Start tests: the launcher, screen texts, toasts, dialogs, SMS codes. */
final class AccountKit {

    /** Starts the stand-in (resetting the app's URLs to it); the guide is taken as seen unless first. */
    static ElectricApplication begin(boolean first) {
        TestServer.start();
        // commit rather than apply, so the flag is written before the launcher reads it.
        app().getSp().edit().putBoolean("isFirst", first).commit();
        return app();
    }

    static ElectricApplication app() {
        ElectricApplication app = (ElectricApplication) RuntimeEnvironment.getApplication();
        // Granted up front so no permission prompt stops the screens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return app;
    }

    /** Starts the app from its launcher and returns the screen the launcher opened. */
    static Activity launch() {
        return TestApp.next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /** Opens the CommonFragmentActivity screen of this type, with the given extra ("key", value) if any. */
    static Activity open(CommonFragmentActivityType type, String title, String key, boolean value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonFragmentActivity.class)
                .putExtra("type", type.ordinal()).putExtra("title", title).putExtra(key, value);
        Activity a = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        TestServer.settle();
        return a;
    }

    /** Runs the screen that the activity started for a result, lets the user act on it and hands its result back. */
    static Activity answer(Activity from, Consumer<Activity> user) {
        // Takes the recorded intent out of the queue; a NullPointerException follows if nothing
        // was started.
        Intent request = shadowOf(from).getNextStartedActivity();
        try {
            Activity a = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName())
                    .asSubclass(Activity.class), request).setup().get();
            TestServer.settle();
            user.accept(a);
            // Hands back the result the screen set, then idles so the work of onActivityResult
            // runs.
            shadowOf(from).receiveResult(request, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The texts of the shown views, in tree order, joined by "|". */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // An invisible view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped and every text ends with "|", so assertions can match whole
        // labels such as "加入企业|".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of all dialogs on screen. */
    static String dialogTexts() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // getShownDialogs keeps dismissed dialogs too, so only the ones still showing count.
            if (d.isShowing()) {
                sb.append(texts(d.getWindow().getDecorView()));
            }
        }
        return sb.toString();
    }

    static String sms(String phone) {
        // Waits until the server has recorded a code for this phone.
        TestServer.idleUntil(() -> TestServer.start().smsCode(phone) != null);
        return TestServer.start().smsCode(phone);
    }

    /** Logs in by phone from the login screen with the SMS code sent to this number; returns the phone screen once it opened the next. */
    static Activity phoneLogin(Activity login, String phone) {
        click(login, R.id.phoneLogin);
        Activity screen = TestApp.next(login);
        type(screen, R.id.et_phone, phone);
        click(screen, R.id.btnGetSmsCode);
        type(screen, R.id.et_code, sms(phone));
        click(screen, R.id.bt_login);
        // Returns the phone screen; the caller uses TestApp.next to reach what it started.
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return screen;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs the posted work, so the click's effects are visible at the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the latest alert dialog. */
    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * No idling here; only what runs synchronously inside setText, such as text watchers, is done
     * when this returns.
     */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }
}
