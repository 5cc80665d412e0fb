/*
 * Shows a home screen with a one-image banner, a pull-to-refresh list of training projects, a scan
 * entry, a sign-up entry and a notice entry with an unread badge. Each refresh first asks the
 * hosting MainActivity for the training org config. When it arrives, the sign-up controls are
 * toggled, the project list is reloaded and, once the api exists, user info and the notice count
 * are fetched. Tapping a project opens its course list. When face capture is required, a photo,
 * compress, upload and save chain runs first and then opens the course list for the remembered
 * position. Returning from the sign-up, notice or course screens reloads the data, and an EventBus
 * pay-status message restarts the pull-to-refresh.
 */
package com.peldevio.wxtraining.fragment.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.peldevio_lib.utils.GlideUtils;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.activity.MainActivity;
import com.peldevio.wxtraining.activity.ScanActivity;
import com.peldevio.wxtraining.activity.WebActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricPullView;
import com.peldevio.wxtraining.base.GlobalCons;
import com.peldevio.wxtraining.databinding.ProjectItemBinding;
import com.peldevio.wxtraining.databinding.VideoHomeFragmentBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.event.MessageTag;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.http.CommonHttpApi;
import com.peldevio.wxtraining.model.entity.BannerEntity;
import com.peldevio.wxtraining.model.entity.TrainOrgConfig;
import com.peldevio.wxtraining.model.request.BaseRequest;
import com.peldevio.wxtraining.model.request.SaveFaceInfoRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.CommonResult;
import com.peldevio.wxtraining.model.result.GetProjectResult;
import com.peldevio.wxtraining.model.result.TackFaceResult;
import com.peldevio.wxtraining.utils.Tools;
import com.peldevio.wxtraining.widget.AlertDialogBuilder;
import com.google.android.cameraview.TakePhotoActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The fields application and mContext and the progress-dialog helpers used throughout are
 * inherited from ElectricPullView, not declared here.
 */
public class VideoHomeFragment extends ElectricPullView{
    private VideoHomeFragmentBinding binding;
    private CommonDataBindingBaseAdapter adapter;

    /**
     * Backing list shared with the adapter. getProjectList clears and refills it in place so the
     * adapter keeps the same reference, and mCurPosition indexes into it.
     */
    private ArrayList<GetProjectResult.RowsBean> projects = new ArrayList<>();

    /**
     * Request code for the camera screen, distinct from 1000 (sign-up and course list) and 1001
     * (notice list), which onActivityResult dispatches on.
     */
    private static final int TAKE_FACE_PHOTO = 3000;
    /**
     * Set by takePhoto before the camera launches and read back in onActivityResult to locate the
     * captured image for compression.
     */
    private String curPath;
    /**
     * Null until findViewByid creates it, so refreshData and getNoticeNum check it before use.
     */
    private CommonHttpApi api;
    /**
     * Empty-list tips: index 0 is used when sign-up is allowed, index 1 otherwise.
     */
    public static final String[] TIP_ARR = {"暂无可学习专题，请点击右上角报名", "暂无可学习专题，请联系管理员"};
    /**
     * Read from the host activity's intent. While true and sign-up is allowed, the first config
     * response opens sign-up automatically and clears it. If sign-up is not allowed, it stays
     * true.
     */
    private boolean fromVisitor;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy, so events arrive for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
        // Inflated with no parent and attachToRoot false, and the returned root is attached by the
        // caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.video_home_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void pullFromStart() {
        refreshData();
    }

    private void refreshData() {
        refreshData(true);
    }

    /**
     * All work waits for the config callback. On error only the refresh animation is stopped, and
     * the project list and badge are left as they were. Requires the host to be a MainActivity
     * because of the cast.
     */
    private void refreshData(boolean isShowProDialog){
        ((MainActivity) getActivity()).requestGetTrainOrgConfig(new MainActivity.OnTrainOrgConfigListener() {
            @Override
            public void onConfig(TrainOrgConfig trainOrgConfig) {
                // Recomputed on every config response, so the sign-up entry follows the
                // application's current permission rather than the value set in findViewByid.
                binding.llRight.setVisibility(application.canSignUp() ? View.VISIBLE : View.INVISIBLE);
                //根据能否报名设置提示语
                binding.tvTip.setText(application.canSignUp() ? TIP_ARR[0] : TIP_ARR[1]);
                // The notice entry is shown in every case except a visitor arrival with sign-up
                // allowed. Example: fromVisitor true and canSignUp true runs the sign-up click and
                // clears the flag, and the next refresh takes the else branch and shows llNotice.
                if(fromVisitor){
                    if(application.canSignUp()){
                        binding.llRight.performClick();
                        fromVisitor = false;
                    }else{
                        binding.llNotice.setVisibility(View.VISIBLE);
                    }
                }else {
                    binding.llNotice.setVisibility(View.VISIBLE);
                }
                // The project list is requested regardless of which branch ran above.
                getProjectList(isShowProDialog);
                if(api != null) {
                    api.getUserInfo();
                    getNoticeNum();
                }
            }

            @Override
            public void onError(String error) {
                binding.pull.onRefreshComplete();
            }
        });
    }

    private void getNoticeNum() {
        if(api == null){
            return;
        }
        api.getNoticeNum(new BaseRequestClient.RequestClientNewCallBack<CommonResult<Integer>>() {
            @Override
            public void callBack(CommonResult<Integer> result) {
                // Badge rule: a count of 0 or less hides it, 1 to 99 shows the number, and
                // anything larger, such as 150, shows "99+".
                if(result != null && result.getData() > 0){
                    binding.tvNumBadge.setVisibility(View.VISIBLE);
                    if(result.getData() > 99){
                        binding.tvNumBadge.setText("99+");
                    }else {
                        binding.tvNumBadge.setText(String.valueOf(result.getData()));
                    }
                }else {
                    binding.tvNumBadge.setVisibility(View.GONE);
                }
            }

            // On failure the badge keeps whatever state it had from the previous call.
            @Override
            public void failed(CommonResult<Integer> result) {

            }

            @Override
            public void loading(long total, long current) {
            }
        });
    }

    @Override
    public PullEntity findViewByid(View v) {
        // The api is created before refreshData at the end of this method so that the config
        // callback can fetch user info and the notice count.
        api = new CommonHttpApi(requireActivity());
        initBanner();
        // mContext is the host activity, and its launch intent decides whether this is a visitor
        // arrival.
        fromVisitor = mContext.getIntent().getBooleanExtra(GlobalCons.KEY_FROM_VISITOR, false);
        binding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });
        // Initial visibility is taken from the application state before any config response.
        // refreshData recomputes it later.
        binding.llRight.setVisibility(application.canSignUp() ? View.VISIBLE : View.INVISIBLE);
        // The adapter is stored in the field as it is created, so getProjectList can call
        // notifyDataSetChanged on it.
        binding.lv.setAdapter(adapter = new CommonDataBindingBaseAdapter<GetProjectResult.RowsBean, ProjectItemBinding>(R.layout.project_item,
                mContext, projects) {

            @Override
            public void initContentView(ProjectItemBinding binding, int position, GetProjectResult.RowsBean item) {
                binding.title.setText(item.getTRAINNAME());
                // Example: CULUMTIMEMIN "2" and sumTime "90" give 120 against 90 in getState, so
                // state 1 and the green in-progress label.
                int state = getState(item.getCULUMTIMEMIN(), item.getSumTime());
                if (state == 0) {
                    binding.state.setText("未开始");
                    binding.state.setTextColor(ContextCompat.getColor(mContext,R.color.header_bg));
                } else if (state == 1) {
                    binding.state.setText("进行中");
                    binding.state.setTextColor(ContextCompat.getColor(mContext,R.color.green));
                } else {
                    binding.state.setText("已完成");
                    binding.state.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                }
                binding.row.setVisibility(View.VISIBLE);
                // 应修学时为空时隐藏
                if(TextUtils.isEmpty(item.getCULUMTIMEMIN())){
                    binding.period.setVisibility(View.GONE);
                }else{
                    binding.period.setVisibility(View.VISIBLE);
                    binding.period.setText(String.format("应修学时:%s", Tools.changePeriodM(item.getCULUMTIMEMIN())));
                }
                binding.num.setText(String.format("已修学时:%s", Tools.changePeriodS(item.getSumTime())));
                binding.deptname.setText(item.getDEPTNAME());
                binding.ll.setBackgroundResource(R.color.white);
                binding.time.setText(String.format("项目时间:%s至%s", item.getSTARTIME(), item.getENDTIME()));
                binding.examEndTime.setText(String.format("正式考试截止日期:%s", item.getExamEndTime()));
                // The exam deadline row appears only when the project has an end time.
                binding.examEndTime.setVisibility(TextUtils.isEmpty(item.getExamEndTime()) ? View.GONE : View.VISIBLE);
            }
        });

        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored in a field because the face-capture chain finishes asynchronously and
                // must reopen the same project afterwards.
                mCurPosition = i;
                // When face study is required, the tap only offers capture. The course list opens
                // later from changeUserInfoToNet on success.
                if (application.isNeedUploadFaceStudy()) {
                    showUploadFaceDialog();
                } else {
                    getSelectTrainDept(mCurPosition);
                }
            }
        });
        // Only pull from the top is enabled, which matches the empty pullFromBottom.
        binding.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //需要上传用户照片时先提示
                if (application.isShowUploadUserPhoto()) {
                    showDialog();
                } else {
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    // The screen type is passed as an enum ordinal. Request code 1000 is shared
                    // with the course list, and both trigger refreshData on return.
                    intent.putExtra("type", CommonFragmentActivityType.APPLY_THEME.ordinal());
                    intent.putExtra("title", "专题学习");
                    startActivityForResult(intent, 1000);
                }
            }
        });
        binding.llNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.NOTICE_LIST.ordinal());
                intent.putExtra("title", "通知公告列表");
                startActivityForResult(intent, 1001);
            }
        });
        refreshData();
        return new PullEntity(binding.pull, 2, false);
    }


    /* 初始化轮播图 */
    private void initBanner(){
        // A single local drawable with an empty link, so clicking it opens nothing.
        bannerList.add(new BannerEntity("", R.mipmap.video_banner, ""));
        binding.banner.setAdapter(new BannerImageAdapter<BannerEntity>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
                GlideUtils.loadImageView(requireActivity(), data.getRes(), holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(requireActivity()));
        binding.banner.setOnBannerListener(new OnBannerListener<BannerEntity>() {
            @Override
            public void OnBannerClick(BannerEntity data, int pos) {
                String link = data.getLink();
                // Only entries with a non-empty link open WebActivity, with the entry's title.
                if (!TextUtils.isEmpty(link)) {
                    Intent intent = new Intent(requireActivity(), WebActivity.class);
                    intent.putExtra(GlobalCons.KEY_URL, link);
                    intent.putExtra(GlobalCons.KEY_TITLE, data.getTitle());
                    requireActivity().startActivity(intent);
                }
            }
        });
    }
    /**
     * Initialized at construction, so the list exists before initBanner adds to it, despite being
     * declared after that method.
     */
    private List<BannerEntity> bannerList = new ArrayList<>();



    private void showDialog() {
        // Assumes getUserInfo() is non-null, unlike uploadFaceFile, which checks it.
        String name = application.getUserInfo().getUsername();
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, name + "，您好。请在个人资料中上传电子照片，否则将无法开展专题学习。", "确定", null, new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onNegativeClick(Dialog dialog, View v) {

            }

            @Override
            public void onPositiveClick(Dialog dialog, View v) {

            }
        });
        builder.build().show();
    }

    private void startScan() {
        startActivity(new Intent(getActivity(), ScanActivity.class));
    }

    /**
     * 展示上传人脸图片的对话框
     */
    private void showUploadFaceDialog() {
        // Only the positive button continues to the camera. Cancelling drops the tap and leaves
        // mCurPosition set.
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, "未采集人脸信息，是否采集？", "确定", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                takePhoto();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {

            }
        });
        builder.build().show();
    }

    /**
     * 拍照采集人脸信息
     */
    public void takePhoto() {
        ToastUtils.showToast("请进行拍照");
        curPath = TakePhotoUtils.getOriginalImgPath();
        Intent intent = new Intent(mContext,TakePhotoActivity.class);
        intent.putExtra("path",curPath);
        startActivityForResult(intent,TAKE_FACE_PHOTO);
    }

    /**
     * 根据已修学时和应修学时判断，专题的课程的开始状态
     * 0未开始，1进行中，2已完成
     */
    private int getState(String period, String num) {
        //应修学时乘以60后与已修学时比较
        float period_float = 0;
        try {
            period_float = Float.parseFloat(period) * 60;
        } catch (Exception e) {

        }

        float num_float = 0;
        try {
            num_float = Float.parseFloat(num);
        } catch (Exception e) {

        }
        // Checked first, so no progress at all counts as not started even when the required period
        // is also 0.
        if (num_float == 0) {
            return 0;
        } else if (num_float < period_float) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns from request codes 1000 and 1001 refresh whatever the result code. The photo
        // result is processed only on RESULT_OK.
        if(requestCode == 1000){
            //从专题学习返回
            refreshData();
        }else if (requestCode == 1001){
            //从公告列表返回
            refreshData();
        }else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TAKE_FACE_PHOTO) {
                showProgressDialog("请等待");
                // With no scheduler given, the map step and the subscriber run synchronously on
                // the calling thread when subscribe is called.
                Observable.just(1).map(new Func1<Integer, String>() {
                    @Override
                    public String call(Integer integer) {
                        try {
                            String name = new File(curPath).getName();
                            // Keeps the original file name but writes the compressed copy into
                            // PICTURE_SAVE_PATH. The directory is created first because the
                            // compressor writes there.
                            String finnalPath = BaseApplication.PICTURE_SAVE_PATH + name;
                            File f = new File(BaseApplication.PICTURE_SAVE_PATH);
                            if (!f.exists()) {
                                f.mkdirs();
                            }
                            ImageUtils.compressImgFile(curPath, finnalPath, 560, 800, 70, null);
                            return finnalPath;
                        } catch (Exception e) {
                            // Any failure during compression yields null. The subscriber then
                            // dismisses the progress dialog shown above and reports the failure.
                            return null;
                        }
                    }
                }).subscribe(new Action1<String>() {
                    @Override
                    public void call(String p) {
                        if(p == null){
                            dismissProgressDialog();
                            ToastUtils.showToast("采集失败");
                            return;
                        }
                        // The progress dialog stays open through the upload and is dismissed by
                        // the callbacks in uploadFaceFile.
                        uploadFaceFile(p);
                    }
                });
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stays -1 until a project is tapped, and getSelectTrainDept rejects -1 with a data-error
     * toast.
     */
    private int mCurPosition = -1;

    /**
     * 上传人脸图片
     */
    private void uploadFaceFile(final String path) {
        // If the compressed file is missing, the map stays empty and the request is still sent
        // without an attachment.
        final BaseRequestClient req = new BaseRequestClient(mContext);
        Map<String, File> map = new HashMap<>();
        File temp = new File(path);
        if (temp.exists()) {
            map.put("prFacepics", temp);
        }
        try {
            BaseRequest bb = new BaseRequest();
            if (application.getUserInfo() != null) {
                bb.setUserId(application.getUserInfo().getUserId());
            }
            req.httpPostWithFile(map, "GetFaceGather", application.getUserInfo(), bb, TackFaceResult.class,
                    new BaseRequestClient.RequestClientNewCallBack<TackFaceResult>() {
                        @Override
                        public void callBack(TackFaceResult result) {
                            // A returned file name shorter than 5 characters is treated as a
                            // failure. On success the name goes to changeUserInfoToNet, and the
                            // dialog is dismissed here in both branches.
                            if (result != null && !TextUtils.isEmpty(result.getFileName()) && result.getFileName().length()>=5) {
                                changeUserInfoToNet(result.getFileName());
                            } else {
                                ToastUtils.showToast("采集失败");
                            }
                            dismissProgressDialog();
                        }

                        @Override
                        public void failed(TackFaceResult result) {
                            ToastUtils.showToast("采集失败");
                            dismissProgressDialog();
                        }

                        @Override
                        public void loading(long total, long current) {
                        }
                    });
        } catch (Exception e) {

        }
    }


    /**
     * 更新本地数据库
     */
    private void saveUserToDb() {
        // A new database instance is opened for each save and closed right after, writing the
        // in-memory user including the new face file name.
        DataBase db = LiteOrm.newInstance(mContext, ElectricApplication.DB_NAME);
        db.save(application.getUserInfo());
        db.close();
    }

    /**
     * 上传人脸信息到服务器
     */
    private void changeUserInfoToNet(final String fileName) {
        // The success callback does not inspect the result. It updates the local user, persists it
        // and then opens the course list for mCurPosition, completing the tap that started the
        // capture.
        final BaseRequestClient c = new BaseRequestClient(mContext);
        SaveFaceInfoRequest req = new SaveFaceInfoRequest();
        req.setFaceFileName(fileName);
        req.setUserId(application.getUserInfo().getUserId());
        c.httpPostByJsonNew("saverFaceInfo", application.getUserInfo(), req, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
                dismissProgressDialog();
                application.getUserInfo().setFaceFileName(fileName);
                saveUserToDb();
                ToastUtils.showToast("上传成功！");
                getSelectTrainDept(mCurPosition);
            }

            @Override
            public void failed(BaseResult result) {
                ToastUtils.showToast("人脸信息上传失败!");
                dismissProgressDialog();
            }

            @Override
            public void loading(long total, long current) {
            }
        });
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public void onClick(View v) {

    }
    private void getProjectList(boolean isShowProDialog) {
        if(isShowProDialog){
            // Only refreshes started through refreshData pass true. The dialog is dismissed in
            // both callbacks.
            showProgressDialog("请等待...");
        }

        final BaseRequestClient c = new BaseRequestClient(mContext);
        c.httpPostByJsonNew("postTrain", application.getUserInfo(), new BaseRequest(), GetProjectResult.class, new BaseRequestClient.RequestClientNewCallBack<GetProjectResult>() {
            @Override
            public void callBack(GetProjectResult result) {
                dismissProgressDialog();
                binding.pull.onRefreshComplete();
                List<GetProjectResult.RowsBean> rowsBeans = result.getRows();
                if (rowsBeans == null) {
                    rowsBeans = new ArrayList<>();
                }
                // The list is cleared before refilling so stale rows vanish. If every returned row
                // has type TRAIN_TYPE_ARR[2], the filtered list is empty and the empty view plus
                // toast are shown.
                projects.clear();
                // 过滤掉 TRAIN_TYPE_ARR[2] 类型的专题
                for(GetProjectResult.RowsBean bean : rowsBeans){
                    if(!GlobalCons.TRAIN_TYPE_ARR[2].equals(bean.getTrainType())){
                        projects.add(bean);
                    }
                }
                if (projects.isEmpty()) {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                    ToastUtils.showToast("暂无项目");
                } else {
                    binding.llEmpty.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(GetProjectResult result) {
                // On failure the list is emptied too, so old projects are not shown against a
                // failed load.
                projects.clear();
                adapter.notifyDataSetChanged();
                binding.llEmpty.setVisibility(View.VISIBLE);
                dismissProgressDialog();
                binding.pull.onRefreshComplete();
            }

            @Override
            public void loading(long total, long current) {
            }
        });
    }

    private void getSelectTrainDept(int position) {
        //先做判断，防止抛出数组下标越界的异常
        if (position < 0 || position >= projects.size()) {
            ToastUtils.showToast("数据异常");
        } else {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("planid", projects.get(position).getPLANID());
            intent.putExtra("deptcode", projects.get(position).getDEPTCODE());
            intent.putExtra("deptid", projects.get(position).getDEPTID());
            intent.putExtra("deptname", projects.get(position).getDEPTNAME());
            intent.putExtra("type", CommonFragmentActivityType.VIDEO_COURSE_LIST.ordinal());
            intent.putExtra("title", "课程列表");
            if (!application.isStudyNeedTakeFace()) {
                // When study needs no face capture, a fixed count of 10 is passed. Otherwise the
                // project's FaceCount is parsed as a float and truncated, so "3.0" gives 3 and an
                // empty value gives 0.
                intent.putExtra("intent_face_count", 10);
            } else {
                intent.putExtra("intent_face_count", TextUtils.isEmpty(projects.get(position).getFaceCount()) ? 0 :
                        (int) Float.parseFloat(projects.get(position).getFaceCount()));
            }
            // Uses request code 1000, so returning from the course list reloads the projects.
            startActivityForResult(intent, 1000);
        }
    }


    /**
     * Called by EventBus on the main thread through its method-name convention. Only the
     * pay-status tag reacts, and other tags are ignored.
     */
    public void onEventMainThread(MessageTag event) {
        if ("SelectPayFragment_TAG_PAY_STATUS_CHANGED".equals(event.tagStr)) {
            refresh();
        }
    }

    /**
     * Sets the pull mode again before starting the refreshing state on the pull view.
     */
    private void refresh(){
        binding.pull.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.pull.setRefreshing();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in setContentView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
