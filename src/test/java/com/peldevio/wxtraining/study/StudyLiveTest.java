/*
 * Covers live courses in a project's course list. The tests check entry to a running live, the
 * report of watched time when the player pauses, the countdown of a coming live, and the replay of
 * an ended or overdue live. The live screen starts AdvancedPlayActivity by intent, and enter
 * builds that activity from the recorded intent. All tests share one account; the project chosen
 * decides which lives appear.
 */
package com.peldevio.wxtraining.study;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.VideoView;

import com.peldevio.videolibrary.activity.AdvancedPlayActivity;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.TestApp;
import com.peldevio.wxtraining.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyLiveTest {

    @Before
    public void setUp() throws Exception {
        StudySteps.freshEventBus();
    }

    private static Activity courseList(String project) {
        return StudySteps.open(TestApp.login("320105199307083034", "123456"), project);
    }

    /** Taps the entry button of the live course and starts the player it opens. */
    private static ActivityController<AdvancedPlayActivity> enter(Activity live, String button) {
        StudySteps.tap(live, button);
        // Started intents are only recorded here, so the player is built from the last one. It is
        // kept as a controller so the test can pause it later.
        ActivityController<AdvancedPlayActivity> player = Robolectric.buildActivity(AdvancedPlayActivity.class,
                shadowOf(live).getNextStartedActivity()).setup();
        TestServer.settle();
        return player;
    }

    private static String playing(ActivityController<AdvancedPlayActivity> player) {
        return shadowOf((VideoView) player.get().findViewById(R.id.video_view)).getVideoURIString();
    }

    @Test
    public void aLiveCourseIsEnteredAndItsTimeReported() {
        Activity list = courseList("2024年安全生产管理人员培训");
        StudySteps.tapRow(list, 10);
        Activity live = TestApp.next(list);
        List<String> shown = StudySteps.shown(live);
        assertTrue(shown.toString(), shown.contains("安全生产月专题直播"));
        assertTrue(shown.contains("2024-06-01 09:00:00  开始"));
        assertFalse(live.findViewById(R.id.llCountDownView).isShown());
        ActivityController<AdvancedPlayActivity> player = enter(live, "进入直播");
        // The stream address points at the local test server on any port and ends in /live/R5010.
        assertTrue(playing(player), playing(player).matches("rtmp://127.0.0.1:\\d+/live/R5010"));
        // After 90 seconds on the clock, pausing the player reports the time, and row 10 of the
        // list then carries "90" as its sum time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        player.pause();
        TestServer.settle();
        ListView lv = list.findViewById(android.R.id.list);
        assertEquals("90", ((VideoCourse) lv.getItemAtPosition(10)).getSumTime());
    }

    @Test
    public void aComingLiveCountsDownAndAnEndedOneOffersItsReplay() {
        Activity list = courseList("危险化学品主要负责人安全培训");
        Activity coming = StudySteps.open(list, "主要负责人安全职责直播课");
        View entry = coming.findViewById(R.id.llEntryLive);
        // A coming live shows its countdown and keeps the entry button disabled.
        assertTrue(coming.findViewById(R.id.llCountDownView).isShown());
        assertFalse(entry.isEnabled());
        Activity ended = StudySteps.open(list, "重大危险源管理直播");
        // An ended live offers 进入回放, which plays a recorded mp4 rather than a stream.
        assertTrue(playing(enter(ended, "进入回放")).endsWith("photo/live/R5103.mp4"));
        // a live past its end time is ended by the app: entering it plays the replay, offered next time
        StudySteps.tapRow(list, 4);
        Activity overdue = TestApp.next(list);
        assertTrue(StudySteps.shown(overdue).contains("进入直播"));
        // Although the button still reads 进入直播, entering the overdue live plays the recorded file
        // R5104.mp4.
        assertTrue(playing(enter(overdue, "进入直播")).endsWith("photo/live/R5104.mp4"));
        StudySteps.tapRow(list, 4);
        assertTrue(StudySteps.shown(TestApp.next(list)).contains("进入回放"));
    }
}
