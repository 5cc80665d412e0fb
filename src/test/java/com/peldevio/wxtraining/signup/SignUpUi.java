package com.peldevio.wxtraining.signup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertNotNull;

/** Finds and clicks views by their texts on the screens of the sign-up and order jobs. */
final class SignUpUi {

    /** Logs in with an EventBus of its own: screens of earlier tests stay registered with the old one. */
    static Activity login(String account) {
        // Clearing the static field makes the next EventBus.getDefault() build a new bus. This
        // throws if the library has no field of that name.
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return TestApp.login(account, "123456");
    }

    /** Logs in and opens 专题学习 from the 学习 tab. */
    static Activity openSignUp(String account) {
        Activity main = login(account);
        main.findViewById(R.id.ll_right).performClick();
        return TestApp.next(main);
    }

    /** Logs in and opens the screen of the given type, as the app's own intents do. */
    static Activity open(String account, CommonFragmentActivityType type, String title) {
        login(account);
        Intent it = new Intent(RuntimeEnvironment.getApplication(), CommonFragmentActivity.class);
        it.putExtra("type", type.ordinal());
        it.putExtra("title", title);
        // setup() runs the activity through to resumed; settle() then delivers its server answers.
        Activity a = Robolectric.buildActivity(CommonFragmentActivity.class, it).setup().get();
        TestServer.settle();
        return a;
    }

    /** The page of 我的订单 that lists the orders in the given state. */
    static View page(Activity orders, String stateId) {
        // Pages are child fragments of the activity's fragments. Every child fragment must carry
        // arguments, or getArguments() is null and this fails.
        for (Fragment f : ((FragmentActivity) orders).getSupportFragmentManager().getFragments()) {
            for (Fragment p : f.getChildFragmentManager().getFragments()) {
                if (stateId.equals(p.getArguments().getString("stateId"))) {
                    return p.getView();
                }
            }
        }
        throw new AssertionError("no page " + stateId);
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Depth-first, in child order, returning the first match. The whole text must be equal, and
     * hidden views and everything under them are skipped.
     */
    static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing text and lets the server's answers arrive. */
    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no " + text, v);
        v.performClick();
        TestServer.settle();
    }

    /** The list row that shows text. */
    static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("no row " + text, v);
        // Climbs to the view directly inside the ListView. If the text is not inside a list row,
        // this fails with an exception instead of an assertion.
        while (!(v.getParent() instanceof ListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the list row that shows text, as a finger would. */
    static void pick(View root, String text) {
        View r = row(root, text);
        ListView lv = (ListView) r.getParent();
        // Uses the adapter position and id of the row, so headers and recycled views don't shift
        // the tap.
        int pos = lv.getPositionForView(r);
        lv.performItemClick(r, pos, lv.getItemIdAtPosition(pos));
        TestServer.settle();
    }

    /** The dialog on screen that shows text. */
    static View dialog(String text) {
        // The shown-dialog list keeps dialogs that have already been closed, so only those still
        // showing count.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Unlike find(), this is a substring match over all the dialog's texts.
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(text)) {
                return d.getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog " + text);
    }

    /** The texts shown, one a line. */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        texts(v, b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (!v.isShown()) {
            return;
        }
        // Empty texts are left out so no blank lines appear. Every text ends with '\n', so matches
        // can span several views.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), b);
            }
        }
    }
}
