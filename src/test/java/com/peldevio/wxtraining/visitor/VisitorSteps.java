package com.peldevio.wxtraining.visitor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What a visitor does on the screens: reads shown texts, taps texts, answers dialogs, fills the input screen. */
final class VisitorSteps {
    /**
     * The visitor account used where a test does not need its own.
     */
    static final String VISITOR = "110105199506126780";

    static Activity login(String account) {
        return TestApp.login(account, "123456");
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView t : shown(root)) {
            out.add(t.getText().toString());
        }
        return out;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Taps the shown text: its clickable view, or its row when it sits in a list. */
    static void tap(View root, String text) {
        View v = null;
        for (TextView t : shown(root)) {
            if (t.getText().toString().equals(text)) {
                v = t;
                break;
            }
        }
        // On failure, the message lists what is shown.
        assertNotNull("no " + text + " in " + texts(root), v);
        // Climbs to the first clickable ancestor. Inside a list, the row gets an item click with
        // id 0 instead.
        while (!v.isClickable()) {
            ViewParent p = v.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                list.performItemClick(v, list.getPositionForView(v), 0);
                idle();
                return;
            }
            v = (View) p;
        }
        v.performClick();
        idle();
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Waits until the text shows. */
    static void await(Activity a, String text) {
        TestServer.idleUntil(() -> texts(a).contains(text));
    }

    static void toast(String expected) {
        TestServer.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        // Checked again, so the test fails if the wait ended without the toast.
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }

    /** Waits for a showing dialog with a text that starts so. */
    static void awaitDialog(String text) {
        TestServer.idleUntil(() -> dialogTexts().stream().anyMatch(t -> t.startsWith(text)));
        // Checked again, listing the dialog texts, in case the wait ended without a match.
        assertTrue(dialogTexts().toString(), dialogTexts().stream().anyMatch(t -> t.startsWith(text)));
    }

    /** The texts of every dialog showing. */
    static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in Robolectric's list of shown ones, so only those still
            // showing count.
            if (d.isShowing()) {
                out.addAll(texts(d.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** Taps the button of the newest showing dialog that has it. */
    static void answer(String button) {
        View found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(button)) {
                // Dialogs are visited in the order shown, so the last match is the newest.
                found = d.getWindow().getDecorView();
            }
        }
        assertNotNull("no dialog with " + button, found);
        tap(found, button);
    }

    /** Opens the screen the host started for a result, lets the step act on it, and hands its result back. */
    static void forResult(Activity host, Consumer<Activity> step) {
        // The start is taken off both of Robolectric's lists of started intents, so later lookups
        // see the next start.
        shadowOf(host).getNextStartedActivityForResult();
        Intent request = shadowOf(host).getNextStartedActivity();
        // Built as CommonFragmentActivity whatever the intent names, with the request's extras.
        Activity screen = Robolectric.buildActivity(CommonFragmentActivity.class, request).setup().get();
        TestServer.settle();
        step.accept(screen);
        // The result is matched to the request by its intent.
        shadowOf(host).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** Taps a row of the host and types the text on the input screen it opens. */
    static void fill(Activity host, int row, String text) {
        host.findViewById(row).performClick();
        forResult(host, in -> {
            ((EditText) in.findViewById(R.id.edit_text)).setText(text);
            in.findViewById(R.id.tv_sure).performClick();
        });
    }

    /** Picks the province and city on the region screen that the host opened. */
    static void region(Activity host, String province, String city) {
        forResult(host, picker -> {
            tap(picker, province);
            await(picker, city);
            tap(picker, city);
        });
    }

    static void idle() {
        // Runs only the tasks already due and does not move the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown views with a text, in tree order. */
    private static List<TextView> shown(View v) {
        List<TextView> out = new ArrayList<>();
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add((TextView) v);
        }
        // The loop stops at once for a hidden view or a view that is not a group, so hidden
        // subtrees are skipped.
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(shown(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
