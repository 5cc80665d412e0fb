/*
 * Robolectric tests of the study tab seen right after login. Each test logs in with its own
 * account on the shared test server, so the account alone decides whether the tab shows projects,
 * a banner and a notice badge, takes the face-photo path, or shows the empty state. Screens are
 * read through StudySteps, which gathers texts only from shown views, so hidden views never count
 * as a match.
 */
package com.peldevio.wxtraining.study;

import android.app.Activity;
import android.widget.TextView;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudyTabTest {

    @Test
    public void studyTabShowsProjectsBannerAndUnreadNotices() {
        Activity main = TestApp.login("110105199003072311", "123456");
        List<String> shown = StudySteps.shown(main);
        // The whole list is the failure message, so a failing run prints every text that was on
        // screen.
        assertTrue(shown.toString(), shown.contains("2024年安全生产管理人员培训"));
        assertTrue(shown.contains("进行中"));
        assertTrue(shown.contains("应修学时:2时0分钟"));
        assertTrue(shown.contains("已修学时:1时20分钟0秒"));
        // the project of the third training type is left out
        assertFalse(shown.contains("低压电工作业上岗培训"));
        assertEquals(1, ((Banner<?, ?>) main.findViewById(R.id.banner)).getRealCount());
        // The badge text is compared as a string because the view holds it as text, not as a
        // number.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_num_badge)).getText().toString());
    }

    @Test
    public void facePhotoIsTakenBeforeAProjectOpens() {
        Activity main = TestApp.login("320505199104051712", "123456");
        StudySteps.tap(main, "焊接与热切割作业培训");
        // The project needs a face photo before it opens. Confirming the dialog starts the camera
        // screen, and StudySteps.camera runs that screen and hands its result back. Only then does
        // the upload toast show and the project screen start.
        StudySteps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        StudySteps.camera(main);
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(StudySteps.shown(TestApp.next(main)).contains("焊接与热切割安全技术"));
    }

    @Test
    public void withoutProjectsTheTabAsksToSignUp() {
        Activity main = TestApp.login("320106199307216634", "123456");
        assertEquals("暂无项目", ShadowToast.getTextOfLatestToast());
        assertTrue(StudySteps.shown(main).contains("暂无可学习专题，请点击右上角报名"));
    }
}
