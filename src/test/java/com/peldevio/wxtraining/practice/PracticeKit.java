package com.peldevio.wxtraining.practice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.model.result.Option;
import com.peldevio.wxtraining.model.result.Topic;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the Practice and Exam tests: the 练习 tab, screens started from it, answering on a question pager. */
final class PracticeKit {

    /** Logs in, opens the 练习 tab and picks the project at this row of the project list; returns the main tabs. */
    static Activity home(String account, int project) {
        // All test accounts use the password 123456.
        Activity main = TestApp.login(account, "123456");
        main.findViewById(R.id.tabs_2).performClick();
        // The 练习 tab first starts the project list; this waits until it has been started.
        TestServer.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity pick = TestApp.next(main);
        ((ListView) pick.findViewById(R.id.lv)).performItemClick(null, project, 0);
        // The list's result is handed back before settling, so the tab loads for that project.
        back(main, pick);
        TestServer.settle();
        return main;
    }

    /** Clicks the view and returns the screen it started once the server answered. */
    static Activity open(Activity from, int id) {
        return open(from, from.findViewById(id));
    }

    static Activity open(Activity from, View v) {
        v.performClick();
        return next(from);
    }

    /** The view of the main tabs' shown tab. */
    static View shown(Activity main) {
        ViewGroup fm = main.findViewById(R.id.fm);
        // There is no end condition: a visible child is expected; with none, getChildAt returns
        // null and the call throws.
        for (int i = 0; ; i++) {
            if (fm.getChildAt(i).getVisibility() == View.VISIBLE) {
                return fm.getChildAt(i);
            }
        }
    }

    static Activity next(Activity from) {
        // Starting a screen may wait on a server answer, so this idles until one has been started.
        TestServer.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return TestApp.next(from);
    }

    /** Hands the finished screen's result to the one that started it. */
    static void back(Activity from, Activity started) {
        // Robolectric does not deliver results between built activities on its own, so the result
        // code and intent are passed by hand.
        shadowOf(from).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
    }

    /** Lets the main looper's clock run on (e.g. past the 1 s auto-advance), scrolling the pager as drawn frames would. */
    static void pass(Activity a, int millis) {
        // 16 ms steps, about one frame each; 2000 ms is 125 steps. computeScroll moves the pager's
        // scroller as drawing would, so a page change settles.
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View vp : all(a.getWindow().getDecorView(), R.id.vp_question_text)) {
                vp.computeScroll();
            }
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
        // A hidden view and all its children are skipped.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing; each text is followed by "|".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Asserts that the text holds each part, in this order. */
    static void has(String text, String... parts) {
        // Each part is searched from where the previous one was found, so order counts: "90","70"
        // passes on "90|合格|70|" and fails in reverse. Since from stays at the match's start, two
        // equal parts in a row can match the same text.
        int from = 0;
        for (String part : parts) {
            from = text.indexOf(part, from);
            assertTrue("'" + part + "' not in " + text, from >= 0);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The view of the pager's current page. */
    static View page(Activity a) {
        ViewPager vp = a.findViewById(R.id.vp_question_text);
        // Asks the adapter for the current position's item; for a fragment adapter that is the
        // fragment already added, whose view is returned.
        return ((Fragment) vp.getAdapter().instantiateItem(vp, vp.getCurrentItem())).getView();
    }

    /** The questions of the pager's current page (a paged practice page reads its question from the database). */
    @SuppressWarnings("unchecked")
    static List<Topic> topics(Activity a) {
        ViewPager vp = a.findViewById(R.id.vp_question_text);
        Bundle args = ((Fragment) vp.getAdapter().instantiateItem(vp, vp.getCurrentItem())).getArguments();
        // A page carries its questions as a list (case pages), a single topic, or a serial number
        // looked up in the database.
        if (args.containsKey("topicList")) {
            return (List<Topic>) args.get("topicList");
        }
        List<Topic> list = new ArrayList<>();
        if (args.containsKey("topic")) {
            list.add((Topic) args.get("topic"));
        } else {
            // num is matched against serialNumber as a string.
            list.addAll(LiteOrm.newCascadeInstance(a, ElectricApplication.DB_NAME).query(
                    new QueryBuilder<>(Topic.class).where("serialNumber=?", new String[]{"" + args.getInt("num")})));
        }
        return list;
    }

    /** Answers the current page's question n with these letters ("B", "A|C|"), or with its key. */
    static void answer(Activity a, int n, String letters) {
        View page = page(a);
        List<View> rv = all(page, R.id.rv_question);
        if (!rv.isEmpty()) {
            RecyclerView list = (RecyclerView) rv.get(0);
            // The list's first row is not a question, so question n sits at n + 1. It is scrolled
            // into place and laid out first; otherwise findViewHolderForAdapterPosition returns
            // null.
            list.scrollToPosition(n + 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            page = list.findViewHolderForAdapterPosition(n + 1).itemView;
        }
        if (letters == null) {
            // Null letters answer with the key, e.g. "A|C|".
            letters = topics(a).get(n).getTestKey();
        }
        ListView lv = (ListView) all(page, R.id.answer_lv).get(0);
        ViewGroup ll = (ViewGroup) all(page, R.id.answer_ll).get(0);
        // The "|" are dropped, so "A|C|" clicks A and then C.
        for (char c : letters.replace("|", "").toCharArray()) {
            String letter = String.valueOf(c);
            // Options are either items of a ListView adapter or rows of answer_ll, matched by
            // their iv_choice_id text.
            if (lv.getAdapter() != null) {
                for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                    if (letter.equals(((Option) lv.getAdapter().getItem(i)).getLetter())) {
                        lv.performItemClick(null, i, 0);
                    }
                }
            } else {
                for (int i = 0; i < ll.getChildCount(); i++) {
                    TextView id = ll.getChildAt(i).findViewById(R.id.iv_choice_id);
                    if (id != null && letter.equals(id.getText().toString())) {
                        ll.getChildAt(i).performClick();
                    }
                }
            }
        }
        View sure = all(page, R.id.tv_sure).get(0);
        // Confirm is tapped only when shown; where it is hidden, the clicks above are the whole
        // answer.
        if (sure.getVisibility() == View.VISIBLE) {
            sure.performClick();
        }
        // Runs the posted work so the answer's effects are visible to the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A wrong answer to the question: another option, or for multiple choice a different set. */
    static String wrong(Topic t) {
        // For example, the multiple-choice key "A|C|" becomes "AC" and gets "ABCD"; the key "ABCD"
        // gets "AB".
        String key = t.getTestKey().replace("|", "");
        if ("多选".equals(t.getTestType())) {
            return "ABCD".equals(key) ? "AB" : "ABCD";
        }
        // For single choice: "B" when the key starts with A, else "A".
        return key.startsWith("A") ? "B" : "A";
    }

    /**
     * Depth-first, including v itself, so matches come in tree order.
     */
    static List<View> all(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) v).getChildAt(i), id));
            }
        }
        return out;
    }

    static Activity start(Intent intent) {
        Activity a = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        TestServer.settle();
        return a;
    }
}
