/*
 * Checks the official exam for a user whose server has one open. The 练习 tab shows its button, and
 * the paper runs for 30 minutes. ExamMockTest.answerAll answers it with one wrong question, which
 * gives 90 points. The grade screen hides the retake row, and after leaving the tab and coming
 * back the exam button is gone.
 */
package com.peldevio.wxtraining.practice;

import android.app.Activity;
import android.view.View;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.peldevio.wxtraining.practice.PracticeKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExamOfficialTest {

    /** The official exam shows when the server has one open; its grade offers no retake; back on the 练习 tab it is gone. */
    @Test
    public void officialExam() {
        Activity main = home("110105199003072311", 0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_exam).getVisibility());
        Activity info = open(main, R.id.btn_exam);
        has(texts(info), "正式考试", "30分钟", "80分", "10题", "开始正式考试");
        Activity exam = open(info, R.id.btn_start_test);
        has(text(exam, R.id.tv_title), "倒计时 30:00");
        ExamMockTest.answerAll(exam);
        exam.findViewById(R.id.btn_finish_test).performClick();
        dialog().findViewById(R.id.sure).performClick();
        Activity grade = next(exam);
        has(texts(grade), "张三", "90分");
        assertEquals(View.GONE, grade.findViewById(R.id.ll_again).getVisibility());
        // Switching to tab 1 and back to tab 2 makes the practice tab load again. Once settled,
        // the exam button is hidden.
        main.findViewById(R.id.tabs_1).performClick();
        main.findViewById(R.id.tabs_2).performClick();
        TestServer.settle();
        assertEquals(View.GONE, main.findViewById(R.id.btn_exam).getVisibility());
    }
}
