/*
 * Shows a live session's detail page and opens the player for it. Loading is a two-step chain:
 * "GetLiveDetail" fetches the detail, then the status endpoint on the resource platform supplies
 * the room state and playback URL before the page renders. A countdown to the server-reported
 * start time keeps the entry button disabled until it finishes. Before starting
 * AdvancedPlayActivity, the fragment registers a static callback through which the player
 * refetches detail and status and reports watch time. When the stored end time has passed but the
 * status is not the ended state, an end-live request is sent.
 */
package com.peldevio.wxtraining.fragment.student.livedetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ImageLoaderUtils;
import com.peldevio.videolibrary.activity.AdvancedPlayActivity;
import com.peldevio.videolibrary.model.entity.LiveDetail;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.peldevio.videolibrary.model.entity.VideoPosition;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.FragmentLiveDetailBinding;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.fragment.student.livedetail.result.LiveStatusResult;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.http.ResPlatformRequestClient;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.ParamsPut;
import com.peldevio.wxtraining.model.request.WatchTimeRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.model.result.ResResult;
import com.peldevio.wxtraining.utils.DateUtil;
import com.peldevio.wxtraining.utils.Utils;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class LiveDetailFragment extends ElectricBaseFragment {
    private FragmentLiveDetailBinding mBinding;
    private BaseRequestClient mRequestClient;
    private ResPlatformRequestClient mResPlatformRequestClient;
    private String mId;
    private LiveDetail mDetail;
    /**
     * Read from KEY_TODO_TYPE; when true, watch time from the player is not reported.
     */
    private boolean isPre;

    public static LiveDetailFragment newInstance() {

        Bundle args = new Bundle();
        LiveDetailFragment fragment = new LiveDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        isPre = mContext.getIntent().getBooleanExtra(GlobalCons.KEY_TODO_TYPE, false);
        mRequestClient = new BaseRequestClient(mContext);
        mResPlatformRequestClient = new ResPlatformRequestClient(mContext);
        mId = mContext.getIntent().getStringExtra(GlobalCons.KEY_ID);
        requestGetDetail();
        initListener();
    }

    private void initListener() {
        mBinding.llEntryLive.setOnClickListener(this);
        // When the countdown reaches zero, its row is hidden and entry is enabled, the same state
        // as a session already started.
        mBinding.countDownView.setOnCountdownEndListener(cv -> {
            mBinding.llCountDownView.setVisibility(View.GONE);
            enterLiveEnable(true);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers pauses the JavaScript timers of every WebView in the process, so onResume
        // must resume them.
        mBinding.webView.onPause();
        mBinding.webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.webView.onResume();
        mBinding.webView.resumeTimers();
    }

    @Override
    public void onDestroy() {
        // The countdown is stopped before the WebView teardown so it no longer runs against views
        // being destroyed.
        mBinding.countDownView.stop();
        mBinding.webView.clearHistory();

        ((ViewGroup) mBinding.webView.getParent()).removeView(mBinding.webView);
        mBinding.webView.loadUrl("about:blank");
        mBinding.webView.stopLoading();
        mBinding.webView.clearHistory();
        mBinding.webView.clearView();
        mBinding.webView.removeAllViews();

        mBinding.webView.setWebChromeClient(null);
        mBinding.webView.setWebViewClient(null);
        mBinding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.llEntryLive) {
            joinLive();
        }
    }

    private void joinLive() {
        // The callback is set statically on the player class before the activity starts; each call
        // replaces the previous registration.
        AdvancedPlayActivity.setmSendWatchLog(new AdvancedPlayActivity.SendWatchLog() {
            @Override
            public void sendWatchLog(long second, List<VideoPosition> watchVideoPostion) {
                // Only positive watch time outside preview mode is reported. Department and plan
                // values come from intent extras and are null when those extras are absent.
                if (second > 0 && !isPre) {
                    WatchTimeRequest request = new WatchTimeRequest();
                    request.setCourseId(mId);
                    request.setVideoTime(second);
                    request.setWatchPositions(watchVideoPostion);
                    request.setDeptId(mContext.getIntent().getStringExtra("deptid"));
                    request.setPlanId(mContext.getIntent().getStringExtra("planid"));
                    request.setDeptCode(mContext.getIntent().getStringExtra("deptcode"));
                    request.setDeptName(mContext.getIntent().getStringExtra("deptname"));
                    request.setFromVideo(true);
                    BaseRequestClient client = new BaseRequestClient(mContext);
                    client.httpPostByJsonNew("AddLiveTime", application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                        @Override
                        public void callBack(BaseResult result) {
                            // Success and failure post the same refresh event, so the course list
                            // refreshes whether or not the report was accepted.
                            EventBus.getDefault().post(new MessageTag("ViewCourseListFragmentRefresh"));
                        }

                        @Override
                        public void failed(BaseResult result) {
                            EventBus.getDefault().post(new MessageTag("ViewCourseListFragmentRefresh"));
                        }

                        @Override
                        public void loading(long total, long current) {
                        }
                    });
                }
            }

            @Override
            public void getCourseDetail(AdvancedPlayActivity activity, boolean isRecord, AdvancedPlayActivity.CallBack callBack) {
                // Loads the detail again so the player gets fresh data.
                requestGetDetail(callBack);
            }

            @Override
            public void getLiveStatus(String roomId, AdvancedPlayActivity.LiveCallBack callBack) {
                // Passing a null detail means only the player callback receives the status and the
                // page is not re-rendered, but the end-time check still runs.
                requestGetLiveStatus(roomId, null, callBack);
            }

            @Override
            public void takePhoto(AdvancedPlayActivity.CallBack callback, String tipText) {
                //直播暂不需要拍照
            }
        });
        startActivity(new Intent(mContext, AdvancedPlayActivity.class));
    }

    /**
     * 更新加入直播组件UI
     *
     * @param detail
     */
    private void updateCountDownView(LiveDetail detail) {
        // The countdown row is hidden first; if either time is missing, the method returns with
        // the entry button state unchanged.
        mBinding.llCountDownView.setVisibility(View.GONE);
        final String liveStartTime = detail.getLiveStartTime();
        final String currentTime = detail.getCurrentTime();
        if (TextUtils.isEmpty(liveStartTime) || TextUtils.isEmpty(currentTime)) {
            return;
        }
        Date startDate = DateUtil.str2Date(liveStartTime, DateUtil.FORMAT_YMDHMS);
        Date nowDate = DateUtil.str2Date(currentTime, DateUtil.FORMAT_YMDHMS);
        // Uses the server's current time rather than the device clock, minus one second. Example:
        // if the start is 10000 ms ahead, diff is 9000 and a 9-second countdown runs. If the start
        // is exactly 1000 ms ahead, diff is 0 and entry is enabled at once.
        long diff = startDate.getTime() - nowDate.getTime() - 1000;
        if (diff > 0) {
            //直播未开始
            mBinding.llCountDownView.setVisibility(View.VISIBLE);
            mBinding.countDownView.start(diff);
            enterLiveEnable(false);
        } else {
            enterLiveEnable(true);
        }
    }

    /**
     * 显示数据
     *
     * @param detail
     */
    private void showPageData(LiveDetail detail) {
        // mDetail is only assigned here, so the end-time check in the status callback is skipped
        // until the page has rendered once.
        mDetail = detail;
        mBinding.llRoot.setVisibility(View.VISIBLE);
        ImageLoaderUtils.load(mDetail.getLiveCoverImg(), mBinding.ivImg);
        mBinding.tvLiveName.setText(mDetail.getLiveName());
        mBinding.tvLiveIntro.setText(mDetail.getLiveIntro());
        mBinding.tvLiveTime.setText(String.format("%s  开始", mDetail.getLiveStartTime()));
        mBinding.webView.loadDataWithBaseURL(null, getHtmlData(mDetail.getLiveDetail()), "text/html", "UTF-8", null);
        // The replay label is chosen only when the status equals RES_STATUS_ARR[2], the value the
        // end-time check treats as ended, and a playback URL exists; otherwise the live label is
        // used.
        String liveText = LiveDetail.RES_STATUS_ARR[2].equals(mDetail.getStatus()) &&
                !TextUtils.isEmpty(mDetail.getPlayBackUrl()) ? "进入回放" : "进入直播";
        mBinding.tvEntryLive.setText(liveText);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport meta and image max-width rule keep the server-supplied HTML and its images
        // within screen width.
        String head = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; height:auto;}</style>"
                + "</head>"
                + "<body>"
                + bodyHTML
                + "</body></html>";
        return head;
    }

    /**
     * 加载直播详情
     */
    private void requestGetDetail() {
        requestGetDetail(null);
    }

    /**
     * With a null callBack this is the page-load path: the progress dialog stays open through the
     * countdown update and is dismissed by the chained status request. With a callBack, the player
     * path dismisses the dialog and passes on the converted detail.
     */
    private void requestGetDetail(AdvancedPlayActivity.CallBack callBack) {
        showProgressDialog();
        BaseRequest request = new BaseRequest();
        request.put("courseId", mId);
        mRequestClient.sendRequest("GetLiveDetail", request, new BaseRequestClient.RequestClientNewCallBack<CommonResult<LiveDetail>>() {
            @Override
            public void callBack(CommonResult<LiveDetail> result) {
                if (!activityAvailable()) {
                    return;
                }
                final LiveDetail detail = result.getData();
                if (callBack != null) {
                    dismissProgressDialog();
                    callBack.callBack(convert2CourseDetail(detail));
                } else {
                    //更新倒计时
                    updateCountDownView(detail);
                    requestGetLiveStatus(detail.getRoomId(), detail, null);
                }
            }

            @Override
            public void failed(CommonResult<LiveDetail> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                // On failure, only the player path is notified; the page path just dismisses the
                // dialog and leaves the page hidden.
                if (callBack != null) {
                    callBack.callBackFailed();
                }
            }

            @Override
            public void loading(long total, long current) {
            }
        });
    }

    /**
     * 获取直播当前状态
     *
     * @param roomId
     */
    private void requestGetLiveStatus(String roomId, LiveDetail detail, AdvancedPlayActivity.LiveCallBack callBack) {
        // The room id is sent as the request payload. The status either goes to the player
        // callback, or is written onto the detail with its playback URL before rendering.
        mResPlatformRequestClient.sendRequest("api/app/operation/state", roomId, new ResPlatformRequestClient.RequestClientCallBack<LiveStatusResult>() {
            @Override
            public void callBack(LiveStatusResult result) {
                if (!activityAvailable()) {
                    return;
                }
                final String status = result.getState();
                if (callBack != null) {
                    //播放页调用
                    callBack.callBack(status);
                } else {
                    dismissProgressDialog();
                    if (detail != null) {
                        detail.setStatus(status);
                        detail.setPlayBackUrl(result.getPlay_url());
                        showPageData(detail);
                    }
                }
                if (mDetail != null) {
                    String endTime = mDetail.getLiveEndTime();
                    //已经结束 && 状态不为已结束 -> 调用强制结束直播
                    if (!TextUtils.isEmpty(endTime)) {
                        try {
                            // Unlike the countdown, this compares against the device clock; a diff
                            // of 0 or less means the end time has passed. Parse errors are caught
                            // and only printed.
                            long diff = DateUtil.str2Date(endTime, DateUtil.FORMAT_YMDHMS).getTime() - System.currentTimeMillis();
                            if (diff <= 0 && !LiveDetail.RES_STATUS_ARR[2].equals(status)) {
                                requestEndLive(roomId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void failed(LiveStatusResult result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
                if (callBack != null) {
                    callBack.callBackFailed();
                }
            }

            @Override
            public void loading(long total, long current) {
            }
        });
    }

    /**
     * 结束直播
     */
    private void requestEndLive(String id) {
        // The request is sent as a GET with roomId as its parameter; success is ignored, and
        // failure only dismisses the progress dialog.
        Map<String, Object> params = ParamsPut.getInstance().put("roomId", id).getParams();
        mResPlatformRequestClient.sendRequestGet("api/app/operation/endLive", params, new ResPlatformRequestClient.RequestClientCallBack<ResResult<String>>() {
            @Override
            public void callBack(ResResult<String> result) {

            }

            @Override
            public void failed(ResResult<String> result) {
                if (!activityAvailable()) {
                    return;
                }
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {
            }

        });
    }

    /**
     * 转换为CourseDetail
     */
    private VideoCourse convert2CourseDetail(LiveDetail liveDetail) {
        VideoCourse courseDetail = new VideoCourse();
        // Wraps the live detail in a VideoCourse, using the second TYPE_ARR entry as its type, for
        // the player's callback.
        courseDetail.setCourseType(VideoCourse.TYPE_ARR[1]);
        courseDetail.setLiveDetail(liveDetail);
        return courseDetail;
    }

    private void enterLiveEnable(boolean enable) {
        // The button's background switches between the primary colour when enabled and the hint
        // colour when disabled.
        mBinding.llEntryLive.setEnabled(enable);
        mBinding.llEntryLive.setBackgroundColor(enable ? Utils.getColor(mContext, R.color.colorPrimary)
                : Utils.getColor(mContext, R.color.hint_color));
    }
}
