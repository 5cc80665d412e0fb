/*
 * Runs a mock exam end to end through the PracticeKit helpers, on the first project of a logged-in
 * user. answerAll walks every page of the exam pager and answers each question, the very first one
 * wrong. With ten questions this gives 90 points. The test then checks the grade screen, the full
 * paper, the review of the single wrong question and the retake screen.
 */
package com.peldevio.wxtraining.practice;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.model.result.Topic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.peldevio.wxtraining.practice.PracticeKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExamMockTest {

    /** Answers every question of the exam, the first one wrong; returns that question. */
    static String answerAll(Activity exam) {
        ViewPager vp = exam.findViewById(R.id.vp_question_text);
        String wrongOne = null;
        // A page may hold several questions, so the loop goes page by page and then over the
        // questions that topics reads for the current page.
        for (int p = 0; p < vp.getAdapter().getCount(); p++) {
            vp.setCurrentItem(p, false);
            List<Topic> topics = topics(exam);
            for (int q = 0; q < topics.size(); q++) {
                // wrongOne is null only until the first question is met, so exactly one question
                // gets the answer from wrong. Passing null to answer makes it use the question's
                // own key.
                if (wrongOne == null) {
                    wrongOne = topics.get(q).getTestQuestion();
                    answer(exam, q, wrong(topics.get(q)));
                } else {
                    answer(exam, q, null);
                }
            }
        }
        return wrongOne;
    }

    /** The mock exam: its info, the timed paper, handing in, the grade, the wrong answers and retaking. */
    @Test
    public void mockExamGradeReviewAndRetake() {
        Activity main = home("110105199003072311", 0);
        main.findViewById(R.id.valueAnimatorView).performClick();
        TestServer.settle();
        // Lets 2 s of main-looper time pass, scrolling the pager, before next looks for the
        // started screen.
        pass(main, 2000);
        Activity info = next(main);
        has(texts(info), "模拟考试", "20分钟", "60分", "10题", "开始模拟考试");
        Activity exam = open(info, R.id.btn_start_test);
        has(text(exam, R.id.tv_title), "倒计时 20:00");
        String wrongOne = answerAll(exam);
        exam.findViewById(R.id.btn_finish_test).performClick();
        dialog().findViewById(R.id.sure).performClick();
        Activity grade = next(exam);
        has(texts(grade), "张三", "90分", "用时 00:00");
        assertEquals(View.VISIBLE, grade.findViewById(R.id.ll_again).getVisibility());

        Activity paper = open(grade, R.id.ll_look_paper);
        has(texts(paper), "查看试卷", "已答10题    答题卡 1/10");
        Activity review = open(grade, R.id.ll_look_error);
        // Only the first 8 characters of the wrong question are matched among the shown texts.
        has(texts(review), "查看错题", wrongOne.substring(0, 8), "已答1题    答题卡 1/1");

        Activity again = open(grade, R.id.ll_again);
        has(texts(again), "模拟考试", "90分", "开始模拟考试");
    }
}
