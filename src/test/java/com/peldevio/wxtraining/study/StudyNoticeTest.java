/*
 * Checks the notice list opened from the main screen. The badge there shows 3, the list shows
 * 端午节假期培训安排 before 关于开展2024年度安全培训的通知, and opening a notice shows its title, publish time and
 * publisher. Coming back to the main screen lowers the badge to 2.
 */
package com.peldevio.wxtraining.study;

import android.app.Activity;
import android.widget.TextView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudyNoticeTest {

    @Test
    public void aNoticeIsReadFromTheListAndNoLongerCounted() {
        Activity main = TestApp.login("320105199307083034", "123456");
        TextView badge = main.findViewById(R.id.tv_num_badge);
        assertEquals("3", badge.getText().toString());
        Activity notices = StudySteps.open(main, "公告");
        List<String> shown = StudySteps.shown(notices);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("端午节假期培训安排",
                "关于2024年第二期危化品负责人班报名的通知", "关于开展2024年度安全培训的通知")));
        assertTrue(shown.indexOf("端午节假期培训安排") < shown.indexOf("关于开展2024年度安全培训的通知"));
        Activity detail = StudySteps.open(notices, "端午节假期培训安排");
        shown = StudySteps.shown(detail);
        assertTrue(shown.toString(), shown.contains("端午节假期培训安排"));
        assertTrue(shown.contains("发布时间：2024-06-05 16:30:00 发布人：南京安全生产培训中心"));
        // The badge is the view fetched before opening the list, so the new count must be written
        // into that same view on return.
        StudySteps.back(main, notices);
        assertEquals("2", badge.getText().toString());
    }
}
