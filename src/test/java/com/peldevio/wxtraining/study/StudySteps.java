package com.peldevio.wxtraining.study;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;

import org.robolectric.shadows.ShadowActivity;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the study screens: what a screen shows, taps on shown texts, the end of a list reached. */
final class StudySteps {
    /**
     * Request codes of opened screens. Entries are put by next and taken by back, and are null for
     * a screen started without one.
     */
    private static final Map<Activity, Integer> CODES = new HashMap<>();

    /** A new event bus for the test: screens of earlier tests, never destroyed, stay subscribed to the old one. */
    static void freshEventBus() throws Exception {
        // Clearing the private static instance makes the next getDefault build a new bus. This
        // relies on the field's name.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /** The texts of the shown views of the activity, top to bottom in view order. */
    static List<String> shown(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A hidden view hides its whole subtree too, so nothing under it is collected.
        if (!v.isShown()) {
            return;
        }
        // Views with empty text are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Depth first, returns the first shown text view whose text equals the text exactly, or null.
     */
    static TextView find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    /** Taps the shown text: the nearest view that handles clicks, or its list row; then lets the answers arrive. */
    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        // Climbs from the text toward the root. The loop stops at the top, whose parent is not a
        // View.
        for (View child = v; child.getParent() instanceof View; child = (View) child.getParent()) {
            // A clickable view is checked before the list, so a button inside a row takes the tap
            // instead of the row.
            if (child.hasOnClickListeners() || child.isClickable()) {
                child.performClick();
                TestServer.settle();
                return;
            }
            if (child.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) child.getParent();
                int pos = list.getPositionForView(child);
                list.performItemClick(child, pos, list.getItemIdAtPosition(pos));
                TestServer.settle();
                return;
            }
        }
        // Reached when no ancestor handles clicks and none sits in a list.
        throw new AssertionError("nothing to tap: " + text);
    }

    /** Taps the text and opens the screen the tap started. */
    static Activity open(Activity a, String text) {
        tap(a, text);
        return next(a);
    }

    /** Opens the screen the activity started last, keeping the request code for {@link #back}. */
    static Activity next(Activity from) {
        // The request code is read before the screen is opened.
        ShadowActivity.IntentForResult last = shadowOf(from).getNextStartedActivityForResult();
        Activity started = TestApp.next(from);
        CODES.put(started, last == null ? null : last.requestCode);
        return started;
    }

    /** Taps the row at the position of the list (its header counted), shown or not. */
    static void tapRow(Activity a, int position) {
        ListView list = a.findViewById(android.R.id.list);
        // The position is passed raw to the list, so header rows count. The row needn't be laid
        // out, since no view is given.
        list.performItemClick(null, position, 0);
        TestServer.settle();
    }

    /** Reports the end of the list as reached, as a scroll to its bottom would. */
    static void loadMore(Activity a) throws Exception {
        ListView list = a.findViewById(android.R.id.list);
        // AbsListView has no getter for its scroll listener, so it is read from the private field.
        Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
        f.setAccessible(true);
        // The list is selected to its last row and laid out tall, so that row counts as visible
        // when the listener checks.
        list.setSelection(list.getCount() - 1);
        list.layout(0, 0, 1000, 100000);
        ((AbsListView.OnScrollListener) f.get(list)).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestServer.settle();
    }

    /** Runs the camera screen that the activity started and hands its picture back. */
    static void camera(Activity from) {
        // The camera screen's result is handed back at once, without any picture taken.
        back(from, next(from));
    }

    /** Hands the result of the started activity back to the one that started it. */
    static void back(Activity from, Activity started) {
        // Only a screen opened through next has a code here. Removing it delivers each result
        // once.
        shadowOf(from).callOnActivityResult(CODES.remove(started), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        TestServer.settle();
    }
}
