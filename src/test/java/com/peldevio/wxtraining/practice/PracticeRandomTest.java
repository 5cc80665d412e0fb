package com.peldevio.wxtraining.practice;

import android.app.Activity;

import com.peldevio.wxtraining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.peldevio.wxtraining.practice.PracticeKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PracticeRandomTest {

    /** Random practice counts right and wrong answers; leaving sums them up and opens the wrong ones for review. */
    @Test
    public void randomPracticeThenReviewTheWrongAnswers() {
        Activity main = home("110105199003072311", 0);
        Activity practice = open(main, R.id.ly_train_1);
        assertEquals("1/60", text(practice, R.id.tv_sum_num));
        answer(practice, 0, null);
        pass(practice, 1500);
        // The review shows a picture's tag as "(如图n)": the text before the first tag is compared.
        String wrongQuestion = topics(practice).get(0).getTestQuestion().split("\\{")[0];
        answer(practice, 0, wrong(topics(practice).get(0)));
        assertEquals("2/60", text(practice, R.id.tv_sum_num));
        assertEquals("1", text(practice, R.id.tv_right_num));
        assertEquals("1", text(practice, R.id.tv_wrong_num));

        practice.findViewById(R.id.ll_left).performClick();
        has(texts(dialog().getWindow().getDecorView()), "您本次回答了2道题，做对了1道题，做错1道题！");
        dialog().findViewById(R.id.error).performClick();
        Activity review = next(practice);
        has(texts(review), "查看错题", wrongQuestion, "1/1");
        assertEquals("1", text(review, R.id.tv_wrong_num));
    }
}
