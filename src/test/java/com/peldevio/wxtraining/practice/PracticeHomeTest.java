/*
 * Tests the practice home on the 练习 tab. The first test starts on plan 3001 with the pay banner
 * hidden. It switches projects through the list opened from the home's right button, then checks
 * that plan 3003 shows a 30.00 pay button and no exam button. The second test is for a user whose
 * org checks faces. It accepts the dialog to open the camera, returns that screen's result and
 * waits for the upload toast and a stored face file name.
 */
package com.peldevio.wxtraining.practice;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.base.ElectricApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.peldevio.wxtraining.practice.PracticeKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PracticeHomeTest {

    /** Picking a free project opens its practice home; switching to one with unpaid questions shows the pay banner. */
    @Test
    public void switchingProjectShowsThePayBanner() {
        Activity main = home("110105199003072311", 0);
        assertEquals("3001", ElectricApplication.getInstance().getUserInfo().getPlanid());
        has(texts(shown(main)), "随机练习", "未做题练习", "课程练习", "专项练习", "模拟考试");
        assertEquals(View.GONE, main.findViewById(R.id.llPay).getVisibility());

        // The switch button belongs to the shown tab's view, so it is looked up there rather than
        // in the whole activity.
        Activity pick = open(main, shown(main).findViewById(R.id.ll_right));
        has(texts(pick), "切换项目", "2024年安全生产管理人员培训", "低压电工作业上岗培训");
        ((ListView) pick.findViewById(R.id.lv)).performItemClick(null, 1, 0);
        // The chosen project reaches the main screen only through the pick screen's result, which
        // back hands over.
        back(main, pick);
        TestServer.settle();
        assertEquals("3003", ElectricApplication.getInstance().getUserInfo().getPlanid());
        assertEquals(View.VISIBLE, main.findViewById(R.id.llPay).getVisibility());
        assertEquals("立即支付 ¥30.00", text(main, R.id.btn_pay));
        assertEquals(View.GONE, main.findViewById(R.id.btn_exam).getVisibility());
    }

    /** An org that checks faces in practice asks a user without a face record to take one, and keeps it. */
    @Test
    public void practiceAsksForTheFacePhotoFirst() {
        Activity main = home("320505199308083317", 0);
        main.findViewById(R.id.ly_train_1).performClick();
        has(texts(dialog().getWindow().getDecorView()), "未采集人脸信息，是否采集？");
        dialog().findViewById(R.id.tv_positive).performClick();
        Activity camera = next(main);
        // Returning the camera screen's result leads to the upload. The success toast appears only
        // after the server answers, so it is polled.
        back(main, camera);
        TestServer.idleUntil(() -> "上传成功！".equals(toast()));
        assertEquals("上传成功！", toast());
        // A face file name longer than four characters shows that the user info now holds the
        // taken face record.
        assertTrue(ElectricApplication.getInstance().getUserInfo().getFaceFileName().length() > 4);
    }
}
