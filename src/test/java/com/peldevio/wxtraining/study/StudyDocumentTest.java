/*
 * Tests reading a course document opened from the video player: the five-minute pause, the seconds
 * handed back to the player, and the face check. document() logs in, opens the project, the course
 * and the document, and keeps the list and player screens in fields so courseTime() and
 * StudySteps.back can use them after the viewer closes. read() moves the main looper by whole
 * seconds and then lets server work settle, so timers in the viewer fire as if that time had
 * passed.
 */
package com.peldevio.wxtraining.study;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import com.google.android.cameraview.TakePhotoActivity;
import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.activity.AdvancedPlayActivity;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;
import com.peldevio.wxtraining.utils.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyDocumentTest {

    @Before
    public void setUp() throws Exception {
        StudySteps.freshEventBus();
    }

    /**
     * Set by document(); the list's course row is read again after the viewer has returned to the
     * player.
     */
    private Activity list;
    private Activity player;

    /** Opens the course's document from the player's document tab; the page finishes loading. */
    private Activity document(String account, String project, String course, String document) {
        list = StudySteps.open(TestApp.login(account, "123456"), project);
        player = StudySteps.open(list, course);
        StudySteps.tap(player, "文档列表");
        Activity viewer = StudySteps.open(player, document);
        WebView web = viewer.findViewById(R.id.webview);
        // Robolectric's WebView loads nothing, so the chrome client is told by hand that the page
        // reached 100 percent.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        return viewer;
    }

    private static void read(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        TestServer.settle();
    }

    private long courseTime() {
        // Row 1 of the list is taken as the course under test; its sum time is parsed as a count
        // of seconds.
        return Long.parseLong(((VideoCourse) ((ListView) list.findViewById(android.R.id.list)).getItemAtPosition(1)).getSumTime());
    }

    @Test
    public void readingPausesEveryFiveMinutesAndHandsBackTheTime() {
        Activity viewer = document("320105199307083034", "2024年安全生产管理人员培训", "安全生产法律法规", "安全生产法讲义");
        assertTrue(shadowOf((WebView) viewer.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("course/5001_d1.html"));
        // 301 seconds passes the five-minute mark, so the pause dialog is up.
        read(301);
        Dialog pause = ShadowDialog.getLatestDialog();
        assertTrue(pause.isShowing());
        read(60);
        pause.findViewById(R.id.tv_ok).performClick();
        read(9);
        viewer.findViewById(R.id.ll_left).performClick();
        Intent result = shadowOf(viewer).getResultIntent();
        // 301 + 9 = 310: the 60 seconds spent while the dialog was open are not counted.
        assertEquals(310, result.getIntExtra("time", 0));
    }

    @Test
    public void theSecondsReadAreAddedToTheCourse() {
        Activity viewer = document("320505199409094124", "焊接与热切割作业培训", "焊接与热切割安全技术", "焊接安全操作规程");
        long before = courseTime();
        read(40);
        viewer.findViewById(R.id.ll_left).performClick();
        StudySteps.back(player, viewer);
        // The 40 seconds read are added to the course's sum time once the viewer has handed its
        // result back to the player.
        assertEquals(before + 40, courseTime());
        assertTrue(StudySteps.shown(list).contains("已修学时：" + Tools.changePeriodS(String.valueOf(before + 40))));
    }

    @Test
    public void aFaceCheckComesAfterFiveMinutesOfStudy() {
        Activity viewer = document("320505199409094124", "焊接与热切割作业培训", "焊接与热切割安全技术", "焊接安全操作规程");
        read(301);
        // The camera left without a picture is opened again on the next second.
        assertEquals(TakePhotoActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
        // Request code 2000 with RESULT_CANCELED is the camera returning with no picture.
        shadowOf(viewer).callOnActivityResult(2000, Activity.RESULT_CANCELED, null);
        read(1);
        StudySteps.camera(viewer);
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        viewer.findViewById(R.id.ll_left).performClick();
        // The default true makes a missing extra fail this check.
        assertFalse(shadowOf(viewer).getResultIntent().getBooleanExtra("need_take_photo", true));
        // The player keeps needing a photo until StudySteps.back delivers the viewer's result to
        // it.
        assertTrue(((AdvancedPlayActivity) player).needTakePhoto);
        StudySteps.back(player, viewer);
        assertFalse(((AdvancedPlayActivity) player).needTakePhoto);
    }
}
