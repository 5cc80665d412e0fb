/*
 * Shows a paged, pull-to-refresh list of training courses and starts playback, live detail or
 * payment from it. getMoreCourse fills videoCourses, the same list the adapter renders, and sets
 * the list's pull modes according to whether more pages remain. A click on a video course
 * registers hooks on AdvancedPlayActivity and then starts it for a result. Through those hooks the
 * player reports watch time, asks for the current or next course detail, and hands over face
 * photos, which uploadFace compresses and uploadFaceFile submits. The shared state is
 * currPosition, needTakePhoto and the pending player callBack, and EventBus messages tagged
 * REFRESH trigger a reload.
 */
package com.peldevio.wxtraining.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.GlideUtils;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.videolibrary.activity.AdvancedPlayActivity;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.peldevio.videolibrary.model.entity.VideoPosition;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.VediohomeItemBinding;
import com.peldevio.wxtraining.databinding.VideocurselistFragmentBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.ApplyTheme;
import com.peldevio.wxtraining.model.request.CompareFaceRequest;
import com.peldevio.wxtraining.model.request.GetMoreCourseRequest;
import com.peldevio.wxtraining.model.request.PersonArchiveRequest;
import com.peldevio.wxtraining.model.request.WatchTimeRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.GetCourseResult;
import com.peldevio.wxtraining.model.result.GetMoreCourseResult;
import com.peldevio.wxtraining.model.result.TackFaceResult;
import com.peldevio.wxtraining.utils.Tools;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class ViewCourseListFragment extends ElectricPullView {
    /**
     * Tag compared against MessageTag.tagStr in onEventMainThread; posting a MessageTag with this
     * value reloads the list from page one.
     */
    public static final String REFRESH = "ViewCourseListFragmentRefresh";
    private VideocurselistFragmentBinding binding;
    private CommonDataBindingBaseAdapter adapter;
    /**
     * The adapter is built over this same instance, so the code changes it in place (clear/addAll)
     * and then calls notifyDataSetChanged instead of replacing it.
     */
    private ArrayList<VideoCourse> videoCourses = new ArrayList<>();
    /**
     * Index into videoCourses of the course the player is showing. It is set on click and moved
     * forward by setNexCourseCurrPosition, and sendWatchLog reads it when it sends.
     */
    private int currPosition;

    /**
     * True when the host intent's face count is below 3; cleared after a successful face
     * comparison so later plays skip the photo request.
     */
    private boolean needTakePhoto;
    /**
     * Random value from 1 to the total course count, compared with the clicked list position when
     * the face count is 2.
     */
    private int needTakePhotoCount;
    /**
     * Preview mode read from GlobalCons.KEY_TODO_TYPE. It hides progress, shows pay bars and stops
     * watch time from being saved.
     */
    private boolean isPre;

    @Override
    public void pullFromStart() {
        getMoreCourse(true);
    }

    //分页
    private int pageNum = 1;

    /**
     * isFirst requests page 1 and replaces the rows, while a load-more requests pageNum and
     * appends. Each request uses a page size of 10 and the department and plan extras from the
     * host activity's intent.
     */
    private void getMoreCourse(final boolean isFirst) {
        final BaseRequestClient requestClient = new BaseRequestClient(mContext);
        GetMoreCourseRequest request = new GetMoreCourseRequest();
        final int page = isFirst ? 1 : pageNum;
        request.setPageNum(page);
        request.setPageSize(10);
        request.setUserId(application.getUserInfo().getUserId());
        request.setDeptId(mContext.getIntent().getStringExtra("deptid"));
        request.setPlanId(mContext.getIntent().getStringExtra("planid"));
        request.setDeptCode(mContext.getIntent().getStringExtra("deptcode"));
        request.setDeptName(mContext.getIntent().getStringExtra("deptname"));
        request.setFromVideo(true);
        requestClient.httpPostByJsonNew("GetMoreCourse", application.getUserInfo(), request, GetMoreCourseResult.class, new BaseRequestClient.RequestClientNewCallBack<GetMoreCourseResult>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void callBack(GetMoreCourseResult result) {
                // The refresh indicator is stopped before the result is checked, so it closes on
                // empty results as well.
                binding.lv.onRefreshComplete();
                if (result.getCourseList() != null && result.getCourseList().size() != 0) {
                    if (isFirst) {
                        videoCourses.clear();
                        videoCourses.addAll(result.getCourseList());
                    } else {
                        videoCourses.addAll(result.getCourseList());
                    }
                    // pageNum always points to the next page to fetch. A successful first load sets
                    // it to 2; a failed one leaves it after the rows still shown.
                    pageNum = page + 1;
                    adapter.notifyDataSetChanged();
                    // Turns off pull-up once every course is loaded. For example, with a total
                    // count of 25, the third page brings the list to 25 rows and only pull-down
                    // remains.
                    if (videoCourses.size() >= result.getTotalcount()) {
                        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        binding.lv.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // Math.random() * total + 1 truncates to a value from 1 to total. For example,
                    // with a total of 25 the result is between 1 and 25.
                    needTakePhotoCount = (int) (Math.random() * (result.getTotalcount() - 1 + 1) + 1);
                } else {
                    // A null or empty course list empties the shown rows on either kind of load;
                    // only a first-page load resets pageNum to 1.
                    videoCourses.clear();
                    if (isFirst) pageNum = 1;
                    adapter.notifyDataSetChanged();
                    ToastUtils.showToast("暂无数据");
                }
            }

            @Override
            public void failed(GetMoreCourseResult getMoreCourseResult) {
                binding.lv.onRefreshComplete();
            }
        });
    }

    @Override
    public void pullFromBottom() {
        getMoreCourse(false);
    }

    @Override
    public PullEntity findViewByid(View fragmentView) {
        //true:已修可预览列表，false：全部课程列表
        Intent intent = mContext.getIntent();
        // Missing extra counts as 0, meaning no faces taken yet.
        int faceCount = intent.getIntExtra("intent_face_count", 0);
        isPre = mContext.getIntent().getBooleanExtra(GlobalCons.KEY_TODO_TYPE, false);
        // Three or more recorded faces mean no photo is requested for any play from this screen.
        if (faceCount >= 3) {
            needTakePhoto = false;
        } else {
            needTakePhoto = true;
        }
        binding.llPay.setVisibility(isPre ? View.VISIBLE : View.GONE);
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPay();
            }
        });
        // Each row binds image, title and required hours; the rest of the row depends on isPre.
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<VideoCourse, VediohomeItemBinding>(R.layout.vediohome_item, mContext, videoCourses) {

            @Override
            public void initContentView(VediohomeItemBinding binding, int position, final VideoCourse course) {
                GlideUtils.loadImageView(mcontext, course.getCouresePhotourl(), binding.image, R.mipmap.testvedio);
                binding.tvTitle.setText(course.getCourseName());
                binding.tvRequire.setText(String.format("应修学时：%s", Tools.changePeriodM(course.getTotalTime())));
                if (isPre) {
                    //是已修可预览视频列表
                    binding.flProgress.setVisibility(View.GONE);
                    binding.tvStudyTime.setVisibility(View.GONE);
                    // In preview mode only courses whose canPreView() is true show their pay bar.
                    binding.llPay.setVisibility(course.canPreView() ? View.VISIBLE : View.GONE);
                } else {
                    binding.flProgress.setVisibility(View.VISIBLE);
                    binding.tvStudyTime.setVisibility(View.VISIBLE);
                    binding.llPay.setVisibility(View.GONE);
                    binding.tvStudyTime.setText(String.format("已修学时：%s", Tools.changePeriodS(course.getSumTime())));//已学时长
                    float totalTime;
                    float sumTime;
                    try {
                        // Required time is scaled by 60 before being compared with studied time.
                        // Text that fails to parse counts as 0, so such a course shows as not
                        // started or at 100%.
                        totalTime = 60 * Float.parseFloat(course.getTotalTime());
                    } catch (Exception e) {
                        totalTime = 0;
                    }
                    //0代表未开始
                    try {
                        sumTime = Float.parseFloat(course.getSumTime());
                    } catch (Exception e) {
                        sumTime = 0;
                    }
                    if (sumTime > 0) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressBar.startAnimation((int) ((360 / totalTime) * sumTime), 0);
                        //获取百分比
                        if (sumTime > totalTime || totalTime == 0) {
                            binding.progressBar.startAnimation(360, 0);
                            binding.tvProgress.setText("100%");
                        } else {
                            binding.progressBar.startAnimation((int) ((360 / totalTime) * sumTime), 0);
                            // Locale.CHINA fixes the decimal point as '.', whatever the device
                            // locale is.
                            String content = String.format(Locale.CHINA, "%.2f", sumTime / totalTime * 100);
                            binding.tvProgress.setText(String.format("%s%%", content));
                        }
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.tvProgress.setText("未开始");
                    }
                }
            }

        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // While the application reports that a user photo must be uploaded, every row
                // click only shows the reminder dialog.
                if (application.isShowUploadUserPhoto()) {
                    showDialog();
                    return;
                }
                // List positions run one ahead of videoCourses indices, so position 1 is the first
                // course.
                VideoCourse course = videoCourses.get(position - 1);
                // In preview mode, clicks on courses that cannot be previewed are ignored.
                if (isPre && !course.canPreView()) {
                    return;
                }
                // Courses of type TYPE_ARR[1] open the live detail screen with the same preview
                // flag, face count and department/plan extras instead of the player.
                if (VideoCourse.TYPE_ARR[1].equals(course.getCourseType())) {
                    //直播
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra(GlobalCons.KEY_TITLE, "直播");
                    intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.LIVE_DETAIL.ordinal());
                    intent.putExtra(GlobalCons.KEY_ID, course.getCourseId());
                    intent.putExtra(GlobalCons.KEY_TODO_TYPE, isPre);
                    intent.putExtra("intent_face_count", mContext.getIntent().getIntExtra("intent_face_count", 0));
                    intent.putExtra("deptid", mContext.getIntent().getStringExtra("deptid"));
                    intent.putExtra("planid", mContext.getIntent().getStringExtra("planid"));
                    intent.putExtra("deptcode", mContext.getIntent().getStringExtra("deptcode"));
                    intent.putExtra("deptname", mContext.getIntent().getStringExtra("deptname"));
                    mContext.startActivity(intent);
                    return;
                }
                currPosition = position - 1;
                // The hooks are registered through a static setter before the player starts. The
                // player then calls back into this fragment for watch logs, course detail and face
                // photos.
                AdvancedPlayActivity.setmSendWatchLog(new AdvancedPlayActivity.SendWatchLog() {

                    //发送看课时间
                    @Override
                    public void sendWatchLog(long logTime, List<VideoPosition> positions) {
                        // Only positive watch times are sent, and none in preview mode. The list
                        // is refreshed after the send whether it succeeds or fails, so studied
                        // time and progress update.
                        if (logTime > 0 && !isPre) {
                            //预览时不保存看课时间
                            WatchTimeRequest request = new WatchTimeRequest();
                            // currPosition is read at send time, so the log goes to whichever
                            // course the player last moved to through getCourseDetail.
                            request.setCourseId(videoCourses.get(currPosition).getCourseId());
                            request.setVideoTime(logTime);
                            request.setWatchPositions(positions);
                            request.setDeptId(mContext.getIntent().getStringExtra("deptid"));
                            request.setPlanId(mContext.getIntent().getStringExtra("planid"));
                            request.setDeptCode(mContext.getIntent().getStringExtra("deptcode"));
                            request.setDeptName(mContext.getIntent().getStringExtra("deptname"));
                            request.setFromVideo(true);
                            BaseRequestClient client = new BaseRequestClient(mContext);
                            client.httpPostByJsonNew("AddWatchTime", application.getUserInfo(), request, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                                @Override
                                public void loading(long l, long l1) {

                                }

                                @Override
                                public void callBack(BaseResult result) {
                                    //请求成功后刷新
                                    refreshSearch();
                                }

                                @Override
                                public void failed(BaseResult baseResult) {
                                    //无论请求成功还是失败都请求
                                    refreshSearch();
                                }

                            });
                        }
                    }

                    @Override
                    public void getCourseDetail(final AdvancedPlayActivity activity, boolean isNext, final AdvancedPlayActivity.CallBack callBack) {
                        // With isNext false the detail for the clicked course is fetched; with
                        // isNext true currPosition first moves to the next video course.
                        if (isNext) {
                            // At the last index there is no next course, and the player gets null.
                            if (currPosition >= videoCourses.size() - 1) {
                                callBack.callBack(null);
                                return;
                            }
                            // No later video course (only live ones follow): no next course.
                            int from = currPosition;
                            setNexCourseCurrPosition();
                            if (currPosition == from) {
                                callBack.callBack(null);
                                return;
                            }
                        }
                        PersonArchiveRequest request = new PersonArchiveRequest();
                        request.setCourseId(videoCourses.get(currPosition).getCourseId());
                        request.setDeptId(mContext.getIntent().getStringExtra("deptid"));
                        request.setPlanId(mContext.getIntent().getStringExtra("planid"));
                        request.setDeptCode(mContext.getIntent().getStringExtra("deptcode"));
                        request.setDeptName(mContext.getIntent().getStringExtra("deptname"));
                        request.setFromVideo(true);
                        request.setUserId(application.getUserInfo().getUserId());
                        BaseRequestClient client = new BaseRequestClient(activity);
                        client.httpPostByJsonNew("GetCourseDetail", application.getUserInfo(), request, GetCourseResult.class, new BaseRequestClient.RequestClientNewCallBack<GetCourseResult>() {

                            @Override
                            public void loading(long l, long l1) {

                            }

                            @Override
                            public void callBack(GetCourseResult getCourseResult) {
                                // A successful response passes the course data to the player. A
                                // failure shows the server's message when there is one and calls
                                // callBackFailed.
                                callBack.callBack(getCourseResult.getData());
                            }

                            @Override
                            public void failed(GetCourseResult baseResult) {
                                if (baseResult != null)
                                    ToastUtils.showToast(baseResult.getInfo());
                                callBack.callBackFailed();
                            }
                        });
                    }

                    @Override
                    public void takePhoto(AdvancedPlayActivity.CallBack callBack, String path) {
                        // The callback is kept in a field because the face result arrives later in
                        // uploadFaceFile; a newer takePhoto replaces the older pending one.
                        ViewCourseListFragment.this.callBack = callBack;
                        uploadFace(path);
                    }

                    @Override
                    public void getLiveStatus(String tencentId, AdvancedPlayActivity.LiveCallBack liveCallBack) {
                    }
                });
                Intent videoplay = new Intent(mContext, AdvancedPlayActivity.class);
                videoplay.putExtra("has_take_face", application.containStudyNeedTakeFace());
                videoplay.putExtra("is_new_take_face", application.isNewFace());
                // Photo type by face count: 0 gives type 1 and 1 gives type 2. For 2, type 1 is
                // set only when the clicked position equals needTakePhotoCount, and otherwise no
                // type is set.
                if (needTakePhoto) {
                    videoplay.putExtra("need_take_photo", true);
                    if (faceCount == 0) {
                        videoplay.putExtra("take_photo_type", 1);
                    } else if (faceCount == 1) {
                        videoplay.putExtra("take_photo_type", 2);
                    } else if (faceCount == 2) {
                        if (position == needTakePhotoCount) {
                            videoplay.putExtra("take_photo_type", 1);
                        }
                    }
                }
                // Request code 1000 is matched in onActivityResult.
                startActivityForResult(videoplay, 1000);
            }
        });
        // The list view is handed to the pull-to-refresh base class through this entity.
        PullEntity entity = new PullEntity(binding.lv, 1, true);
        return entity;
    }

    private void showDialog() {
        // Both buttons do nothing beyond closing the dialog, so the user must upload a photo
        // elsewhere.
        new AlertDialogBuilder(mContext, application.getUserInfo().getUsername() + "，您好。请在个人资料中上传电子照片，否则将无法开展专题学习。", "确定", null, new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {

            }
        }).build().show();
    }

    /**
     * Scans forward from currPosition for the first course of type TYPE_ARR[0] and stops there. If
     * none follows, currPosition is left unchanged. Example: with [video, live, video] and
     * currPosition 0, index 1 is skipped and currPosition becomes 2.
     */
    public void setNexCourseCurrPosition() {
        int tempPosition = currPosition;
        while (true) {
            if (tempPosition < videoCourses.size() - 1) {
                //不是最后一节课
                tempPosition++;
                if (VideoCourse.TYPE_ARR[0].equals(videoCourses.get(tempPosition).getCourseType())) {
                    //视频
                    currPosition = tempPosition;
                    break;
                }
            } else {
                //最后一节课
                return;
            }
        }
    }

    private void gotoPay() {
        // The theme comes from the host intent; nothing happens when it is missing or needPay() is
        // false.
        ApplyTheme theme = (ApplyTheme) mContext.getIntent().getSerializableExtra(GlobalCons.KEY_DATA);
        if (theme != null && theme.needPay()) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra(GlobalCons.KEY_TYPE, CommonFragmentActivityType.CONFIRM_ORDER.ordinal());
            intent.putExtra(GlobalCons.KEY_TITLE, "确认订单");
            intent.putExtra(GlobalCons.KEY_DATA, theme);
            startActivity(intent);
        }
    }

    private AdvancedPlayActivity.CallBack callBack;

    /**
     * With no scheduler given, the compression in map and the subscriber both run on the thread
     * that calls uploadFace, before this method returns.
     */
    private void uploadFace(final String curPath) {
        showProgressDialog("请等待");
        Observable.just(1).map(new Func1<Integer, String>() {
            @Override
            public String call(Integer integer) {
                //压缩文件
                try {
                    File inFile = new File(curPath);
                    String inFileName = inFile.getName();
                    // The compressed copy keeps the original file name inside PICTURE_SAVE_PATH,
                    // and the directory is created first if it does not exist.
                    String outFilePath = BaseApplication.PICTURE_SAVE_PATH + inFileName;
                    String outFileDir = BaseApplication.PICTURE_SAVE_PATH;
                    File outFile = new File(outFileDir);
                    if (!outFile.exists()) {
                        outFile.mkdirs();
                    }
                    ImageUtils.compressImgFile(curPath, outFilePath, 560, 800, 70, null);
                    return outFilePath;

                } catch (Exception e1) {
                    return null;
                }
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String uploadPath) {
                // If compression throws, no upload happens; the dialog closes and the player is
                // told that the check failed.
                if (uploadPath == null) {
                    ToastUtils.showToast("验证失败");
                    callBack.callBackFailed();
                    dismissProgressDialog();
                    return;
                }
                uploadFaceFile(uploadPath);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful return from the player closes the host activity rather than this list.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            mContext.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void uploadFaceFile(final String uploadPath) {
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        Map<String, File> fileMap = new HashMap<>();
        File inFile = new File(uploadPath);
        // A missing compressed file leaves the file map empty, and the comparison request is still
        // sent.
        if (inFile.exists()) {
            fileMap.put("FacetoFaces", inFile);
        }
        final CompareFaceRequest request = new CompareFaceRequest();
        request.setThemeId(mContext.getIntent().getStringExtra("planid"));
        request.setFaceFileName(application.getUserInfo().getFaceFileName());
        request.setUserId(application.getUserInfo().getUserId());
        request.setDeptId(application.getUserInfo().getDeptId());
        request.setIsFactFaceToApp(application.trainOrgConfig.getIsFactFaceToApp());
        // Face type 2 is used when the application reports new-face mode, and 0 otherwise.
        request.setFaceType(application.isNewFace() ? 2 : 0);
        request.setIsFactToFace(application.trainOrgConfig.getIsFactToFace());
        request.setIsPracticeToFace("0");
        try {
            requestClient.httpPostWithFile(fileMap, "postFaceCompare", application.getUserInfo(), request, TackFaceResult.class, new BaseRequestClient.RequestClientNewCallBack<TackFaceResult>() {

                @Override
                public void loading(long l, long l1) {

                }

                @Override
                public void callBack(TackFaceResult result) {
                    // Success resumes the player with null, and needTakePhoto is then cleared for
                    // any later play from this screen.
                    callBack.callBack(null);
                    //成功
                    needTakePhoto = false;
                    dismissProgressDialog();
                }

                @Override
                public void failed(TackFaceResult result) {
                    // The failure message asks for another comparison only when the application
                    // says study requires a face.
                    ToastUtils.showToast(application.containStudyNeedTakeFace() ? "验证失败，请再次进行人脸比对" : "验证失败");
                    callBack.callBackFailed();
                    dismissProgressDialog();
                }
            });
        } catch (Exception e) {
        }

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the returned root is attached by the caller. EventBus
        // registration here is paired with the unregister in onDestroy.
        binding = DataBindingUtil.inflate(inflater, R.layout.videocurselist_fragment, null, false);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus delivers this on the main thread because of the onEventMainThread name, so view
     * work is allowed.
     */
    public void onEventMainThread(MessageTag messageTag) {
        if (REFRESH.equals(messageTag.tagStr)) {
            //下拉刷新
            refreshSearch();
        }
    }

    public void refreshSearch() {
        // Scrolls to the top and limits the mode to pull-from-start before setRefreshing, so the
        // refresh runs as a first-page load; getMoreCourse restores BOTH when more pages remain.
        binding.lv.getRefreshableView().scrollTo(0, 0);
        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lv.setRefreshing();
    }


}
