/*
 * Covers recorded courses in a project. The tests check the course list with its progress and
 * paging, the player and its tabs, the report of watch time when a video ends, the move to the
 * next chapter and course, and the face check that comes before study in some projects. Each test
 * clears the event bus through StudySteps, logs in and opens a project by tapping its name.
 * Watching is simulated by playToEnd: it advances the main looper's clock, fires the video's
 * completion listener by hand and settles the server.
 */
package com.peldevio.wxtraining.study;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.cameraview.TakePhotoActivity;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyCourseTest {
    private static final String PROJECT = "2024年安全生产管理人员培训";

    @Before
    public void setUp() throws Exception {
        StudySteps.freshEventBus();
    }

    private static Activity courseList(String account) {
        return StudySteps.open(TestApp.login(account, "123456"), PROJECT);
    }

    /** Plays the current video for the seconds and lets it end. */
    private static void playToEnd(Activity player, int seconds) {
        // Moving the clock first lets the given seconds pass on the player before the end is
        // reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video_view));
        // The completion is fired by hand with no MediaPlayer, because the shadowed VideoView does
        // not reach an end by itself.
        video.getOnCompletionListener().onCompletion(null);
        TestServer.settle();
    }

    private static String title(Activity player) {
        return ((TextView) player.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void courseListShowsProgressPagesAndOpensTheCourseTabs() throws Exception {
        Activity list = courseList("320105199307083034");
        List<String> shown = StudySteps.shown(list);
        assertTrue(shown.toString(), shown.contains("安全生产法律法规"));
        // Progress for this account starts at 0时15分钟0秒, shown as 33.33%.
        assertTrue(shown.contains("已修学时：0时15分钟0秒"));
        assertTrue(shown.contains("33.33%"));
        ListView lv = list.findViewById(android.R.id.list);
        // The first page holds 11 rows; loading more adds a twelfth, 企业安全文化建设.
        assertEquals(11, lv.getCount());
        StudySteps.loadMore(list);
        assertEquals(12, lv.getCount());
        assertEquals("企业安全文化建设", ((VideoCourse) lv.getItemAtPosition(11)).getCourseName());
        // Tapping row 1 opens the player with its three tabs and the course's sections.
        StudySteps.tapRow(list, 1);
        Activity player = TestApp.next(list);
        shown = StudySteps.shown(player);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("视频列表", "文档列表", "课程信息",
                "第一节 安全生产法概述", "第二节 生产经营单位的安全生产保障")));
    }

    @Test
    public void watchTimeIsReportedAndTheNextChapterAndCourseFollow() {
        Activity list = courseList("320105199307083034");
        Activity player = StudySteps.open(list, "安全生产法律法规");
        VideoView video = player.findViewById(R.id.video_view);
        // The first chapter's video, 5001_v1, plays first.
        assertTrue(shadowOf(video).getVideoURIString().endsWith("course/5001_v1.mp4"));
        playToEnd(player, 60);
        // After 60 seconds and the end of that video, the list's hours move from 0时15分钟0秒 to
        // 0时31分钟0秒 and chapter v2 is loaded.
        assertTrue(StudySteps.shown(list).contains("已修学时：0时31分钟0秒"));
        assertTrue(shadowOf(video).getVideoURIString().endsWith("course/5001_v2.mp4"));
        playToEnd(player, 30);
        // The end of the course's last chapter moves on to the next course, 5002, and changes the
        // title.
        assertEquals("危险化学品安全管理", title(player));
        assertTrue(shadowOf(video).getVideoURIString().endsWith("course/5002_v1.mp4"));
    }

    @Test
    public void noNextCourseWhenOnlyALiveCourseFollows() {
        Activity list = courseList("320105199307083034");
        // Row 9 is 典型事故案例分析; only a live course follows it, so the end of its video gives a toast
        // instead of moving on.
        StudySteps.tapRow(list, 9);
        Activity player = TestApp.next(list);
        assertEquals("典型事故案例分析", title(player));
        playToEnd(player, 5);
        assertEquals("已经是最后一节课程", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFaceCheckComesBeforeTheFirstCourse() {
        // This account and project ask for a face check before the first course; StudySteps.camera
        // supplies the photo.
        Activity list = StudySteps.open(TestApp.login("320505199206062823", "123456"), "焊接与热切割作业培训");
        Activity player = StudySteps.open(list, "焊接与热切割安全技术");
        StudySteps.camera(player);
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(((VideoView) player.findViewById(R.id.video_view)).isPlaying());
    }

    @Test
    public void aFailedFaceCheckAsksForAnotherPhoto() {
        // This account's check fails, so a toast asks for a photo, the video stays paused and the
        // camera screen is started again.
        Activity list = StudySteps.open(TestApp.login("320505199611116536", "123456"), "焊接与热切割作业培训");
        Activity player = StudySteps.open(list, "焊接与热切割安全技术");
        StudySteps.camera(player);
        assertEquals("请进行拍照", ShadowToast.getTextOfLatestToast());
        assertFalse(((VideoView) player.findViewById(R.id.video_view)).isPlaying());
        assertEquals(TakePhotoActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());
    }
}
