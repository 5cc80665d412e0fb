/*
 * Builds a five-topic exercise by hand and opens it in the practice screen through an intent that
 * carries the topics as an extra. It then answers each page and checks two things: how every
 * answer was scored against its key, and the right and wrong counters. Only the login goes through
 * the app's normal flow.
 */
package com.peldevio.wxtraining.practice;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.model.result.Topic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static com.peldevio.wxtraining.practice.PracticeKit.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PracticeRulesTest {

    /**
     * Gives the question text as the type plus "题", so topics of the same type differ only by the
     * id set in the loop below; topics 3 and 5 are otherwise identical.
     */
    private static Topic topic(String type, String options, String key) {
        Topic t = new Topic();
        t.setTestType(type);
        t.setTestQuestion(type + "题");
        t.setTestOption(options);
        t.setTestKey(key);
        return t;
    }

    /** Single choice and judgement match the key's letter; multiple choice the whole key, with or without "|", and needs two picks. */
    @Test
    public void answersAreCheckedAgainstTheKey() {
        TestApp.login("110105199003072311", "123456");
        ArrayList<Topic> topics = new ArrayList<>();
        topics.add(topic("单选", "A.甲|B.乙|C.丙|D.丁", "B|"));
        topics.add(topic("判断", "A.正确|B.错误", "A|"));
        topics.add(topic("多选", "A.甲|B.乙|C.丙|D.丁", "A|C|"));
        topics.add(topic("多选", "A.甲|B.乙|C.丙|D.丁", "ABD"));
        topics.add(topic("多选", "A.甲|B.乙|C.丙|D.丁", "A|C|"));
        for (int i = 0; i < topics.size(); i++) {
            topics.get(i).setId(i + 1);
        }
        Activity practice = start(new Intent(RuntimeEnvironment.getApplication(), CommonFragmentActivity.class)
                .putExtra("type", CommonFragmentActivityType.HOME_EXERCISE.ordinal()).putExtra("title", "随机练习")
                .putExtra("topics", topics));
        ViewPager vp = practice.findViewById(R.id.vp_question_text);
        // Expected scoring: B against "B|" is right, B against the judgement key "A|" is wrong, A
        // then C against "A|C|" is right, ABD against the unseparated key "ABD" is right, and AB
        // against "A|C|" is wrong.
        String[] answers = {"B", "B", "A", "ABD", "AB"};
        for (int i = 0; i < answers.length; i++) {
            vp.setCurrentItem(i, false);
            // On the third topic a single pick of A is refused with a toast; the pick of C that
            // follows completes the pair that matches "A|C|".
            if (i == 2) {
                answer(practice, 0, "A");
                assertEquals("请至少选择两个答案!", toast());
                answers[i] = "C";
            }
            answer(practice, 0, answers[i]);
        }
        // Turns to each page before reading its isRight flag; 1 marks a right answer and 0 a wrong
        // one.
        int[] right = new int[topics.size()];
        for (int i = 0; i < right.length; i++) {
            vp.setCurrentItem(i, false);
            right[i] = topics(practice).get(0).getIsRight();
        }
        assertEquals("[1, 0, 1, 1, 0]", java.util.Arrays.toString(right));
        // Three ones and two zeros in the flags give counters of 3 right and 2 wrong.
        assertEquals("3", text(practice, R.id.tv_right_num));
        assertEquals("2", text(practice, R.id.tv_wrong_num));
    }
}
