/*
 * Covers the favourites and wrong-question screens opened from the practice home. The first test
 * favourites a question in practice and finds it as the last page under 收藏. It checks that
 * remember mode counts no correct answer while answer mode does, then removes the question, which
 * shrinks the pager by one. The second test opens the wrong-question book, whose remove button is
 * hidden, and answers its first question correctly.
 */
package com.peldevio.wxtraining.practice;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.peldevio.wxtraining.practice.PracticeKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PracticeCollectTest {

    /** A question kept in practice comes last under 收藏; remember mode takes no answers; it can be removed again. */
    @Test
    public void favouriteAnswerRememberAndRemove() {
        Activity main = home("110105199003072311", 0);
        Activity practice = open(main, R.id.ly_train_1);
        ViewPager pager = practice.findViewById(R.id.vp_question_text);
        // Moves forward one page at a time until the current question's planid is empty.
        while (!topics(practice).get(0).getPlanid().isEmpty()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, false);
        }
        String question = topics(practice).get(0).getTestQuestion();
        practice.findViewById(R.id.btn_finish_test).performClick();
        // The finish button acts as the favourite button here. Its label changes only after the
        // server answers, so the label is polled.
        TestServer.idleUntil(() -> "已收藏".equals(text(practice, R.id.left_text)));
        assertEquals("已收藏", text(practice, R.id.left_text));
        practice.finish();

        Activity collect = open(main, R.id.ll_collect);
        ViewPager vp = collect.findViewById(R.id.vp_question_text);
        int count = vp.getAdapter().getCount();
        // The newest favourite is the pager's last page, so the pager jumps there before the
        // question text is checked.
        vp.setCurrentItem(count - 1, false);
        has(texts(page(collect)), question.substring(0, 8));
        collect.findViewById(R.id.title_right).performClick();
        // In remember mode, answering with the key leaves the correct count at 0. After title_left
        // switches modes, the same answer makes the count 1.
        answer(collect, 0, null);
        assertEquals("0", text(collect, R.id.tv_right_num));
        collect.findViewById(R.id.title_left).performClick();
        answer(collect, 0, null);
        assertEquals("1", text(collect, R.id.tv_right_num));
        collect.findViewById(R.id.btn_finish_test).performClick();
        // Removal waits for the server; afterwards the adapter holds one page less and the correct
        // count is back at 0.
        TestServer.idleUntil(() -> vp.getAdapter().getCount() == count - 1);
        assertEquals(count - 1, vp.getAdapter().getCount());
        assertEquals("0", text(collect, R.id.tv_right_num));
    }

    /** The wrong-question book holds the questions answered wrong, to answer again but not to remove. */
    @Test
    public void wrongQuestionBook() {
        Activity main = home("110105199003072311", 0);
        Activity book = open(main, R.id.ll_error);
        has(texts(book), "“四不放过”原则中不包括（ ）。", "1/");
        assertEquals(View.GONE, book.findViewById(R.id.btn_finish_test).getVisibility());
        answer(book, 0, "D");
        assertEquals("1", text(book, R.id.tv_right_num));
    }
}
