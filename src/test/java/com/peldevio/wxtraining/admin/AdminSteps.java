package com.peldevio.wxtraining.admin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Steps of the admin's tests: what a screen shows, tapping a text, typing into the input screen, the server's rows. */
final class AdminSteps {

    static Activity main() {
        return TestApp.login("admin", "admin123");
    }

    /** The texts of the shown views, top of the tree first, joined by "|". */
    static String shown(Activity a) {
        // The leading "|" means every text is delimited on both sides, so contains("|a|b|")
        // matches whole texts that follow each other in order.
        StringBuilder sb = new StringBuilder("|");
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A hidden view is skipped along with all of its children.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Depth-first search that returns the first shown view whose whole text equals the given text.
     */
    private static TextView find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the shown text: its list row, or the nearest view that handles clicks; then lets the answers arrive. */
    static void tap(Activity a, String text) {
        tap(a.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        assertNotNull("not shown: " + text, v);
        // Walks up from the text to the nearest list row or clickable view. At the same level, a
        // list row wins over the child's own click.
        for (View child = v; child.getParent() instanceof View; child = (View) child.getParent()) {
            ViewParent p = child.getParent();
            if (p instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) p;
                int pos = list.getPositionForView(child);
                list.performItemClick(child, pos, list.getItemIdAtPosition(pos));
                // Settles after the tap, so server answers and screen updates are in before the
                // next step.
                TestServer.settle();
                return;
            }
            if (child.hasOnClickListeners() || child.isClickable()) {
                child.performClick();
                TestServer.settle();
                return;
            }
        }
        throw new AssertionError("nothing to tap: " + text);
    }

    /** Types into the INPUT_EDIT_TEXT screen that the activity opened and hands its answer back. */
    static void input(Activity from, String text) throws Exception {
        // The code is read before the input screen is taken, so the answer goes back under it.
        int code = requestCode(from);
        Activity input = TestApp.next(from);
        ((EditText) input.findViewById(R.id.edit_text)).setText(text);
        input.findViewById(R.id.tv_sure).performClick();
        returnTo(from, code, input);
    }

    /** The request code of the activity just started for a result. */
    static int requestCode(Activity from) {
        return shadowOf(from).peekNextStartedActivityForResult().requestCode;
    }

    /** Hands the answer of a finished activity back to the one that started it for a result. */
    static void returnTo(Activity from, int requestCode, Activity done) throws Exception {
        // onActivityResult is protected, so it is called through reflection.
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(from, requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        TestServer.settle();
    }

    /** Reports the end of the list as reached, as a scroll to its bottom would. */
    static void loadMore(AbsListView list) throws Exception {
        // The scroll listener has no public getter, so the private field is read.
        Field f = AbsListView.class.getDeclaredField("mOnScrollListener");
        f.setAccessible(true);
        list.setSelection(list.getCount() - 1);
        // A 100000-pixel-tall layout puts the selected last row on screen before the idle state is
        // reported.
        list.layout(0, 0, 1000, 100000);
        ((AbsListView.OnScrollListener) f.get(list)).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        TestServer.settle();
    }

    /** A list of the server stand-in's data, to arrange a case the seed lacks. */
    static JSONArray rows(String name) throws Exception {
        // Reaches the server's data through its private fields store and data. The array returned
        // is the one the server holds, so edits show in its later answers.
        Object server = TestServer.start();
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Object s = store.get(server);
        Field data = s.getClass().getDeclaredField("data");
        data.setAccessible(true);
        return ((JSONObject) data.get(s)).getJSONArray(name);
    }

    /**
     * Returns the first row whose field, read as a string, equals the value. It fails the test if
     * no row matches.
     */
    static JSONObject row(String list, String field, String value) throws Exception {
        for (Object o : rows(list)) {
            if (value.equals(((JSONObject) o).getString(field))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError(list + " lacks " + value);
    }
}
