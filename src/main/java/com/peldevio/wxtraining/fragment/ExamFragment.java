/*
 * Runs one exam paper read from the local database, either as a timed attempt or as a read-only
 * review of a finished one. findViewById loads and renumbers the topics, groups them into pager
 * pages and builds the answer card; in an attempt it then fetches the time limit and pass mark,
 * optionally runs up to three face-compare photo attempts, and starts a one-second countdown.
 * EventBus events refresh the card or move the pager to the next page. Submitting, by the button
 * or when the countdown reaches zero, scores the topics, posts the records, rewrites the stored
 * paper with the answers and opens the grade screen.
 */
package com.peldevio.wxtraining.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.cameraview.TakePhotoActivity;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.wxtraining.adapter.QuestionFragmentPagerAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.CommitDialogBinding;
import com.peldevio.wxtraining.databinding.ViewTestNumItemBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.SaveApkrecountEntity;
import com.peldevio.wxtraining.model.request.CompareFaceRequest;
import com.peldevio.wxtraining.model.request.GetExamInfoRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.CommitTopicRequest;
import com.peldevio.wxtraining.model.result.EventUpdateRecycler;
import com.peldevio.wxtraining.model.result.GetExamInfoResult;
import com.peldevio.wxtraining.model.result.GetImitateResult;
import com.peldevio.wxtraining.model.result.Option;
import com.peldevio.wxtraining.model.result.TackFaceResult;
import com.peldevio.wxtraining.model.result.Topic;
import com.peldevio.wxtraining.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import de.greenrobot.event.EventBus;

/**
 * 考试答题（倒计时、交卷）与试卷回看（查看试卷 / 查看错题）
 */
public class ExamFragment extends ElectricBaseFragment {
    private static final String LOOK_PAPER = "查看试卷";
    private static final String LOOK_ERROR = "查看错题";
    private CommonFragmentActivity activity;
    /**
     * The host's "intent" extra; when it equals LOOK_PAPER or LOOK_ERROR it selects review mode
     * and becomes the title, and it is passed to both pager adapter constructors.
     */
    private String intent;
    /**
     * Passed to the pager adapter, the exam-info and submit requests and the grade screen; a value
     * of 1 outside review makes isOfficialExam true, which hides right and wrong on the card.
     */
    private int examType;
    /**
     * When true, the countdown starts only after a successful face compare.
     */
    private boolean needFace;
    /**
     * Topics in page order with ids renumbered 1..n; shared by the card, the counts, the scoring
     * and saveAnswers.
     */
    private final ArrayList<Topic> topics = new ArrayList<>();
    // 每道题所在的页
    private int[] pageOf;
    private ViewPager vpQuestion;
    private TextView tvCard;
    private RecyclerView rvCard;
    private View llProgress, pb, reload;
    private CommonDataBindingRecyclerAdapter cardAdapter;
    /**
     * Both are in seconds; totalTime comes from GetExamInfo and leftTime counts down from it, so
     * their difference is the time used that is sent on submit.
     */
    private int totalTime, leftTime;
    /**
     * Pass mark parsed from GetExamInfo; a score at or above it sets isQualified.
     */
    private float passLine;
    /**
     * Set for the whole of a submit and cleared only on failure, so the timer and the button
     * cannot both post CommitTopic.
     */
    private boolean submitting;
    /**
     * Counts failed face attempts across retries; the third failure ends the exam.
     */
    private int faceFailCount;
    /**
     * Path the camera screen writes the photo to; compareFace reads it from here.
     */
    private String facePath;
    /**
     * Drives the countdown by posting tick one second apart; removing tick from it stops the
     * clock, which both commit and onDestroy do.
     */
    private final Handler timer = new Handler();
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decrement before display, so the first tick after 60 shows 00:59 and the tick that
            // reaches 0 shows 00:00 before submitting.
            leftTime--;
            showTime();
            if (leftTime > 0) {
                timer.postDelayed(this, 1000);
            } else {
                ToastUtils.showToast("考试时间到，自动交卷");
                // Nothing is reposted at zero, so the clock stays stopped.
                commit();
            }
        }
    };

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host is cast to CommonFragmentActivity; its title view, callback setter, isBack flag
        // and finish are used throughout.
        activity = (CommonFragmentActivity) getActivity();
        return inflater.inflate(R.layout.fragment_exam, container, false);
    }

    @Override
    public void findViewById(View v) {
        // Extras come from the host activity's intent, not fragment arguments; when absent the
        // defaults give a non-official attempt without a face check.
        intent = mContext.getIntent().getStringExtra("intent");
        examType = mContext.getIntent().getIntExtra("examType", 0);
        needFace = mContext.getIntent().getBooleanExtra("needFace", false);
        vpQuestion = v.findViewById(R.id.vp_question_text);
        tvCard = v.findViewById(R.id.ly_open_bottom);
        rvCard = v.findViewById(R.id.recycle_view);
        llProgress = v.findViewById(R.id.ll_progress);
        pb = v.findViewById(R.id.pb);
        reload = v.findViewById(R.id.reload);
        View btnCommit = v.findViewById(R.id.btn_finish_test);
        tvCard.setOnClickListener(this);
        btnCommit.setOnClickListener(this);
        reload.setOnClickListener(this);
        // Topics must be loaded before initPager, which sizes pageOf and the adapters from them.
        loadTopics();
        // An empty list (no stored paper, no rows, or no topics left in error review) closes the
        // screen before any pager or request is set up, which also keeps commit's topics.get(0)
        // valid.
        if (topics.isEmpty()) {
            ToastUtils.showToast("暂无考试题目");
            mContext.finish();
            return;
        }
        initPager();
        // Review hides submit and the loading area and never fetches exam info, so the countdown
        // never starts.
        if (isReview()) {
            btnCommit.setVisibility(View.GONE);
            llProgress.setVisibility(View.GONE);
            setTitle(intent);
        } else {
            // The host's callback opens the exit dialog; confirming it finishes without
            // submitting.
            activity.setmCallBack(() -> showCommitDialog(true));
            getExamInfo();
        }
    }

    /**
     * True only for the two review labels; any other value, null included, means a live attempt.
     */
    private boolean isReview() {
        return LOOK_PAPER.equals(intent) || LOOK_ERROR.equals(intent);
    }

    /**
     * 从数据库读出试卷，题号按页序重排为1..n（答题页以id-1为答题卡下标、以id为下一页）
     */
    private void loadTopics() {
        DataBase dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        ArrayList<GetImitateResult> papers = dataBase.query(new QueryBuilder<>(GetImitateResult.class));
        // With no stored paper the topic list stays empty and findViewById closes the screen.
        if (papers.isEmpty() || papers.get(0).getRows() == null) {
            return;
        }
        for (Topic topic : papers.get(0).getRows()) {
            // Review re-derives done, right and checked options from the stored answer before
            // filtering, so error review judges by the recorded answer rather than by stored
            // flags.
            if (isReview()) {
                markAnswer(topic);
            }
            // Error review keeps every topic not marked right, unanswered ones included; other
            // modes keep all.
            if (!LOOK_ERROR.equals(intent) || topic.getIsRight() != 1) {
                topics.add(topic);
            }
        }
        for (int i = 0; i < topics.size(); i++) {
            topics.get(i).setId(i + 1);
        }
    }

    /**
     * 回看时由作答记录（如"A|C|"）还原选中项和对错
     */
    private void markAnswer(Topic topic) {
        // Separators are stripped before comparing: a stored "A|C|" and a key of "A|C" both become
        // "AC", so the topic counts as right; an empty answer is neither done nor right.
        String answer = topic.getAnswer() == null ? "" : topic.getAnswer().replace("|", "").trim();
        topic.setIsDone(answer.isEmpty() ? 0 : 1);
        topic.setIsRight(!answer.isEmpty() && answer.equals(String.valueOf(topic.getTestKey()).replace("|", "")) ? 1 : 0);
        if (topic.getOptions() != null) {
            for (Option option : topic.getOptions()) {
                // An option is checked when its letter occurs anywhere in the stripped answer, so
                // "AC" checks A and C.
                option.setIsChecked(answer.contains(option.getLetter()) ? 1 : 0);
            }
        }
    }

    private void initPager() {
        // 案例题（同一CASEID的连续题目）合为一页
        ArrayList<ArrayList<Topic>> pages = new ArrayList<>();
        // pageOf[i] is the page of topic i; without case topics it is just i.
        pageOf = new int[topics.size()];
        boolean hasCase = false;
        for (int i = 0; i < topics.size(); i++) {
            String caseId = topics.get(i).getCASEID();
            hasCase |= !TextUtils.isEmpty(caseId);
            // Only an adjacent topic with the same non-empty CASEID joins the current page;
            // CASEIDs null, c1, c1, c2 give pages [0], [1,2], [3] and pageOf 0,1,1,2.
            if (i > 0 && !TextUtils.isEmpty(caseId) && caseId.equals(topics.get(i - 1).getCASEID())) {
                pages.get(pages.size() - 1).add(topics.get(i));
            } else {
                ArrayList<Topic> page = new ArrayList<>();
                page.add(topics.get(i));
                pages.add(page);
            }
            pageOf[i] = pages.size() - 1;
        }
        // The page-list constructor is used only when some topic has a CASEID; otherwise the
        // adapter gets the flat topic list, one topic per page.
        vpQuestion.setAdapter(hasCase ? new QuestionFragmentPagerAdapter(getChildFragmentManager(), intent, examType, pages)
                : new QuestionFragmentPagerAdapter(getChildFragmentManager(), topics, intent, examType));
        vpQuestion.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Repaint the card so the current-page highlight and the position text follow
                // swipes.
                updateCard();
            }
        });
        // Six question numbers per row.
        rvCard.setLayoutManager(new GridLayoutManager(mContext, 6));
        cardAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {
            @Override
            public <T extends ViewDataBinding> void initContentView(T binding, int position) {
                TextView tvNum = ((ViewTestNumItemBinding) binding).tvNum;
                // Cells are per topic, not per page, so every unanswered topic of a case page
                // shows as current together.
                Topic topic = topics.get(position);
                tvNum.setText(String.format(Locale.CHINA, "%d", position + 1));
                if (topic.getIsDone() == 1) {
                    // 正式考试中不显示对错，已答题一律标绿
                    tvNum.setBackgroundResource(isOfficialExam() || topic.getIsRight() == 1
                            ? R.drawable.test_question_right : R.drawable.test_question_wrong);
                } else {
                    // Unanswered cells on the shown page use the current style, and the rest use
                    // the not-done style.
                    tvNum.setBackgroundResource(pageOf[position] == vpQuestion.getCurrentItem()
                            ? R.drawable.test_question_now : R.drawable.test_question_undo);
                }
                tvNum.setOnClickListener(v -> {
                    // Jump without animation to the topic's page and hide the card.
                    vpQuestion.setCurrentItem(pageOf[position], false);
                    rvCard.setVisibility(View.GONE);
                });
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T headView) {
            }

            @Override
            public int getItemCount() {
                // One cell per topic, read live from topics.
                return topics.size();
            }
        };
        rvCard.setAdapter(cardAdapter);
        updateCard();
    }

    private boolean isOfficialExam() {
        // Reviewing an official exam still shows right and wrong colors.
        return examType == 1 && !isReview();
    }

    private void updateCard() {
        // The card position is that of the first topic on the current page; with pageOf 0,1,1,2 on
        // page 1 it reads 2 of 4. The scan ends because every page holds at least one topic.
        int first = 0;
        while (pageOf[first] != vpQuestion.getCurrentItem()) {
            first++;
        }
        int done = 0;
        for (Topic topic : topics) {
            // isDone is 0 or 1, so the sum is the answered count.
            done += topic.getIsDone();
        }
        tvCard.setText(String.format(Locale.CHINA, "已答%d题    答题卡 %d/%d", done, first + 1, topics.size()));
        // Full rebind, since a page change moves the highlight and an answer changes a cell's
        // color.
        cardAdapter.notifyDataSetChanged();
    }

    private void setTitle(String title) {
        // The host's title view may be absent, in which case neither the title nor the countdown
        // is shown.
        if (activity.tv_title != null) {
            activity.tv_title.setText(title);
        }
    }

    private void showTime() {
        // Minutes and seconds from leftTime: 125 shows 02:05, and 5400 shows 90:00 because minutes
        // are not split into hours.
        setTitle(String.format(Locale.CHINA, "倒计时 %02d:%02d", leftTime / 60, leftTime % 60));
    }

    /**
     * 取考试时长和及格分
     */
    private void getExamInfo() {
        pb.setVisibility(View.VISIBLE);
        reload.setVisibility(View.GONE);
        GetExamInfoRequest request = new GetExamInfoRequest();
        request.setExamType(examType);
        // The signed-in user's plan id selects the exam.
        request.setPlanId(application.getUserInfo().getPlanid());
        new BaseRequestClient(mContext).httpPostByJsonNew("GetExamInfo", application.getUserInfo(), request, GetExamInfoResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetExamInfoResult>() {
                    @Override
                    public void callBack(GetExamInfoResult result) {
                        // Skip if the screen is gone by the time the response arrives.
                        if (!activityAvailable()) return;
                        try {
                            // setExamTime / setPassline 会追加"分钟" / "分"
                            totalTime = (int) (Float.parseFloat(result.getExamTime().replace("分钟", "")) * 60);
                            passLine = Float.parseFloat(result.getPassline().replace("分", ""));
                        } catch (Exception e) {
                            // Any parse problem, null fields included, leads to the reload path
                            // below.
                            totalTime = 0;
                        }
                        // A zero or negative time is handled like a failed request: progress
                        // hidden, reload shown.
                        if (totalTime <= 0) {
                            failed(result);
                            return;
                        }
                        // The clock is set here but runs only after startExam, which follows the
                        // face check when one is needed.
                        leftTime = totalTime;
                        if (needFace) {
                            ToastUtils.showToast("请拍照进行人脸比对");
                            takePhoto();
                        } else {
                            startExam();
                        }
                    }

                    @Override
                    public void loading(long count, long current) {
                    }

                    @Override
                    public void failed(GetExamInfoResult result) {
                        if (!activityAvailable()) return;
                        pb.setVisibility(View.GONE);
                        // Reload retries getExamInfo through onClick.
                        reload.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void startExam() {
        // Hide the loading area and show the full time at once, a second before the first tick.
        llProgress.setVisibility(View.GONE);
        showTime();
        timer.postDelayed(tick, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_open_bottom:
                // Toggle the answer card.
                rvCard.setVisibility(rvCard.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.btn_finish_test:
                // With time left, ask first; once leftTime is 0, submit without asking.
                if (leftTime > 0) {
                    showCommitDialog(false);
                } else {
                    commit();
                }
                break;
            case R.id.reload:
                getExamInfo();
                break;
        }
    }

    /**
     * 交卷确认；exit为true时是中途退出考试
     */
    private void showCommitDialog(final boolean exit) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.commit_dialog, null);
        CommitDialogBinding binding = DataBindingUtil.bind(root);
        dialog.setContentView(root);
        // undone counts the topics whose isDone is 0.
        int undone = 0;
        for (Topic topic : topics) {
            undone += 1 - topic.getIsDone();
        }
        // The exit text takes precedence; on submit with nothing unanswered, the dialog layout's
        // own message stays.
        if (exit) {
            binding.message.setText("考试尚未交卷，退出后本次答题不保存，确定退出吗？");
        } else if (undone > 0) {
            binding.message.setText(String.format(Locale.CHINA, "您还有%d道题未作答，确定交卷吗？", undone));
        }
        binding.cancle.setOnClickListener(v -> dialog.dismiss());
        binding.sure.setOnClickListener(v -> {
            dialog.dismiss();
            // Leaving clears the host's isBack flag before finishing, as the other finish paths
            // here do, and sends nothing.
            if (exit) {
                activity.isBack = false;
                activity.finish();
            } else {
                commit();
            }
        });
        dialog.show();
    }

    /**
     * 交卷：按100分折算得分，提交作答记录，成功后存库并打开成绩页
     */
    private void commit() {
        // Guards against the button and the timer both submitting.
        if (submitting) return;
        submitting = true;
        // Stop the clock so leftTime, and with it the time used, is frozen while the request runs.
        timer.removeCallbacks(tick);
        int right = 0;
        ArrayList<SaveApkrecountEntity> records = new ArrayList<>();
        for (Topic topic : topics) {
            // Only topics that are answered and right score.
            right += topic.getIsDone() == 1 && topic.getIsRight() == 1 ? 1 : 0;
            SaveApkrecountEntity entity = new SaveApkrecountEntity();
            entity.setQid(topic.getQuesId());
            // An empty answer is sent as a single space.
            entity.setAnswer(TextUtils.isEmpty(topic.getAnswer()) ? " " : topic.getAnswer());
            // 1 or 0 for answered topics, 2 for unanswered ones.
            entity.setWrongOrRight(topic.getIsDone() == 1 ? topic.getIsRight() : 2);
            records.add(entity);
        }
        // Score out of 100: 45 right of 50 gives 90.0, and 1 of 3 gives about 33.33.
        final float score = right * 100f / topics.size();
        final String point = Tools.Removezero(String.valueOf(score));
        // Seconds spent; a total of 5400 with 1200 left sends 4200.
        final int useTime = totalTime - leftTime;
        final boolean noError = right == topics.size();
        CommitTopicRequest request = new CommitTopicRequest();
        request.setUserId(application.getUserInfo().getUserId());
        // The exam id comes from the first topic's CURRNO; the list is not empty here.
        request.setExamId(topics.get(0).getCURRNO());
        request.setSaveType(examType);
        request.setProjectId(application.getUserInfo().getPlanid());
        request.setPoint(point);
        request.setTime(useTime);
        request.setTopics(records);
        showProgressDialog("正在交卷");
        new BaseRequestClient(mContext).httpPostByJsonNew("CommitTopic", application.getUserInfo(), request, BaseResult.class,
                new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        // The stored paper is replaced only on this success path, so a failed
                        // submit leaves it as it was.
                        saveAnswers();
                        Intent grade = new Intent(application, CommonFragmentActivity.class);
                        grade.putExtra("title", "考试成绩");
                        grade.putExtra("type", CommonFragmentActivityType.Exam_Grade.ordinal());
                        grade.putExtra("examType", examType);
                        // Compared with the float score, not with the formatted point string.
                        grade.putExtra("isQualified", score >= passLine);
                        grade.putExtra("totalScore", point);
                        grade.putExtra("time", useTime);
                        grade.putExtra("NoError", noError);
                        startActivity(grade);
                        activity.isBack = false;
                        activity.finish();
                    }

                    @Override
                    public void loading(long count, long current) {
                    }

                    @Override
                    public void failed(BaseResult result) {
                        // A failed submit only restores state; the records are rebuilt from topics
                        // on the next try.
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        submitting = false;
                        // 未超时则继续计时，可再次交卷
                        if (leftTime > 0) {
                            timer.postDelayed(tick, 1000);
                        }
                    }
                });
    }

    /**
     * 作答结果写回数据库，供成绩页打开的查看试卷 / 查看错题使用
     */
    private void saveAnswers() {
        // All three tables are dropped so the new paper is the only row and loadTopics, which
        // reads the first paper, finds it.
        DataBase dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        dataBase.dropTable(new GetImitateResult());
        dataBase.dropTable(new Topic());
        dataBase.dropTable(new Option());
        GetImitateResult paper = new GetImitateResult();
        // The topics carry this attempt's answers, flags and renumbered ids.
        paper.setRows(topics);
        dataBase.insert(paper);
    }

    private void takePhoto() {
        // A new path for each attempt, read back by compareFace.
        facePath = TakePhotoUtils.getOriginalImgPath();
        Intent photo = new Intent(mContext, TakePhotoActivity.class);
        photo.putExtra("path", facePath);
        // Request code 2000 is matched in onActivityResult.
        startActivityForResult(photo, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000) {
            // Any result other than OK, a cancelled camera included, counts as a failed attempt.
            if (resultCode == Activity.RESULT_OK) {
                compareFace();
            } else {
                faceFailed();
            }
        }
    }

    /**
     * 考前人脸比对
     */
    private void compareFace() {
        showProgressDialog("请等待");
        CompareFaceRequest request = new CompareFaceRequest();
        request.setThemeId(application.getUserInfo().getPlanid());
        request.setFaceFileName(application.getUserInfo().getFaceFileName());
        request.setUserId(application.getUserInfo().getUserId());
        request.setDeptId(application.getUserInfo().getDeptId());
        // Per-organisation setting taken from the application object; the face type and practice
        // flag are constant here.
        request.setIsExamFaceToApp(application.trainOrgConfig.getIsExamFaceToApp());
        request.setFaceType(1);
        request.setIsPracticeToFace("0");
        try {
            // The photo is compressed into a copy with the same file name under the app's picture
            // folder, and that copy is uploaded.
            File dir = new File(BaseApplication.PICTURE_SAVE_PATH);
            dir.mkdirs();
            File face = new File(dir, new File(facePath).getName());
            ImageUtils.compressImgFile(facePath, face.getPath(), 560, 800, 70, null);
            Map<String, File> files = new HashMap<>();
            files.put("FacetoFaces", face);
            new BaseRequestClient(mContext).httpPostWithFile(files, "postFaceCompare", application.getUserInfo(), request, TackFaceResult.class,
                    new BaseRequestClient.RequestClientNewCallBack<TackFaceResult>() {
                        @Override
                        public void callBack(TackFaceResult result) {
                            if (!activityAvailable()) return;
                            // A response without a file name counts as a failed compare.
                            if (TextUtils.isEmpty(result.getFileName())) {
                                faceFailed();
                                return;
                            }
                            // Only success starts the countdown, so time spent on the face check
                            // is not counted against the exam.
                            dismissProgressDialog();
                            ToastUtils.showToast("验证成功");
                            startExam();
                        }

                        @Override
                        public void loading(long count, long current) {
                        }

                        @Override
                        public void failed(TackFaceResult result) {
                            if (activityAvailable()) faceFailed();
                        }
                    });
        } catch (Exception e) {
            // A failure while compressing or building the upload counts as one failed attempt.
            faceFailed();
        }
    }

    private void faceFailed() {
        dismissProgressDialog();
        // Pre-increment: the first and second failures retake the photo and the third leaves, so
        // there are at most three attempts.
        if (++faceFailCount < 3) {
            ToastUtils.showToast("验证失败，请再次进行人脸比对");
            takePhoto();
        } else {
            ToastUtils.showToast("验证失败");
            // Leave without submitting.
            activity.isBack = false;
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the view exists, so the handlers check cardAdapter and
        // pageOf before use.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop the countdown so tick cannot fire or submit after the fragment is destroyed.
        timer.removeCallbacks(tick);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 答题后刷新答题卡（对错取自题目本身）
     */
    public void onEventMainThread(EventUpdateRecycler update) {
        // Null until initPager runs, for example when the paper was empty.
        if (cardAdapter != null) {
            updateCard();
        }
    }

    /**
     * 答题页发来已答题的题号，即下一题的下标
     */
    public void onEventMainThread(Integer next) {
        // Because ids run 1..n, the answered topic's id is the index of the next topic; the last
        // topic's id equals the size and moves nothing.
        if (pageOf != null && next < topics.size()) {
            vpQuestion.setCurrentItem(pageOf[next]);
        }
    }
}
