/*
 * Plays one course at a time. init fetches course details through the static SendWatchLog host,
 * then showCourse swaps in a tab fragment and plays either the first video or a live or replay
 * stream. A one-second main-thread tick counts played seconds and groups playback positions into
 * continuous segments. sendWatchLog flushes these to the host when the video changes, completes or
 * pauses, or when a document opens. Face photos are requested before playback or at 300 studied
 * seconds; while one is pending, mWaitPhoto keeps play from starting, and the upload result
 * decides whether study continues.
 */
package com.peldevio.videolibrary.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.cameraview.TakePhotoActivity;
import com.peldevio.peldevio_lib.base.BaseActivity;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;
import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.fragment.LiveInfoFragment;
import com.peldevio.videolibrary.fragment.VideoTabFragment;
import com.peldevio.videolibrary.interfaces.VideoPlayActivityImpl;
import com.peldevio.videolibrary.model.entity.LiveDetail;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.peldevio.videolibrary.model.entity.VideoInfo;
import com.peldevio.videolibrary.model.entity.VideoPosition;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * 课程播放：视频课（视频、文档、课程信息）和直播课，统计观看时长，按要求进行人脸拍照验证
 */
public class AdvancedPlayActivity extends BaseActivity implements VideoPlayActivityImpl {

    public interface BackCall {
        void call();
    }

    public interface CallBack {
        void callBack(VideoCourse videoCourse);

        void callBackFailed();
    }

    public interface LiveCallBack {
        void callBack(String status);

        void callBackFailed();
    }

    /**
     * Host-supplied bridge for network work. Its callbacks update views, so they must run on the
     * main thread.
     */
    public interface SendWatchLog {
        void sendWatchLog(long seconds, List<VideoPosition> positions);

        void getCourseDetail(AdvancedPlayActivity activity, boolean isNext, CallBack callBack);

        void takePhoto(CallBack callBack, String path);

        void getLiveStatus(String roomId, LiveCallBack liveCallBack);
    }

    private static final int REQUEST_TAKE_PHOTO = 2000;
    //学习满300秒拍照（拍照类型2）
    private static final int PHOTO_TIME = 300;
    /**
     * Limit on photo upload failures when face checks are compulsory; see onActivityResult.
     */
    private static final int MAX_PHOTO_FAILED = 5;

    /**
     * Static, so it must be set through setmSendWatchLog before the activity starts; init closes
     * the screen if it is null.
     */
    public static SendWatchLog mSendWatchLog;
    /**
     * 本次学习已计的秒数，打开文档时传给文档页继续计时
     */
    public static int fileTime;
    /**
     * 1：开始播放前拍照，2：学习满300秒时拍照
     */
    public int takePhotoType;
    /**
     * Cleared by photoDone, and refreshed from the document page's result.
     */
    public boolean needTakePhoto;

    private VideoView mVideoView;
    private TextView mTvTitle;
    private TextView mTvTip;
    private VideoCourse mCourse;
    /**
     * When false, a failed upload still lets study continue.
     */
    private boolean mHasTakeFace;
    /**
     * True between a photo prompt and photoDone; meanwhile play and playSelectLink load video but
     * do not start it.
     */
    private boolean mWaitPhoto;
    private String mPhotoPath;
    /**
     * Counts across the whole activity; a successful upload does not reset it.
     */
    private int mFailedCount;
    private long mWatchSeconds;
    /**
     * -1 means no open segment; otherwise this is the first second of the segment that currently
     * ends at mSegmentEnd.
     */
    private long mSegmentStart = -1;
    private long mSegmentEnd;
    private List<VideoPosition> mPositions = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every second until onDestroy removes it. Seconds count only while the video
     * is actually playing, so pauses and photo waits add nothing.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mVideoView.isPlaying()) {
                countSecond(mVideoView.getCurrentPosition() / 1000);
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public static void setmSendWatchLog(SendWatchLog sendWatchLog) {
        mSendWatchLog = sendWatchLog;
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_advanced_play);
    }

    @Override
    protected void findViewById() {
        mVideoView = (VideoView) findViewById(R.id.video_view);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTip = (TextView) findViewById(R.id.tv_video_tip);
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVideoView.setMediaController(new MediaController(this));
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                sendWatchLog();
                if (!isLive()) {
                    EventBus.getDefault().post("playComplete");
                }
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showTip("视频播放失败");
                return true;
            }
        });
    }

    @Override
    protected void init() {
        fileTime = 0;
        mHasTakeFace = getIntent().getBooleanExtra("has_take_face", false);
        needTakePhoto = getIntent().getBooleanExtra("need_take_photo", false);
        takePhotoType = getIntent().getIntExtra("take_photo_type", 0);
        if (mSendWatchLog == null) {
            ToastUtils.showToast("获取课程信息失败");
            finish();
            return;
        }
        mHandler.postDelayed(mTick, 1000);
        showProgressDialog("请等待");
        mSendWatchLog.getCourseDetail(this, false, courseCallBack(false));
    }

    /**
     * Shared handler for first and next course loads. On a next load, an empty result only toasts
     * the end of the list and a failure keeps the current course open. On the first load, either
     * outcome closes the screen.
     */
    private CallBack courseCallBack(final boolean isNext) {
        return new CallBack() {
            @Override
            public void callBack(VideoCourse videoCourse) {
                dismissProgressDialog();
                if (videoCourse != null) {
                    showCourse(videoCourse);
                } else if (isNext) {
                    ToastUtils.showToast("已经是最后一节课程");
                } else {
                    ToastUtils.showToast("获取课程信息失败");
                    finish();
                }
            }

            @Override
            public void callBackFailed() {
                dismissProgressDialog();
                if (!isNext) {
                    finish();
                }
            }
        };
    }

    private boolean isLive() {
        // True only when a course is loaded and its type equals the second entry of
        // VideoCourse.TYPE_ARR; with no course loaded this is false, and the video path is taken.
        return mCourse != null && VideoCourse.TYPE_ARR[1].equals(mCourse.getCourseType());
    }

    private void showCourse(VideoCourse course) {
        mCourse = course;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 换课时连同上一门课的各个标签页一起移除
        for (Fragment fragment : fm.getFragments()) {
            // The removal is committed even on the live-detail error path, so stale tabs never
            // stay.
            if (fragment.getId() == R.id.fl_play_content || fragment.getId() == R.id.vp_fragment) {
                transaction.remove(fragment);
            }
        }
        if (isLive()) {
            LiveDetail detail = course.getLiveDetail();
            if (detail == null) {
                // commitAllowingStateLoss lets the swap run even if the callback arrives after
                // state was saved.
                transaction.commitAllowingStateLoss();
                showTip("获取直播信息失败");
                return;
            }
            mTvTitle.setText(detail.getLiveName());
            transaction.add(R.id.fl_play_content, LiveInfoFragment.newInstance(course)).commitAllowingStateLoss();
            playLive(detail);
        } else {
            mTvTitle.setText(course.getCourseName());
            transaction.add(R.id.fl_play_content, VideoTabFragment.newInstance(course)).commitAllowingStateLoss();
            // The photo prompt must come before setVideoLink: it sets mWaitPhoto, so play only
            // loads the URI and photoDone starts it later.
            if (needTakePhoto && takePhotoType == 1) {
                takePhoto();
            }
            List<VideoInfo> videos = course.getVideoInfo();
            if (videos != null && videos.size() > 0) {
                setVideoLink(videos.get(0), true);
            } else {
                mVideoView.stopPlayback();
                showTip("本课程没有视频，请查看文档");
            }
        }
    }

    private void playLive(final LiveDetail detail) {
        mSendWatchLog.getLiveStatus(detail.getRoomId(), new LiveCallBack() {
            @Override
            public void callBack(String status) {
                // Status index 1 plays the live URL and index 2 plays the replay if there is one.
                // Any other status, including null, shows the not-started tip.
                if (LiveDetail.RES_STATUS_ARR[1].equals(status)) {
                    play(detail.getPlayUrl());
                } else if (LiveDetail.RES_STATUS_ARR[2].equals(status)) {
                    if (TextUtils.isEmpty(detail.getPlayBackUrl())) {
                        showTip("直播已结束");
                    } else {
                        play(detail.getPlayBackUrl());
                    }
                } else {
                    showTip("直播未开始");
                }
            }

            @Override
            public void callBackFailed() {
                showTip("获取直播状态失败");
            }
        });
    }

    private void play(String url) {
        mTvTip.setVisibility(View.GONE);
        mVideoView.setVideoURI(Uri.parse(url));
        if (!mWaitPhoto) {
            mVideoView.start();
        }
    }

    private void showTip(String tip) {
        mTvTip.setText(tip);
        mTvTip.setVisibility(View.VISIBLE);
    }

    /**
     * 播放中每秒计一次：累计时长、记录连续观看的片段、到点拍照
     */
    private void countSecond(long position) {
        mWatchSeconds++;
        fileTime++;
        // A new segment opens when none is open, when playback went backwards, or when it jumped
        // more than two seconds ahead. Example: seconds 10, 11, 12 followed by a seek to 40 close
        // segment 10–12 and open one at 40, whereas a reading of 14 would have continued it.
        if (mSegmentStart < 0 || position < mSegmentEnd || position > mSegmentEnd + 2) {
            closeSegment();
            mSegmentStart = position;
        }
        mSegmentEnd = position;
        // The equality check fires the prompt once, at 300 seconds; while the photo is pending the
        // video is paused, so the tick adds no seconds.
        if (needTakePhoto && takePhotoType == 2 && fileTime == PHOTO_TIME) {
            takePhoto();
        }
    }

    private void closeSegment() {
        if (mSegmentStart >= 0) {
            mPositions.add(new VideoPosition(mSegmentStart, mSegmentEnd));
        }
        mSegmentStart = -1;
    }

    private void sendWatchLog() {
        closeSegment();
        if (mWatchSeconds > 0 && mSendWatchLog != null) {
            // A copy is sent because mPositions is cleared right after. Nothing is sent for zero
            // seconds, but the counters still reset.
            mSendWatchLog.sendWatchLog(mWatchSeconds, new ArrayList<>(mPositions));
        }
        mWatchSeconds = 0;
        mPositions.clear();
    }

    @Override
    public void setVideoLink(VideoInfo info, boolean cleanListUrl) {
        // Flushes the previous video's time before switching, so its seconds are not credited to
        // the new one.
        sendWatchLog();
        // Only the first link is used; with no links or an empty URL, playback stops and a tip is
        // shown.
        String url = info.getLinks() == null || info.getLinks().isEmpty() ? null : info.getLinks().get(0).getUrl();
        if (TextUtils.isEmpty(url)) {
            mVideoView.stopPlayback();
            showTip("找不到当前视频");
            return;
        }
        play(url);
    }

    @Override
    public void playNextCourse() {
        sendWatchLog();
        mVideoView.stopPlayback();
        showProgressDialog("请等待");
        mSendWatchLog.getCourseDetail(this, true, courseCallBack(true));
    }

    @Override
    public void playSelectLink() {
        if (!mWaitPhoto) {
            mVideoView.seekTo(0);
            mVideoView.start();
        }
    }

    /**
     * 打开文档前暂停视频并上报已看时长
     */
    public void startLookFile(BackCall backCall) {
        mVideoView.pause();
        sendWatchLog();
        backCall.call();
    }

    private void takePhoto() {
        mWaitPhoto = true;
        mVideoView.pause();
        ToastUtils.showToast("请进行拍照");
        mPhotoPath = TakePhotoUtils.getOriginalImgPath();
        Intent intent = new Intent(getApplicationContext(), TakePhotoActivity.class);
        intent.putExtra("path", mPhotoPath);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying a time extra is treated as the document page returning, whatever the
        // request code. The time is reported as seconds with no positions.
        if (data != null && data.hasExtra("time")) {
            // 文档页返回：上报阅读时长，延续拍照要求，人脸验证失败则结束学习
            mSendWatchLog.sendWatchLog(data.getIntExtra("time", 0), new ArrayList<VideoPosition>());
            needTakePhoto = data.getBooleanExtra("need_take_photo", needTakePhoto);
            if (data.getBooleanExtra("faceFailed", false)) {
                setResult(RESULT_OK);
                finish();
            }
            return;
        }
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        // Backing out of the camera ends the course, since a photo is required to continue.
        if (resultCode != RESULT_OK) {
            ToastUtils.showToast("请完成人脸验证后再学习");
            finish();
            return;
        }
        showProgressDialog("请等待");
        mSendWatchLog.takePhoto(new CallBack() {
            @Override
            public void callBack(VideoCourse videoCourse) {
                dismissProgressDialog();
                ToastUtils.showToast("验证成功");
                photoDone();
            }

            @Override
            public void callBackFailed() {
                dismissProgressDialog();
                // 学习必须人脸验证时重新拍照，失败次数过多则关闭课程
                if (!mHasTakeFace) {
                    photoDone();
                } else if (++mFailedCount < MAX_PHOTO_FAILED) {
                    takePhoto();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, mPhotoPath);
    }

    private void photoDone() {
        // Clearing needTakePhoto stops further prompts, unless the document page's result turns it
        // back on.
        needTakePhoto = false;
        mWaitPhoto = false;
        mVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.pause();
        // Leaving the screen flushes watched time, so it is not lost if the activity is killed.
        sendWatchLog();
    }

    @Override
    protected void onDestroy() {
        // Removing the tick stops its self-reposting, which would otherwise keep the activity
        // referenced and keep polling a released VideoView.
        mHandler.removeCallbacks(mTick);
        mVideoView.stopPlayback();
        super.onDestroy();
    }
}
