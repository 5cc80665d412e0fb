/*
 * Displays one question in a fragment: its stem, its answer options and any attached pictures,
 * plus the analysis whenever a live exam is not running. Options appear as list rows, or as
 * stacked WebView rows when the topic is flagged as HTML. lazyLoad reads the topic, intent and
 * exam type from the arguments built by newInstance and then renders everything. Taps reach
 * itemClick for option rows and onClick for the multi-choice confirm button; both change the
 * Option and Topic objects in place, post EventBus events and redraw the option markers through
 * showItem. Text holding {...} picture markers goes through replace, which returns its result in
 * the shared tempTitle field, so each caller resets that field and reads it at once.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentImitateQuestionBinding;
import com.peldevio.wxtraining.databinding.GradviewItemBinding;
import com.peldevio.wxtraining.databinding.ViewChoiceItemBinding;
import com.peldevio.wxtraining.model.result.EventUpdateRecycler;
import com.peldevio.wxtraining.model.result.Option;
import com.peldevio.wxtraining.model.result.Topic;
import com.peldevio.wxtraining.utils.ScreenUtils;
import com.peldevio.wxtraining.utils.Tools;
import com.peldevio.wxtraining.widget.NoScrollGridView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Create instances through newInstance, because lazyLoad reads the arguments bundle without a null
 * check.
 */
public class ExamQuestionFragment extends ElectricBaseFragment {
    private ArrayList<Option> answerList = new ArrayList<>();
    private Topic topic;
    private int examType;
    private CommonDataBindingBaseAdapter mAdapter;
    private CommonFragmentActivity activity;
    /**
     * Choice-letter views of the HTML option rows, kept in the same order as answerList;
     * notifyLinearLayout pairs the two lists by index.
     */
    private ArrayList<TextView> tvList = new ArrayList<TextView>();
    /**
     * Mode string from the arguments; the values 查看试卷 and 查看错题 are compared throughout to switch
     * to review behaviour.
     */
    private String intent;
    private FragmentImitateQuestionBinding binding;
    /**
     * Output slot of replace; showItemPhoto, showAnalysis and showTitle each overwrite it, so it
     * must be read right after the replace call that filled it.
     */
    private String tempTitle;
    /**
     * Runs on the thread that created the fragment and ignores the message code; it only posts the
     * topic id, boxed as an Integer event, once the delay set by the answer paths has passed.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            EventBus.getDefault().post(Integer.parseInt(topic.getId() + ""));
        }
    };


    private static final String INTENT = "intent";
    private static final String TOPIC = "topic";
    private static final String EXAM_TYPE = "examType";

    /**
     * Called from setContentView after binding is inflated; it also reads activity.rememberMode,
     * so onCreate must already have set activity.
     */
    protected void lazyLoad() {
        intent = getArguments().getString(INTENT);

        examType = getArguments().getInt(EXAM_TYPE, 0);
        topic = (Topic) getArguments().getSerializable(TOPIC);

        showTitle();
        if ("多选".equals(topic.getTestType())) {
            // Reduces to "official exam, or the topic is still unanswered", so the confirm button
            // stays available during an exam even after an answer exists.
            if (isOfficialExam() || !isOfficialExam() && topic.getIsDone() == 0) {
                binding.tvSure.setVisibility(View.VISIBLE);
                binding.tvSure.setOnClickListener(this);
            } else {
                binding.tvSure.setVisibility(View.GONE);
            }
        } else {
            binding.tvSure.setVisibility(View.GONE);
        }

        if ("查看试卷".equals(intent)) {
            binding.tvSure.setVisibility(View.GONE);
        }
        // Remember mode, paper review and already-answered topics show the analysis straight away;
        // otherwise the analysis text and its picture grid stay hidden until an answer is given.
        if (activity.rememberMode || "查看试卷".equalsIgnoreCase(intent)) {
            showAnalysis();
        } else {
            if (topic.getIsDone() == 1) {
                showAnalysis();
            } else {
                binding.analysis.setVisibility(View.GONE);
                binding.gwAnalysis.setVisibility(View.GONE);
            }
        }
        answerList = topic.getOptions();

        if (answerList != null && answerList.size() != 0) {
            // HTML options bypass the list adapter: each one is inflated and added to answerLl by
            // hand, so later refreshes go through tvList instead of mAdapter.
            if (topic.getIsHasHtml() == 1) {//是HTML格式
                for (int i = 0; i < answerList.size(); i++) {
                    final Option option = answerList.get(i);
                    //答案选项
                    FrameLayout answerWebView = (FrameLayout) View.inflate(mContext, R.layout.webview_choice_item, null);
                    //答案为HTML格式，所以此处需要使用WebView展示出来
                    WebView webView = (WebView) answerWebView.findViewById(R.id.webview);
                    //网页的点击事件要作为按钮的点击事件
                    View view_webview = answerWebView.findViewById(R.id.view_webview);
                    // A transparent overlay takes the touch that the WebView would otherwise
                    // consume and forwards it to the row's own click listener.
                    view_webview.setOnClickListener(v -> answerWebView.performClick());
                    // A 20dp spacer comes before every HTML option row, including the first.
                    View view = new View(mContext);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 20));
                    view.setLayoutParams(params);
                    binding.answerLl.addView(view);
                    binding.answerLl.addView(answerWebView);
                    final TextView ivChoiceId = (TextView) answerWebView.findViewById(R.id.iv_choice_id);
                    showItem(option, ivChoiceId);
                    tvList.add(ivChoiceId);
                    // The tag stores the option index so the shared click lambda can pass it to
                    // itemClick.
                    answerWebView.setTag(i);//给根布局标记位置
                    showItemPhoto(option.getContent(), null, webView, (NoScrollGridView) answerWebView.findViewById(R.id.gridView));
                    answerWebView.setOnClickListener(v -> itemClick((int) v.getTag()));
                }

            } else {
                // Assigning mAdapter here is what makes the later refresh calls use
                // notifyDataSetChanged instead of notifyLinearLayout.
                binding.answerLv.setAdapter(mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, answerList) {
                    @Override
                    public void initContentView(ViewChoiceItemBinding binding, int position, Option item) {
                        binding.ivChoiceId.setText(item.getLetter());
                        showItemPhoto(item.getContent(), binding.tvChoiceText, null, binding.gridView);
                        showItem(item, binding.ivChoiceId);
                    }
                });
            }

            binding.answerLv.setOnItemClickListener((parent, view, position, id) -> itemClick(position));
        }
    }


    /**
     * 判断是否为考试状态
     */
    public boolean isOfficialExam() {
        // True only when examType is 1 and the intent is neither review string; a review intent
        // therefore overrides examType 1.
        return (!"查看试卷".equals(intent) && !"查看错题".equals(intent) && examType == 1);
    }

    /**
     * 条目点击事件
     */
    private void itemClick(int posion) {
        // Review and remember modes ignore option taps entirely, including the refresh at the end.
        if (!"查看试卷".equals(intent) && !activity.rememberMode) {
            if (isOfficialExam() || (!isOfficialExam() && topic.getIsDone() == 0)) {
                if (!"多选".equals(topic.getTestType())) {//单选
                    //点击的是正式考试或者没有选过此项
                    if (isOfficialExam() || (!isOfficialExam() && answerList.get(posion).getIsChecked() == 0)) {
                        for (int i = 0; i < answerList.size(); i++) {
                            answerList.get(i).setIsChecked(0);
                        }
                        answerList.get(posion).setIsChecked(1);
                        topic.setIsDone(1);
                        // Answers are stored as letters each followed by a pipe, so choosing B
                        // stores "B|".
                        topic.setAnswer(answerList.get(posion).getLetter() + "|");
                        // Only the first entry of the pipe-separated key is compared; a key of
                        // "C|" with choice C gives isRight 1.
                        topic.setIsRight(answerList.get(posion).getLetter().equals(topic.getTestKey().split("[|]")[0]) ? 1 : 0);


                        if (answerList.get(posion).getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                            // The event carries one less than the topic id, the correctness flag
                            // and the chosen answer string.
                            EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" + (topic.getId() - 1)), answerList.get(posion).getLetter() + "|"));
                        } else {
                            EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + (topic.getId() - 1)), answerList.get(posion).getLetter() + "|"));
                        }

                        // The delayed message makes mHandler post the topic id one second after
                        // the answer.
                        mHandler.sendEmptyMessageDelayed(100, 1000);
                        EventBus.getDefault().post("settime");
                        showAnalysis();
                    }
                } else {//多选

                    //先将是否被选择状态修改
                    if (answerList.get(posion).getIsChecked() == 0) {
                        answerList.get(posion).setIsChecked(1);
                    } else {
                        answerList.get(posion).setIsChecked(0);
                    }
                    //把所有选中的答案进行拼接
                    if (isOfficialExam()) {//考试状态

                        // Collects the checked letters in list order: with A and C checked the
                        // answer becomes "A|C|".
                        String testAnswer = "";
                        for (int i = 0; i < answerList.size(); i++) {
                            if (answerList.get(i).getIsChecked() == 1) {
                                testAnswer += (answerList.get(i).getLetter() + "|");
                            }
                        }
                        // Unchecking every option returns the topic to the unanswered state with a
                        // null answer.
                        if (TextUtils.isEmpty(testAnswer)) {
                            topic.setIsDone(0);
                            topic.setIsRight(0);
                            topic.setAnswer(null);
                        } else {
                            topic.setIsDone(1);
                            topic.setIsRight(getRightOrError(topic.getTestKey(), testAnswer));
                            topic.setAnswer(testAnswer);
                        }


                        // The event's correctness flag compares the tapped letter with the first
                        // key entry, whether the tap checked or unchecked it.
                        if (answerList.get(posion).getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                            EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" + (topic.getId() - 1)), answerList.get(posion).getLetter() + "|"));
                        } else {
                            EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + (topic.getId() - 1)), answerList.get(posion).getLetter() + "|"));
                        }
                    }
                }
            }
            // Redraws every option marker so that check states and right or wrong colouring follow
            // the changes above.
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
            else
                notifyLinearLayout(tvList);
        }
    }

    /**
     * With a pipe in the key, the answer must match it exactly: key "A|C|" against "A|C|" gives 1.
     * Without a pipe, the answer's pipes are removed first: key "AC" against "A|C|" compares "AC"
     * and gives 1. Letters are joined in option order, so a key written in a different order never
     * matches.
     */
    public int getRightOrError(String rightAnswer, String answer) {
        if (rightAnswer.contains("|")) {
            return rightAnswer.equals(answer) ? 1 : 0;
        } else {
            return rightAnswer.equals(answer.replace("|", "")) ? 1 : 0;
        }
    }

    /**
     * 答案选项点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure://多选题确认
                //如果不是考试状态并且已经做过了此题
                if (!isOfficialExam()) {
                    if (topic.getIsDone() == 1) {
                        return;
                    }
                }
                //多选
                StringBuilder sBuilder = new StringBuilder();
                for (int i = 0; i < answerList.size(); i++) {
                    if (answerList.get(i).getIsChecked() == 1) {
                        sBuilder.append("" + answerList.get(i).getLetter());
                        sBuilder.append("|");
                    }
                }

                // With one-letter options, a single choice builds "A|" (length 2) and is refused,
                // while two choices build "A|C|" (length 4) and pass.
                if (sBuilder.length() > 2) {
                    //非考试状态下
                    if (!isOfficialExam()) {
                        topic.setIsDone(1);
                        topic.setAnswer(sBuilder.toString());
                        topic.setIsRight(getRightOrError(topic.getTestKey(), sBuilder.toString()));
                        if (topic.getIsRight() == 1) {
                            EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" + (topic.getId() - 1)), sBuilder.toString()));
                        } else {
                            EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + (topic.getId() - 1)), sBuilder.toString()));
                        }
                        binding.tvSure.setVisibility(View.GONE);
                    }
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                    else
                        notifyLinearLayout(tvList);
                    // Both branches end with the time event, the delayed id post and showAnalysis;
                    // showAnalysis keeps the analysis hidden during an exam.
                    EventBus.getDefault().post("settime");
                    mHandler.sendEmptyMessageDelayed(100, 1000);
                    showAnalysis();
                } else {
                    ToastUtils.showToast("请至少选择两个答案!");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 更新列表
     */
    private void notifyLinearLayout(ArrayList<TextView> tvList) {
        // Index i of tvList must match index i of answerList, which holds because lazyLoad fills
        // both in one loop.
        if (tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                showItem(answerList.get(i), tvList.get(i));
            }
        }
    }

    /**
     * 展示选项
     */
    private void showItem(Option item, TextView ivChoiceId) {
        // During an exam, markers reflect only the checked state (code 1 or 2) and never reveal
        // the key.
        if (isOfficialExam()) {
            if (item.getIsChecked() == 0) {
                AnswerTools.showOptionItem(mContext, 1, ivChoiceId, item.getLetter());
            } else {
                AnswerTools.showOptionItem(mContext, 2, ivChoiceId, item.getLetter());
            }
        } else {
            if (topic.getIsDone() == 1) {
                if (!"多选".equals(topic.getTestType())) {
                    // For answered single-choice topics, the code depends on isRight, the option's
                    // checked state and, when the answer was wrong, whether the letter is the
                    // first key entry.
                    if (topic.getIsRight() == 1) {
                        if (item.getIsChecked() == 0) {
                            AnswerTools.showOptionItem(mContext, 1, ivChoiceId, item.getLetter());
                        } else {
                            AnswerTools.showOptionItem(mContext, 3, ivChoiceId, item.getLetter());
                        }
                    } else {
                        if (item.getIsChecked() == 0) {
                            if (item.getLetter().equals((topic.getTestKey().split("[|]"))[0])) {
                                AnswerTools.showOptionItem(mContext, 3, ivChoiceId, item.getLetter());
                            } else {
                                AnswerTools.showOptionItem(mContext, 1, ivChoiceId, item.getLetter());
                            }
                        } else {
                            AnswerTools.showOptionItem(mContext, 4, ivChoiceId, item.getLetter());
                        }
                    }
                } else {
                    // Multi-choice keys are matched with contains, a substring test on the whole
                    // key string, for each option letter.
                    if (item.getIsChecked() == 0) {
                        if (topic.getTestKey().contains(item.getLetter())) {
                            AnswerTools.showOptionItem(mContext, 2, ivChoiceId, item.getLetter());
                        } else {
                            AnswerTools.showOptionItem(mContext, 1, ivChoiceId, item.getLetter());
                        }
                    } else {
                        if (topic.getTestKey().contains(item.getLetter())) {
                            AnswerTools.showOptionItem(mContext, 3, ivChoiceId, item.getLetter());
                        } else {
                            AnswerTools.showOptionItem(mContext, 4, ivChoiceId, item.getLetter());
                        }
                    }
                }
            } else {
                // An unanswered topic outside review shows only the selection state; single choice
                // has no pending selection to show.
                if (!"查看试卷".equals(intent) && !activity.rememberMode) {
                    if ("多选".equals(topic.getTestType())) {//是多选题
                        if (item.getIsChecked() == 0) {
                            AnswerTools.showOptionItem(mContext, 1, ivChoiceId, item.getLetter());
                        } else {
                            AnswerTools.showOptionItem(mContext, 2, ivChoiceId, item.getLetter());
                        }
                    } else {
                        //不是多选题
                        AnswerTools.showOptionItem(mContext, 1, ivChoiceId, item.getLetter());
                    }
                } else {
                    //若是查看试卷,和记忆模式
                    if (topic.getTestKey().contains(item.getLetter())) {
                        AnswerTools.showOptionItem(mContext, 3, ivChoiceId, item.getLetter());
                    } else {
                        AnswerTools.showOptionItem(mContext, 1, ivChoiceId, item.getLetter());
                    }
                }
            }
        }

    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // binding must exist before lazyLoad runs, because every render step writes to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imitate_question, null, false);

        // Clicks on the root reach onClick, where only tv_sure has an action, so they fall to the
        // default branch.
        binding.lyRoot.setOnClickListener(this);
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host to be a CommonFragmentActivity; rememberMode is read from it.
        activity = (CommonFragmentActivity) getActivity();

        // EventBus delivers each posted event to the onEventMainThread overload whose parameter
        // type matches, on the main thread, until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Dialog弹出图片，并且缩放显示
     */
    public void showDialog(String imageUrl) {
        // Opens a full-screen dialog with the image at imageUrl; tapping anywhere on its layout
        // closes it.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        linearLayout.setOnClickListener(v -> dialog.dismiss());
        ImageView iv_large_pic = (ImageView) linearLayout.findViewById(R.id.image);
        BaseApplication.mImageLoader.displayImage(imageUrl, iv_large_pic);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(true);
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        // The window size is set to the display's pixel width and height before the dialog is
        // shown.
        if (null != dialogWindow) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            DisplayMetrics d = new DisplayMetrics(); // 获取屏幕宽、高用
            m.getDefaultDisplay().getMetrics(d);
            lp.height = d.heightPixels; // 高度设置
            lp.width = d.widthPixels; // 宽度设置
            dialogWindow.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * Pass a WebView to render the text as HTML, or null to put plain text into tvShowItem; the
     * pictures found go to gridView, which is hidden when there are none.
     */
    private void showItemPhoto(String content, TextView tvShowItem, WebView webView, NoScrollGridView gridView) {
        tempTitle = "";
        ArrayList<String> photoList = new ArrayList<>();
        if (topic != null) {
            replace(content, photoList, 1);

            if (webView == null) {
                tvShowItem.setText(tempTitle + "");
            } else {
                //直接利用WebView展示HTML
                webView.loadDataWithBaseURL(null, AnswerTools.questionStyle + (AnswerTools.questionTitle.replace("content", tempTitle)) + "", "text/html", "utf-8", null);
            }

            if (photoList.size() > 0) {
                showPhotoGridView(gridView, photoList);

                gridView.setVisibility(View.VISIBLE);
            } else {
                gridView.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The grid is disabled as a whole so it does not react to touches as a list; each cell gets
     * its own click listener instead.
     */
    private void showPhotoGridView(NoScrollGridView gridView, final ArrayList<String> photoList) {
        gridView.setVisibility(View.VISIBLE);
        gridView.setClickable(false);
        gridView.setPressed(false);
        gridView.setEnabled(false);

        gridView.setAdapter(new CommonDataBindingBaseAdapter<String, GradviewItemBinding>(R.layout.gradview_item, mContext, photoList) {
            @Override
            public void initContentView(GradviewItemBinding binding, int position, String item) {
                // Markers keep their braces in photoList, so they are removed here before being
                // appended to BaseInfo.photoUrl.
                String imagePly = item.replace("{", "").replace("}", "");
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                // Three cells share the screen width minus 60dp; if 60dp comes to 180px on a
                // 1080px-wide screen, each cell is 300px wide.
                lp.width = (ScreenUtils.getScreenWidth(ExamQuestionFragment.this.mContext) - Tools.dip2px(ExamQuestionFragment.this.mContext, 60)) / 3;
                setImageByUrl(binding.image, BaseInfo.photoUrl + imagePly, R.mipmap.testvediotwo);
                // Captions count from 1 to match the (如图n) markers that replace puts into the
                // text.
                binding.title.setText(String.format(Locale.CHINA, "图%d", position + 1));
                binding.ll.setOnClickListener(v -> {
                    String imageUrl = photoList.get(position).replace("{", "").replace("}", "");
                    showDialog(BaseInfo.photoUrl + imageUrl);
                });
            }
        });
    }


    /**
     * 展示解析
     */
    public void showAnalysis() {
        // During an official exam the analysis is always hidden, even after an answer.
        if (isOfficialExam()) {
            binding.analysis.setVisibility(View.GONE);
            binding.gwAnalysis.setVisibility(View.GONE);
        } else {
            tempTitle = "";
            ArrayList<String> photoList = new ArrayList<>();
            // The analysis text comes from the BEIYONG field; if it is empty nothing is changed,
            // and views hidden earlier stay hidden.
            if (topic != null && !TextUtils.isEmpty(topic.getBEIYONG())) {
                binding.analysis.setVisibility(View.VISIBLE);
                replace(topic.getBEIYONG(), photoList, 1);

                // The text goes to the WebView when AnswerTools.containsH5 reports HTML in it, and
                // otherwise to the TextView with a coloured prefix.
                if (AnswerTools.containsH5(tempTitle)) {
                    binding.webViewAnalysis.setVisibility(View.VISIBLE);
                    binding.analysis.setVisibility(View.GONE);
                    //直接利用WebView展示HTML
                    binding.webViewAnalysis.loadDataWithBaseURL(null, AnswerTools.questionStyle + (AnswerTools.questionType.replace("content", "解析：")) + (AnswerTools.questionTitle.replace("content", tempTitle)) + "", "text/html", "utf-8", null);
                } else {
                    binding.webViewAnalysis.setVisibility(View.GONE);
                    binding.analysis.setVisibility(View.VISIBLE);
                    binding.analysis.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>解析：</font> " + tempTitle));
                }

                if (photoList.size() > 0) {
                    showPhotoGridView(binding.gwAnalysis, photoList);
                }
            }
        }
    }

    /**
     * 把文字中的图片路径替换为"(如图n)"，图片路径存入photoList
     */
    public void replace(String str, ArrayList<String> photoList, int index) {
        // Takes the first "{" and the first "}" as one marker. For example, "see {a.png} and
        // {b.png}" yields photoList ["{a.png}", "{b.png}"] and tempTitle "see (如图1) and (如图2)".
        if (str.contains("{") && str.contains("}")) {
            int start = str.indexOf("{");
            int end = str.indexOf("}") + 1;
            String imageUrl = str.substring(start, end);
            photoList.add(imageUrl);
            // String.replace swaps every copy of the same marker, so a repeated picture gets one
            // number and one list entry.
            replace(str.replace(imageUrl, "(如图" + index + ")"), photoList, index + 1);
        } else {
            // Text with no markers left ends the recursion and becomes tempTitle.
            tempTitle = str;
        }
    }


    private void showTitle() {
        tempTitle = "";
        ArrayList<String> photoList = new ArrayList<>();

        // Assumes the topic and its question text are present; there is no null check here, unlike
        // showItemPhoto.
        replace(topic.getTestQuestion(), photoList, 1);

        if (AnswerTools.containsH5(tempTitle)) {
            binding.titleWebView.setVisibility(View.VISIBLE);
            binding.questionTitle.setVisibility(View.GONE);
            //直接利用WebView展示HTML
            binding.titleWebView.loadDataWithBaseURL(null, AnswerTools.questionStyle + (AnswerTools.questionType.replace("content", "（" + topic.getTestType() + "）")) + (AnswerTools.questionTitle.replace("content", tempTitle)) + "", "text/html", "utf-8", null);
        } else {
            binding.titleWebView.setVisibility(View.GONE);
            binding.questionTitle.setVisibility(View.VISIBLE);
            binding.questionTitle.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>( " + topic.getTestType() + " )</font> " + tempTitle));
        }
        if (photoList.size() > 0) {
            showPhotoGridView(binding.titleGridview, photoList);
        }
    }

    /**
     * Stores intent, examType and the topic in the arguments bundle so that they survive fragment
     * re-creation.
     */
    public static ExamQuestionFragment newInstance(int pos, Topic topic, String intent, int examType) {
        ExamQuestionFragment fragment = new ExamQuestionFragment();
        Bundle args = new Bundle();
        args.putString(INTENT, intent);
        args.putInt(EXAM_TYPE, examType);
        args.putSerializable(TOPIC, topic);
        fragment.setArguments(args);
        return fragment;
    }

    public void onEventMainThread(Topic topic) {

    }

    public void onEventMainThread(String str) {

    }

    public void onEventMainThread(Integer str) {

    }

    public void onEventMainThread(EventUpdateRecycler eventUpdateRecycler) {

    }

    /**
     * A Boolean event refreshes the option markers and the visibility of the analysis.
     */
    public void onEventMainThread(Boolean isRight) {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
        else
            notifyLinearLayout(tvList);
        if (activity.rememberMode || "查看试卷".equalsIgnoreCase(intent)) {
            showAnalysis();
        } else {
            if (topic.getIsDone() == 1) {
                showAnalysis();
            } else {
                binding.analysis.setVisibility(View.GONE);
                binding.gwAnalysis.setVisibility(View.GONE);
            }
        }
        // For an unanswered multi-choice topic, the confirm button is hidden when the event is
        // true and shown when it is false.
        if ("多选".equals(topic.getTestType())) {
            if (topic.getIsDone() == 0) {
                if (isRight) {
                    binding.tvSure.setVisibility(View.GONE);
                } else {
                    binding.tvSure.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
