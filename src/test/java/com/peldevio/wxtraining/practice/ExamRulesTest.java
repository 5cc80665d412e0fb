package com.peldevio.wxtraining.practice;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.peldevio.wxtraining.practice.PracticeKit.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamRulesTest {

    /** The 2-question mock exam of the welding project: one case page whose options are HTML. */
    private static Activity startExam() {
        // For this account, row 0 is the welding project with its 2-question case paper.
        Activity main = home("320505199308083317", 0);
        main.findViewById(R.id.valueAnimatorView).performClick();
        TestServer.settle();
        pass(main, 2000);
        return open(next(main), R.id.btn_start_test);
    }

    /** Answering the case page's HTML questions marks each one's own options, shown once each. */
    @Test
    public void caseQuestionsWithHtmlOptions() {
        Activity exam = startExam();
        has(texts(exam), "( 案例题 ) 某焊工在潮湿地面", "已答0题    答题卡 1/2");
        answer(exam, 0, "A");
        answer(exam, 1, "A");
        for (android.view.View ll : all(page(exam), R.id.answer_ll)) {
            // Eight children in each options row after answering, so no option was added a second
            // time.
            assertEquals(8, ((ViewGroup) ll).getChildCount());
        }
        // "A" is the key of the first question only, so only that one counts as right.
        assertEquals("[1, 0]", "[" + topics(exam).get(0).getIsRight() + ", " + topics(exam).get(1).getIsRight() + "]");
        has(texts(exam), "已答2题");
    }

    /** When the time is up the paper is handed in as it stands and scored. */
    @Test
    public void timedOutExamIsHandedIn() {
        Activity exam = startExam();
        // One question is answered with its key; the other is left blank.
        answer(exam, 0, null);
        // The clock steps one second at a time so the countdown's per-second work runs each time;
        // 600 s is the paper's 10 minutes.
        for (int second = 0; second < 600; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals("考试时间到，自动交卷", toast());
        Activity grade = next(exam);
        // One right out of two gives 50, and the time used is the full limit.
        has(texts(grade), "褚三", "50分", "用时 10:00");
    }
}
