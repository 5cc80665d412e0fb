/*
 * Tests the practice modes that load questions by page, by course and by type. Unanswered practice
 * shows 50 questions at a time. The test scrolls the answer card to cell 51, clicks it and waits
 * for the counter to read 51 out of the same total. Course practice answers one question wrong and
 * reviews it from the dialog shown on leaving. Practice by type opens the judgement questions and
 * answers one correctly.
 */
package com.peldevio.wxtraining.practice;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.peldevio.wxtraining.practice.PracticeKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PracticePagedTest {

    /** The unanswered questions come 50 a page; the answer card's 51 loads the next page. */
    @Test
    public void unansweredPracticeLoadsTheNextPage() {
        Activity main = home("110105199003072311", 0);
        Activity practice = open(main, R.id.ly_train_2);
        // The counter reads like "1/120"; dropping the first character keeps "/120", so after the
        // jump the full text must be "51/120".
        String total = text(practice, R.id.tv_sum_num).substring(1);
        has(texts(practice), "未做题练习", "1/");
        RecyclerView card = practice.findViewById(R.id.recycle_view);
        card.scrollToPosition(50);
        // Lets 100 ms of main-looper time pass, so the card can lay out the cells around position
        // 50 before they are searched.
        pass(practice, 100);
        for (View cell : all(card, R.id.tv_num)) {
            // Cells are matched by their shown number; clicking the one labelled 51 loads the next
            // page of questions.
            if ("51".equals(((android.widget.TextView) cell).getText().toString())) {
                cell.performClick();
            }
        }
        TestServer.idleUntil(() -> text(practice, R.id.tv_sum_num).startsWith("51/"));
        assertEquals("51" + total, text(practice, R.id.tv_sum_num));
        String question = topics(practice).get(0).getTestQuestion();
        has(texts(page(practice)), question.substring(0, 8));
        answer(practice, 0, null);
        assertEquals("1", text(practice, R.id.tv_right_num));
    }

    /** Course practice lists the plan's courses; a wrong answer there can be reviewed on leaving. */
    @Test
    public void coursePracticeThenReviewTheWrongAnswer() {
        Activity main = home("110105199003072311", 0);
        Activity courses = open(main, R.id.ly_train_3);
        has(texts(courses), "课程练习", "安全生产法律法规", "15", "消防安全管理", "15");
        ((ListView) courses.findViewById(R.id.lv)).performItemClick(null, 3, 0);
        Activity practice = next(courses);
        has(texts(practice), "课程练习", "1/15");
        String question = topics(practice).get(0).getTestQuestion();
        answer(practice, 0, wrong(topics(practice).get(0)));
        assertEquals("1", text(practice, R.id.tv_wrong_num));
        // Leaving shows a summary of one answered, none right and one wrong. Its error button
        // opens the review of that question, counted 1/1.
        practice.findViewById(R.id.ll_left).performClick();
        has(texts(dialog().getWindow().getDecorView()), "您本次回答了1道题，做对了0道题，做错1道题！");
        dialog().findViewById(R.id.error).performClick();
        Activity review = next(practice);
        has(texts(review), "查看错题", question.substring(0, 8), "1/1");
    }

    /** Practice by type shows the counts per type and opens the judgement questions. */
    @Test
    public void specialPracticeByQuestionType() {
        Activity main = home("110105199003072311", 0);
        Activity types = open(main, R.id.ly_train_4);
        // The per-type counts are checked in the order shown. The judgement type is then opened
        // and counts 1/12.
        has(texts(types), "36题", "12题", "12题");
        Activity practice = open(types, R.id.ll_judge);
        has(texts(practice), "判断", "正确", "错误", "1/12");
        answer(practice, 0, null);
        assertEquals("1", text(practice, R.id.tv_right_num));
    }
}
