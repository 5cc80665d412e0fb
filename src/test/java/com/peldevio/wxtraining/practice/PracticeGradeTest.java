/*
 * Checks the grade history and the ranking for one user. The history's first tab lists grades best
 * first, with the highest in the header line. Selecting tab 1 loads from the server again, hence
 * the settle, and shows the other exam type with its time and a failed grade. The ranking's first
 * row shows the top user's best mock grade with its duration.
 */
package com.peldevio.wxtraining.practice;

import android.app.Activity;

import com.google.android.material.tabs.TabLayout;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.peldevio.wxtraining.practice.PracticeKit.*;

@RunWith(RobolectricTestRunner.class)
public class PracticeGradeTest {

    /** Grade history lists the user's mock and official grades, best first. */
    @Test
    public void gradeHistoryByExamType() {
        Activity main = home("320104199112084527", 0);
        Activity history = open(main, R.id.ll_score);
        has(texts(history), "成绩记录", "您的历史最高成绩为90分", "90", "合格", "70", "合格");
        ((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(1).select();
        TestServer.settle();
        has(texts(history), "您的历史最高成绩为70分", "70", "25:00", "不合格");
    }

    /** The ranking puts each user's best mock grade, highest first. */
    @Test
    public void rankingOfMockExams() {
        Activity main = home("320104199112084527", 0);
        Activity rank = open(main, R.id.ll_rank);
        has(texts(rank), "排行榜", "1", "孙七", "12分40秒", "95");
    }
}
