/*
 * Shows a group of exam questions in one vertically scrolling RecyclerView, with an optional case
 * text above it, and lets the user answer them in place. lazyLoad reads the arguments from
 * newInstance, then the recycler adapter binds one row per Topic: showTitle and showItemPhoto
 * render text and image grids, showItem styles each option, and showAnalysis reveals the
 * explanation. Taps go through itemClick or, for multi-choice, sureClick; both change the Topic
 * and its Options directly, post results on EventBus, and refresh either the cached list adapter
 * or the HTML option views. The mode comes from intent, examType and the activity's rememberMode,
 * and decides what may be answered and what is revealed.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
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
import androidx.databinding.ViewDataBinding;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentImitateQuestionSupportVerticalBinding;
import com.peldevio.wxtraining.databinding.GradviewItemBinding;
import com.peldevio.wxtraining.databinding.ItemQuestionVerticalHeadBinding;
import com.peldevio.wxtraining.databinding.ItemQuestionVerticalListBinding;
import com.peldevio.wxtraining.databinding.ViewChoiceItemBinding;
import com.peldevio.wxtraining.model.result.EventUpdateRecycler;
import com.peldevio.wxtraining.model.result.Option;
import com.peldevio.wxtraining.model.result.Topic;
import com.peldevio.wxtraining.utils.ScreenUtils;
import com.peldevio.wxtraining.utils.Tools;
import com.peldevio.wxtraining.widget.NoScrollGridView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ExamQuestionSupportVerticalFragment extends ElectricBaseFragment {

    private CommonDataBindingRecyclerAdapter mAdapterVertical;
    // 每道HTML选项题的选项标号，按题号存放
    private Map<String, ArrayList<TextView>> tvLists = new HashMap<>();
    /**
     * Replaced in lazyLoad by the list passed through newInstance; the row count, the case banner
     * and the single-topic check in mHandler all read it.
     */
    private ArrayList<Topic> topicList = new ArrayList<>();
    /**
     * Output slot of replace: each caller clears it, calls replace, then reads it right away, so
     * no other replace call may run in between.
     */
    private String tempTitle;
    private String intent; //区分查看试卷、查看错题等打开方式
    /**
     * Only the value 1 can make isOfficialExam true; it defaults to 0 when the argument is absent.
     */
    private int examType;
    /**
     * Set in onCreate; its rememberMode flag is read at bind and click time to reveal answers and
     * block input.
     */
    private CommonFragmentActivity activity;

    /**
     * One option adapter per question id for plain-text options, reused on rebinds; it is built
     * over topic.getOptions(), so the checked flags that itemClick sets show after
     * notifyDataSetChanged.
     */
    private Map<String, CommonDataBindingBaseAdapter> cacheAdapterMap = new HashMap<>();
    private FragmentImitateQuestionSupportVerticalBinding binding;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates the fragment. Message 100 is sent one second after an answer is recorded; only when
     * this page holds exactly one topic does it post that topic's id as an Integer on EventBus.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    if (msg.obj instanceof Topic) {
                        Topic topic = (Topic) msg.obj;
                        if (topicList.size() == 1) {
                            EventBus.getDefault().post(Integer.parseInt("" + topic.getId()));
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and with attachToRoot false, then returned as the fragment's
        // view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imitate_question_support_vertical, null, false);
        binding.lyRoot.setOnClickListener(this);
        // Arguments are read and the list is built every time the view is created, after binding
        // exists, because initVertical uses it.
        lazyLoad();
        return binding.getRoot();
    }

    protected void lazyLoad() {
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or otherwise given arguments.
        intent = getArguments().getString("intent");
        examType = getArguments().getInt("examType", 0);
        topicList = (ArrayList<Topic>) getArguments().getSerializable("topicList");
        initVertical();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a CommonFragmentActivity, or this cast throws ClassCastException.
        activity = (CommonFragmentActivity) getActivity();
        // Registration here and unregistration in onDestroy span the whole fragment lifetime,
        // which outlasts the view; EventBus delivers to the onEventMainThread methods below on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void findViewById(View mContentView) {

    }

    /**
     * *初始化RecyclerView方法**
     */
    private void initVertical() {
        //设置最大高度
        binding.lyRoot.post(() -> {
            // Runs after layout, when getHeight is known. Example: a 1200 px root and a 50 dp
            // offset converted to 150 px give a max height of (1200-150)/2 = 525 px for the case
            // text.
            int height = binding.lyRoot.getHeight() - Tools.dip2px(getActivity(), 50);
            binding.titleText.setMaxHeight(height / 2);
        });

        //设置滚动的TextView
        binding.titleText.setScrollbarFadingEnabled(false);
        // ScrollingMovementMethod lets the capped case text scroll inside itself; the scrollbar
        // stays visible because fading is off.
        binding.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The case banner appears only when the first topic has both a case id and case content;
        // that first topic stands for the whole group.
        if (topicList != null && topicList.size() > 0 && !TextUtils.isEmpty(topicList.get(0).getCASEID()) && !TextUtils.isEmpty(topicList.get(0).getCASECONTENT())) {
            binding.titleText.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>( 案例题 )</font> " + topicList.get(0).getCASECONTENT()));
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setText("");
            binding.titleText.setVisibility(View.GONE);
        }

        // The adapter gets a head layout and a row layout; initHeadView fills the head and
        // initContentView fills each question row.
        binding.rvQuestion.setAdapter(mAdapterVertical = new CommonDataBindingRecyclerAdapter(mContext, R.layout.item_question_vertical_head, R.layout.item_question_vertical_list) {
            @Override
            public int getItemCount() {
                // One extra row for the head layout, so an empty topicList still yields the head
                // alone.
                return topicList.size() + 1;
            }

            @Override
            public <T extends ViewDataBinding> void initContentView(T binding, int index) {
                ItemQuestionVerticalListBinding questionBinding = (ItemQuestionVerticalListBinding) binding;
                Topic topic = topicList.get(index);

                //显示标题信息
                showTitle(questionBinding, topic);

                // Paper review hides the confirm button first; the multi-choice block below sets
                // tvSure visibility again when the topic has options.
                if ("查看试卷".equals(intent)) {
                    questionBinding.tvSure.setVisibility(View.GONE);
                }

                // Answers and analysis show at once in remember mode and paper review; otherwise
                // only for topics already answered, and the three analysis views are hidden for
                // the rest so a reused row keeps nothing from an earlier topic.
                if (activity.rememberMode || "查看试卷".equalsIgnoreCase(intent)) {
                    showAnalysis(questionBinding, topic);
                } else {
                    if (topic.getIsDone() == 1) {
                        showAnalysis(questionBinding, topic);
                    } else {
                        questionBinding.analysis.setVisibility(View.GONE);
                        questionBinding.webViewAnalysis.setVisibility(View.GONE);
                        questionBinding.gwAnalysis.setVisibility(View.GONE);
                    }
                }

                // With no options the row keeps its title and analysis only; no adapter, option
                // views or click handlers are set.
                if (topic.getOptions() == null || topic.getOptions().size() == 0) return;

                CommonDataBindingBaseAdapter mAdapter = null;
                // Topics flagged with HTML get one WebView frame per option built by hand instead
                // of the list adapter, so mAdapter stays null and later refreshes go through
                // notifyLinearLayout.
                if (topic.getIsHasHtml() == 1) {
                    // Clearing first stops a rebound row from stacking option views, and the
                    // tvLists entry is replaced with a fresh list that matches the new views.
                    questionBinding.answerLl.removeAllViews();
                    ArrayList<TextView> tvList = new ArrayList<>();
                    tvLists.put(topic.getQuesId(), tvList);
                    for (int j = 0; j < topic.getOptions().size(); j++) {
                        Option choice = topic.getOptions().get(j);
                        final FrameLayout fl = (FrameLayout) View.inflate(mContext, R.layout.webview_choice_item, null);
                        WebView webView = fl.findViewById(R.id.webview);
                        View viewWebview = fl.findViewById(R.id.view_webview);
                        // The overlay view sits over the WebView and forwards taps to the frame,
                        // whose listener carries the option index.
                        viewWebview.setOnClickListener(v -> fl.performClick());

                        View view = new View(mContext);
                        // A 20 dp spacer goes above each option frame.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 20));
                        view.setLayoutParams(params);
                        questionBinding.answerLl.addView(view);
                        questionBinding.answerLl.addView(fl);

                        TextView textView = fl.findViewById(R.id.iv_choice_id);
                        showItem(choice, textView, topic);
                        tvList.add(textView);

                        // The tag holds the option index j, which the click listener reads back as
                        // the position for itemClick.
                        fl.setTag(j);

                        showItemPhoto(choice.getContent(), null, webView, fl.findViewById(R.id.gridView), topic);
                        fl.setOnClickListener(v -> itemClick((int) v.getTag(), topic, null, questionBinding));
                    }
                } else {
                    // Plain options reuse the adapter cached for this question id; a new one is
                    // built and cached on first bind.
                    mAdapter = cacheAdapterMap.get(topic.getQuesId());
                    if (mAdapter == null) {
                        mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, topic.getOptions()) {
                            @Override
                            public void initContentView(ViewChoiceItemBinding binding, int position, Option choice) {
                                binding.ivChoiceId.setText(choice.getLetter());
                                showItemPhoto(choice.getContent(), binding.tvChoiceText, null, binding.gridView, topic);
                                showItem(choice, binding.ivChoiceId, topic);
                            }
                        };
                        cacheAdapterMap.put(topic.getQuesId(), mAdapter);
                    }
                    questionBinding.answerLv.setAdapter(mAdapter);
                }

                // Effectively final copy for the lambdas; it is null in the HTML branch, where
                // answerLv still gets a listener but the options sit in answerLl.
                CommonDataBindingBaseAdapter finalMAdapter = mAdapter;
                questionBinding.answerLv.setOnItemClickListener((parent, view, position, id) -> {
                    itemClick(position, topic, finalMAdapter, questionBinding);
                });

                // The confirm button shows for multi-choice topics in an official exam, where
                // answers stay editable, or outside one while the topic is unanswered;
                // single-choice answers are committed by the tap itself.
                if ("多选".equals(topic.getTestType())) {
                    if (isOfficialExam() || !isOfficialExam() && topic.getIsDone() == 0) {
                        questionBinding.tvSure.setVisibility(View.VISIBLE);
                        questionBinding.tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sureClick(topic, questionBinding, finalMAdapter);
                            }
                        });
                    } else {
                        questionBinding.tvSure.setVisibility(View.GONE);
                    }
                } else {
                    questionBinding.tvSure.setVisibility(View.GONE);
                }
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T binding) {
                ItemQuestionVerticalHeadBinding headBinding = (ItemQuestionVerticalHeadBinding) binding;
                if (topicList != null && topicList.size() > 0 && !TextUtils.isEmpty(topicList.get(0).getCASEID()) && !TextUtils.isEmpty(topicList.get(0).getCASECONTENT())) {
                    headBinding.titleText.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>( 案例题 )</font> " + topicList.get(0).getCASECONTENT()));
                    headBinding.titleText.setVisibility(View.VISIBLE);
                } else {
                    headBinding.titleText.setText("");
                    headBinding.titleText.setVisibility(View.GONE);
                }
                // Runs after both branches, so the head's title always ends up GONE and the case
                // text appears only in the fragment-level titleText.
                headBinding.titleText.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 确认按钮
     */
    private void sureClick(Topic topic, ItemQuestionVerticalListBinding questionBinding, CommonDataBindingBaseAdapter mAdapter) {
        // Outside an official exam an answered topic is final, so a second confirm does nothing.
        if (!isOfficialExam() && topic.getIsDone() == 1) {
            return;
        }
        // Collects the checked letters in option order, each followed by '|', the same shape as
        // the answers built in itemClick.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < topic.getOptions().size(); i++) {
            if (topic.getOptions().get(i).getIsChecked() == 1) {
                sb.append(topic.getOptions().get(i).getLetter());
                sb.append("|");
            }
        }
        // At least two picks are required: with one-character letters a single pick such as "A|"
        // has length 2 and is rejected, while "A|C|" has length 4 and is accepted.
        if (sb.length() > 2) {
            //正式考试提交之后不展示结果
            if (!isOfficialExam()) {
                // Outside an official exam, confirming marks the topic done and grades it; in an
                // official exam itemClick already recorded the answer on each tap.
                topic.setIsDone(1);
                topic.setAnswer(sb.toString());
                topic.setIsRight(getRightOrError(topic.getTestKey(), sb.toString()));
                //选择正确
                if (topic.getTestKey().equals(sb.toString())) {
                    // The event carries correctness from an exact match between the test key and
                    // the joined answer, the topic id minus one, and the joined answer.
                    EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" + (topic.getId() - 1)), sb.toString()));
                }
                //选择错误
                else {
                    EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + (topic.getId() - 1)), sb.toString()));
                }
                questionBinding.tvSure.setVisibility(View.GONE);
            }
            // Restyles the options through whichever holder the row uses: the cached list adapter,
            // or the TextViews kept in tvLists for HTML options.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            } else {
                notifyLinearLayout(tvLists.get(topic.getQuesId()), topic);
            }
            // The "settime" String event and the delayed message 100 follow every accepted answer;
            // mHandler acts only on single-topic pages.
            EventBus.getDefault().post("settime");
            Message message = Message.obtain();
            message.what = 100;
            message.obj = topic;
            mHandler.sendMessageDelayed(message, 1000);

            // In an official exam showAnalysis hides the analysis and returns, so nothing is
            // revealed.
            showAnalysis(questionBinding, topic);
        } else {
            ToastUtils.showToast("请至少选择两个答案!");
        }
    }

    /**
     * 是否是正式考试
     */
    public boolean isOfficialExam() {
        // Official mode needs examType 1 and neither review intent; for example examType 1 with
        // intent "查看错题" is not official.
        if ("查看试卷".equals(intent) || "查看错题".equals(intent) || examType != 1) {
            return false;
        }
        return true;
    }

    /**
     * 题的item的点击
     */
    private void itemClick(int position, Topic topic, CommonDataBindingBaseAdapter mAdapter, ItemQuestionVerticalListBinding questionBinding) {
        // Paper review and remember mode are read-only: the method returns before touching the
        // topic or refreshing.
        if ("查看试卷".equals(intent) || activity.rememberMode) {
            return;
        }
        //正式考试或本题未作答时可以作答
        if (isOfficialExam() || !isOfficialExam() && topic.getIsDone() == 0) {
            //多选
            if ("多选".equals(topic.getTestType())) {
                // A multi-choice tap only toggles the tapped option; grading waits for sureClick
                // unless this is an official exam.
                if (topic.getOptions().get(position).getIsChecked() == 0) {
                    topic.getOptions().get(position).setIsChecked(1);
                } else {
                    topic.getOptions().get(position).setIsChecked(0);
                }
                //正式考试需要记录数据
                if (isOfficialExam()) {
                    // In an official exam every tap records the answer again from all checked
                    // options, so unchecking the last one resets the topic to unanswered with a
                    // null answer.
                    String answer = "";
                    for (int i = 0; i < topic.getOptions().size(); i++) {
                        if (topic.getOptions().get(i).getIsChecked() == 1) {
                            answer += topic.getOptions().get(i).getLetter() + "|";
                        }
                    }
                    if (TextUtils.isEmpty(answer)) {
                        topic.setIsDone(0);
                        topic.setIsRight(0);
                        topic.setAnswer(null);
                    } else {
                        topic.setIsDone(1);
                        topic.setIsRight(getRightOrError(topic.getTestKey(), answer));
                        topic.setAnswer(answer);
                    }

                    //选择正确
                    if (topic.getOptions().get(position).getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                        // Correctness in this event compares only the tapped letter with the first
                        // segment of the key, while isRight above comes from getRightOrError on
                        // the full answer.
                        EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" + (topic.getId() - 1)), topic.getOptions().get(position).getLetter() + "|"));
                    }
                    //选择错误
                    else {
                        EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + (topic.getId() - 1)), topic.getOptions().get(position).getLetter() + "|"));
                    }
                }
            }
            //单选
            else {
                //正式考试或者所点选项未选中时 可以做
                if (isOfficialExam() || !isOfficialExam() && topic.getOptions().get(position).getIsChecked() == 0) {
                    // Outside an official exam a tap on the already-checked option is ignored;
                    // otherwise all options are cleared first so exactly one stays checked.
                    for (int i = 0; i < topic.getOptions().size(); i++) {
                        topic.getOptions().get(i).setIsChecked(0);
                    }
                    topic.getOptions().get(position).setIsChecked(1);
                    topic.setIsDone(1);
                    // The answer is stored as the letter plus '|'. Example: key "B|" splits to
                    // "B", so tapping B sets isRight 1 and tapping C sets 0.
                    topic.setAnswer(topic.getOptions().get(position).getLetter() + "|");
                    topic.setIsRight((topic.getOptions().get(position).getLetter()).equals(topic.getTestKey().split("[|]")[0]) ? 1 : 0);

                    //选择正确
                    if ((topic.getOptions().get(position).getLetter()).equals(topic.getTestKey().split("[|]")[0])) {
                        EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt("" + (topic.getId() - 1)), topic.getOptions().get(position).getLetter() + "|"));
                    }
                    //选择错误
                    else {
                        EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt("" + (topic.getId() - 1)), topic.getOptions().get(position).getLetter() + "|"));
                    }

                    Message message = Message.obtain();
                    message.what = 100;
                    message.obj = topic;
                    // mHandler handles this after one second and, on a single-topic page, then
                    // posts the topic id.
                    mHandler.sendMessageDelayed(message, 1000);

                    EventBus.getDefault().post("settime");
                    showAnalysis(questionBinding, topic);
                }
            }
        }

        // Runs for every tap that gets past the read-only check, including taps that changed
        // nothing, and restyles the options.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        } else {
            notifyLinearLayout(tvLists.get(topic.getQuesId()), topic);
        }
    }

    /**
     * 请在此处判断答案正确还是错误 returnValue   1 为 正确,  0 为错误
     */
    public int getRightOrError(String firstAnswer, String secondAnswer) {
        // A key containing '|' must equal the answer exactly, including order and the trailing
        // bar; a key without bars is compared with the answer's bars removed. Example: key "A|C|"
        // vs "A|C|" gives 1, key "AC" vs "A|C|" becomes "AC" vs "AC" and gives 1, key "A|C|" vs
        // "C|A|" gives 0.
        int isRight = 0;
        if (firstAnswer.contains("|")) {
            if (firstAnswer.equals(secondAnswer)) {
                isRight = 1;
            }
        } else {
            if (firstAnswer.equals(secondAnswer.replace("|", ""))) {
                isRight = 1;
            }
        }
        return isRight;
    }

    /**
     * tvList is indexed in step with the option list: it holds this topic's option TextViews in
     * option order, rebuilt on every bind.
     */
    private void notifyLinearLayout(ArrayList<TextView> tvList, Topic topic) {
        // Each TextView is restyled through showItem from the current checked flags of the option
        // at the same index.
        if (tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                showItem(topic.getOptions().get(i), tvList.get(i), topic);
            }
        }
    }

    /**
     * 根据作答状态设置选项样式
     */
    private void showItem(final Option choice, TextView textView, Topic topic) {
        //正式考试
        if (isOfficialExam()) {
            // In an official exam only the user's own choice is shown: style 1 for unchecked and 2
            // for checked, never the key.
            if (choice.getIsChecked() == 0) {
                AnswerTools.showOptionItem(mContext, 1, textView, choice.getLetter());
            } else {
                AnswerTools.showOptionItem(mContext, 2, textView, choice.getLetter());
            }
        }
        //其他模式
        else {
            if (topic.getIsDone() == 1) {
                // Answered single-choice: when right, the checked option gets style 3 and the
                // others 1; when wrong, the key's first letter gets 3, the user's checked option
                // 4, and the rest 1.
                if (!"多选".equals(topic.getTestType())) {
                    if (topic.getIsRight() == 1) {
                        if (choice.getIsChecked() == 0) {
                            AnswerTools.showOptionItem(mContext, 1, textView, choice.getLetter());
                        } else {
                            AnswerTools.showOptionItem(mContext, 3, textView, choice.getLetter());
                        }
                    } else {
                        if (choice.getIsChecked() == 0) {
                            if (choice.getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                                AnswerTools.showOptionItem(mContext, 3, textView, choice.getLetter());
                            } else {
                                AnswerTools.showOptionItem(mContext, 1, textView, choice.getLetter());
                            }
                        } else {
                            AnswerTools.showOptionItem(mContext, 4, textView, choice.getLetter());
                        }
                    }
                } else {
                    // Answered multi-choice: options in the key but not picked get 2, picked ones
                    // in the key 3, picked ones outside it 4, and others 1; contains() tests the
                    // letter as a substring of the key, e.g. "B" against "A|B|C|".
                    if (choice.getIsChecked() == 0) {
                        if (topic.getTestKey().contains(choice.getLetter())) {
                            AnswerTools.showOptionItem(mContext, 2, textView, choice.getLetter());
                        } else {
                            AnswerTools.showOptionItem(mContext, 1, textView, choice.getLetter());
                        }
                    } else {
                        if (topic.getTestKey().contains(choice.getLetter())) {
                            AnswerTools.showOptionItem(mContext, 3, textView, choice.getLetter());
                        } else {
                            AnswerTools.showOptionItem(mContext, 4, textView, choice.getLetter());
                        }
                    }
                }
            } else {
                //查看试卷或记忆模式
                if ("查看试卷".equals(intent) || activity.rememberMode) {
                    // Review and remember modes reveal the key on unanswered topics: letters in
                    // the key get style 3, and the others 1.
                    if  (topic.getTestKey().contains(choice.getLetter())) {
                        AnswerTools.showOptionItem(mContext, 3, textView, choice.getLetter());
                    }else {
                        AnswerTools.showOptionItem(mContext, 1, textView, choice.getLetter());
                    }
                }else {
                    // While the user is answering, only multi-choice shows pending picks with
                    // style 2; single-choice options stay at 1 until the topic is done.
                    if ("多选".equals(topic.getTestType())) {
                        if (choice.getIsChecked() == 0) {
                            AnswerTools.showOptionItem(mContext, 1, textView, choice.getLetter());
                        } else {
                            AnswerTools.showOptionItem(mContext, 2, textView, choice.getLetter());
                        }
                    } else {
                        AnswerTools.showOptionItem(mContext, 1, textView, choice.getLetter());
                    }
                }
            }
        }
    }

    public void showDialog(String url) {
        // Opens the image in a dialog; a tap anywhere on the root dismisses it.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        root.setOnClickListener(view -> dialog.dismiss());
        ImageView imageView = root.findViewById(R.id.image);
        BaseApplication.mImageLoader.displayImage(url, imageView);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        WindowManager manager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window takes the display's full pixel width and height from DisplayMetrics.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            lp.height = height;
            lp.width = width;
            window.setAttributes(lp);
        }
        dialog.show();
    }

    /**
     * *一些图片点击放大的实现**
     */
    private void showItemPhoto(String stringContent, TextView tv, WebView wv, NoScrollGridView gridview, Topic topic) {
        //处理带图片的字符串
        tempTitle = "";
        ArrayList<String> photoList = new ArrayList<>();
        if (topic == null) return;
        // replace fills tempTitle with image segments swapped for "(如图n)" markers and collects the
        // raw {…} segments into photoList.
        replace(stringContent, photoList, 1);
        // A null WebView means plain-text options, and then tv must be non-null; HTML options load
        // the template with the cleaned text into the WebView.
        if (wv == null) { //选项内容
            tv.setText(tempTitle);
        } else { //网页形式的选项内容
            wv.loadDataWithBaseURL(null, AnswerTools.questionStyle + AnswerTools.questionTitle.replace("content", tempTitle), "text/html", "utf-8", null);
        }
        // The grid lists the extracted images in order and is hidden when there are none, so a
        // reused row keeps no old pictures.
        if (photoList.size() > 0) {
            showPhotoGridView(gridview, photoList);
            gridview.setVisibility(View.VISIBLE);
        } else {
            gridview.setVisibility(View.GONE);
        }
    }

    private void showPhotoGridView(NoScrollGridView gridview, ArrayList<String> photoList) {
        gridview.setVisibility(View.VISIBLE);
        // The grid itself is made non-clickable and disabled; each cell sets its own listener on
        // binding.ll to open the dialog.
        gridview.setClickable(false);
        gridview.setPressed(false);
        gridview.setEnabled(false);
        gridview.setAdapter(new CommonDataBindingBaseAdapter<String, GradviewItemBinding>(R.layout.gradview_item, mContext, photoList) {
            @Override
            public void initContentView(GradviewItemBinding binding, final int position, String photoUrl) {
                // Braces are stripped and the rest is appended to BaseInfo.photoUrl. Width fits
                // three cells after a 60 dp margin: a 1080 px screen with 60 dp as 180 px gives
                // 300 px each.
                String urlTail = photoUrl.replace("{", "").replace("}", "");
                //宽高参数
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                //让图片的左右两个边留边距
                params.width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                //加载图片
                setImageByUrl(binding.image, BaseInfo.photoUrl + urlTail, R.mipmap.testvediotwo);
                // Labels match the "(如图n)" markers from replace, because both count from 1 in the
                // same order.
                binding.title.setText(String.format(Locale.CHINA, "图%d", position + 1));
                binding.ll.setOnClickListener(v -> {
                    String imageUrl = photoList.get(position).replace("{", "").replace("}", "");
                    showDialog(BaseInfo.photoUrl + imageUrl);
                });
            }
        });
    }

    public void showAnalysis(ItemQuestionVerticalListBinding questionBinding, Topic topic) {
        //正式考试不显示解析
        if (isOfficialExam()) {
            questionBinding.analysis.setVisibility(View.GONE);
            questionBinding.gwAnalysis.setVisibility(View.GONE);
            return;
        }

        // tempTitle is shared with title and option rendering, so it is cleared and filled again
        // here from topic.getBEIYONG().
        tempTitle = "";
        ArrayList<String> photoList = new ArrayList<>();
        // A topic without analysis text hides the analysis views.
        if (topic == null || TextUtils.isEmpty(topic.getBEIYONG())) {
            questionBinding.analysis.setVisibility(View.GONE);
            questionBinding.webViewAnalysis.setVisibility(View.GONE);
            questionBinding.gwAnalysis.setVisibility(View.GONE);
            return;
        }
        questionBinding.analysis.setVisibility(View.VISIBLE);
        replace(topic.getBEIYONG(), photoList, 1);
        String analysis = "";
        // Text containing HTML goes into the WebView under a "解析：" type label; otherwise the
        // TextView shows a coloured label followed by the text.
        if (AnswerTools.containsH5(tempTitle)) {
            questionBinding.webViewAnalysis.setVisibility(View.VISIBLE);
            questionBinding.analysis.setVisibility(View.GONE);
            analysis = AnswerTools.questionStyle + AnswerTools.questionType.replace("content", "解析：")+AnswerTools.questionTitle.replace("content", tempTitle);
            questionBinding.webViewAnalysis.loadDataWithBaseURL(null, analysis, "text/html", "utf-8", null);
        } else {
            questionBinding.webViewAnalysis.setVisibility(View.GONE);
            questionBinding.analysis.setVisibility(View.VISIBLE);
            analysis = "<font color='#0079d6' background-color: 'green'>解析：</font> " + tempTitle;
            questionBinding.analysis.setText(Tools.fromHtml(analysis));
        }
        if (photoList.size() > 0) {
            showPhotoGridView(questionBinding.gwAnalysis, photoList);
        } else {
            questionBinding.gwAnalysis.setVisibility(View.GONE);
        }
    }

    /**
     * Recursively swaps each {…} segment for a numbered marker. Example: "see {a.png} or {b.png}"
     * adds "{a.png}", recurses on "see (如图1) or {b.png}", adds "{b.png}", and stops with tempTitle
     * "see (如图1) or (如图2)". String.replace swaps every copy of a segment, so a repeated image is
     * listed once.
     */
    public void replace(String stringContent, ArrayList<String> photoList, int i) {
        if (stringContent.contains("{") && stringContent.contains("}")) {
            String photoUrl = stringContent.substring(stringContent.indexOf("{"), stringContent.indexOf("}") + 1);
            photoList.add(photoUrl);
            replace(stringContent.replace(photoUrl, "(如图" + i + ")"), photoList, ++i);
        } else {
            this.tempTitle = stringContent;
        }
    }

    /**
     * 添加标题文字
     */
    private void showTitle(final ItemQuestionVerticalListBinding binding, Topic topic) {
        //处理带图片的字符串
        tempTitle = "";
        ArrayList<String> photoList = new ArrayList<>();
        // Title markers are numbered from 1, independently of the option and analysis markers.
        replace(topic.getTestQuestion(), photoList, 1);
            String title = "";
        if (AnswerTools.containsH5(tempTitle)) {
            binding.titleWebView.setVisibility(View.VISIBLE);
            binding.questionTitle.setVisibility(View.GONE);
            // HTML titles load into titleWebView with the test type as a label; plain titles use
            // questionTitle with the type in a coloured prefix, and each branch hides the other
            // view.
            title = AnswerTools.questionStyle + AnswerTools.questionType.replace("content", "（" + topic.getTestType()+"）")+ AnswerTools.questionTitle.replace("content", tempTitle);
            binding.titleWebView.loadDataWithBaseURL(null, title, "text/html", "utf-8", null);
        } else {
            binding.titleWebView.setVisibility(View.GONE);
            binding.questionTitle.setVisibility(View.VISIBLE);
            binding.questionTitle.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>( " + topic.getTestType() + " )</font> " + tempTitle));
        }
        if (photoList.size() > 0) {
            showPhotoGridView(binding.titleGridview, photoList);
        } else {
            binding.titleGridview.setVisibility(View.GONE);
        }
    }

    /**
     * @param beans    题目列表
     * @param intent   意图
     */
    public static ExamQuestionSupportVerticalFragment newInstance(int position, ArrayList<Topic> beans, String intent, int examType) {
        // The bundle keys must stay in step with the ones lazyLoad reads.
        ExamQuestionSupportVerticalFragment mFragment = new ExamQuestionSupportVerticalFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("intent", intent);
        mBundle.putInt("examType", examType);
        mBundle.putSerializable("topicList", beans);
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    public void onEventMainThread(Integer integer) {
    }

    public void onEventMainThread(EventUpdateRecycler event) {
    }

    public void onEventMainThread(String string) {
    }

    public void onEventMainThread(Topic event) {
    }

    /**
     * A Boolean event rebinds every row, redrawing titles, options and analysis from the current
     * Topic state.
     */
    public void onEventMainThread(Boolean change) {
        if (mAdapterVertical != null) {
            mAdapterVertical.notifyDataSetChanged();
        }
    }
}
