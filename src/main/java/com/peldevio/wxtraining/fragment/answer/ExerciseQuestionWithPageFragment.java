/*
 * Shows one practice question, looked up by serial number, and lets the user answer it. It reads
 * the Topic from the local LiteOrm database and, if it is absent, first fetches that question's
 * page of 50 through the application, then queries again. fillContent draws the stem, the options
 * and any analysis, using WebViews when the content holds HTML and native views otherwise. Answer
 * clicks update the shared topic and option state and save the option. They post EventBus events,
 * and after one second a Handler posts the topic id so the host can move on. The members topic,
 * answerList and tempTitle are shared, and the drawing methods read them in sequence.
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
import android.widget.AdapterView;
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
import com.peldevio.wxtraining.base.ElectricApplication;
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
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Locale;

public class ExerciseQuestionWithPageFragment extends ElectricBaseFragment {
    private FragmentImitateQuestionBinding binding;
    private ArrayList<Option> answerList = new ArrayList<>();
    private String intent;
    private String tempTitle;
    private Topic topic;
    private CommonDataBindingBaseAdapter mAdapter;
    private CommonFragmentActivity activity;
    private DataBase dataBase;
    private ExerciseWithPageFragment fragment;
    private ArrayList<TextView> tvList = new ArrayList<>();
    /**
     * Fires one second after an answer is final and ignores the message code; it posts the current
     * topic id as an Integer on EventBus.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //发送自动跳到下一题事件
            EventBus.getDefault().post(Integer.parseInt(topic.getId()+""));
        }
    };

    /**
     * All three values go into the arguments Bundle, which lazyLoad reads back when the view is
     * created.
     */
    public static ExerciseQuestionWithPageFragment newInstance(int serialNumber, String intent,String from) {
        ExerciseQuestionWithPageFragment fragment = new ExerciseQuestionWithPageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent", intent);
        bundle.putInt("num", serialNumber);
        bundle.putString("action", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_imitate_question, null, false);
        // onClick has a case only for tv_sure, so clicks on the root are taken but cause no
        // action.
        binding.lyRoot.setOnClickListener(this);
        // Opens a cascade LiteOrm instance for this fragment; every query and the option update
        // later go through it.
        dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        // Loading starts straight away during view creation, after binding exists, because
        // lazyLoad and fillContent write into the binding's views.
        lazyLoad();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {

    }

    protected void lazyLoad() {
        intent = getArguments().getString("intent");
        String from = getArguments().getString("action");
        final int num = getArguments().getInt("num");
        QueryBuilder<Topic> qb = new QueryBuilder<Topic>(Topic.class);
        // Questions are keyed by serialNumber; the same builder is passed on so the fetch callback
        // can run this query again once the page is stored.
        qb.where("serialNumber=?", new String[]{num + ""});
        final QueryBuilder<Topic> finalQb = qb;
        ArrayList<Topic> list = dataBase.query(qb);
        // Looks up the pager fragment by tag; the fetch callback uses it to record the loaded page
        // and update the collect icon.
        fragment = (ExerciseWithPageFragment) mContext.getSupportFragmentManager().findFragmentByTag("ExerciseWithPageFragment");
        // With no local row, the question's page is downloaded first; otherwise the first match is
        // drawn at once.
        if (list == null || list.size() == 0) {
            getData(from, num, finalQb);
        }else {
            topic = list.get(0);
            fillContent();
        }
        // An empty listener makes the progress overlay clickable, so taps do not reach the views
        // beneath it.
        binding.llProgress.setOnClickListener(v -> {
            //防止点透
        });
    }

    /**
     * Shows the progress overlay and asks the application for the page holding this number,
     * passing the special number and course number from the host Intent.
     */
    private void getData(String from, final int num, final QueryBuilder<Topic> finalQb) {
        binding.llProgress.setVisibility(View.VISIBLE);
        application.getPageQuestion(countPage(num), mContext.getIntent().getIntExtra("intent_special_no",0),mContext.getIntent().getStringExtra("intent_course_no"),
                mContext, (boolean b, int page) -> {
                    // The request finishes asynchronously, so the callback stops if the fragment
                    // no longer has an activity and must not touch its views.
                    if (getActivity() == null) {
                        return;
                    }
                    if (b) {
                        fragment.UpdatePageMap(page);
                        // The fetched page is expected to be stored by now, so the first result of
                        // the same query becomes the topic.
                        topic = dataBase.query(finalQb).get(0);
                        fragment.UpdateCollectIcon(topic.getPlanid());
                        binding.llProgress.setVisibility(View.GONE);
                        fillContent();
                    }else {
                        if (getActivity() == null){
                            return;
                        }
                        binding.pb.setVisibility(View.GONE);
                        binding.reload.setVisibility(View.VISIBLE);
                        // On failure the spinner gives way to a reload button, which restores the
                        // spinner and repeats the request with the same arguments.
                        binding.reload.setOnClickListener(v -> {
                            binding.pb.setVisibility(View.VISIBLE);
                            binding.reload.setVisibility(View.GONE);
                            getData(from,num,finalQb);
                        });
                    }
                },from);
    }

    public void onEventMainThread(Topic message) {
    }

    /**
     * Needs topic and activity to be set. In remember mode, or when the topic is already done, the
     * analysis is shown at once; otherwise both analysis views are hidden.
     */
    private void fillContent() {
        if (activity.rememberMode) {
            showAnalysis();
        } else {
            if (topic.getIsDone() == 1) {
                //已做  直接显示解析
                showAnalysis();
            } else {
                //未做
                binding.analysis.setVisibility(View.GONE);
                binding.gwAnalysis.setVisibility(View.GONE);
            }
        }
        //加载题干
        showTitle();
        // The confirm button appears only for an unanswered "多选" question, since single choice is
        // finished by one tap. It is hidden again in the "查看试卷" view mode.
        if ("多选".equals(topic.getTestType()) && topic.getIsDone() == 0) {
            binding.tvSure.setVisibility(View.VISIBLE);
            binding.tvSure.setOnClickListener(this);
        } else {
            binding.tvSure.setVisibility(View.GONE);
        }
        if ("查看试卷".equals(intent)) {
            binding.tvSure.setVisibility(View.GONE);
        }
        answerList = topic.getOptions();
        // With no options, only the title and analysis are drawn.
        if (answerList == null || answerList.size() == 0) {
            return;
        }
        // The HTML path adds one WebView row per option into answerLl. The tvList index of each
        // row matches the answerList index, which notifyLinearLayout relies on.
        if (topic.getIsHasHtml() == 1) {
            //有HTML内容，用H5展示
            int i = 0;
            for (i = 0; i < answerList.size(); i++) {
                final Option option = answerList.get(i);
                FrameLayout llChild = (FrameLayout) View.inflate(mContext, R.layout.webview_choice_item, null);
                WebView webviewChild = llChild.findViewById(R.id.webview);
                View view = llChild.findViewById(R.id.view_webview);
                // The overlay view forwards its clicks to the row, whose listener calls itemClick;
                // otherwise the WebView would get the touches.
                view.setOnClickListener(v -> llChild.performClick());
                View area = new View(mContext);
                // Puts a 20dp spacer before each option row.
                area.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 20)));
                binding.answerLl.addView(area);
                binding.answerLl.addView(llChild);
                TextView tvId = (TextView) llChild.findViewById(R.id.iv_choice_id);
                showItem(option, tvId);
                tvList.add(tvId);
                llChild.setTag(i);
                // gridView is taken from this row, so each option's pictures appear under that
                // option.
                showItemPhoto(option.getContent(), null, webviewChild, (NoScrollGridView) llChild.findViewById(R.id.gridView));
                final int tag = i;
                llChild.setOnClickListener((View v) -> itemClick(tag));
            }
        } else {
            //没有HTML内容，用原生View展示
            mAdapter = new CommonDataBindingBaseAdapter<Option, ViewChoiceItemBinding>(R.layout.view_choice_item, mContext, answerList) {

                @Override
                public void initContentView(ViewChoiceItemBinding binding, int position, final Option option) {
                    binding.ivChoiceId.setText(option.getLetter());
                    showItemPhoto(option.getContent(), binding.tvChoiceText, null, binding.gridView);
                    showItem(option, binding.ivChoiceId);
                }

            };
            // The native path keeps mAdapter. Its being non-null is how itemClick and onClick
            // choose between notifyDataSetChanged and notifyLinearLayout.
            binding.answerLv.setAdapter(mAdapter);
        }
        // This listener is set in both paths. In the HTML path rows call itemClick with their own
        // index instead.
        binding.answerLv.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> itemClick(position));

    }

    /**
     * Rounds up to pages of 50. For example, 50 gives 50/50 = 1, 51 gives 1 + 1 = 2, and 1 gives 0
     * + 1 = 1.
     */
    private int countPage(int num) {
        int page = num % 50 > 0 ? num / 50 + 1 : num / 50;
        return page;
    }

    /**
     * Clicks are ignored in the view and remember modes. For a topic not yet done, single choice
     * is finished by one tap, while "多选" only toggles the option until tv_sure is pressed.
     */
    private void itemClick(int position) {
        if ("查看试卷".equals(intent) || activity.rememberMode) {
            //查看试卷或记忆模式下不接收点击事件
            return;
        }
        if (topic.getIsDone() == 0) {
            //未做  可以点击
            if (!"多选".equals(topic.getTestType())) {
                //单选
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);
                    // Only the first part of the key before "|" counts as the answer. With key
                    // "B|", choosing B marks the topic right and posts "B|" as the chosen answer.
                    if (answerList.get(position).getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                        //答对
                        topic.setIsRight(1);
                        EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt(topic.getId()+""), answerList.get(position).getLetter() + "|"));
                    } else {
                        //答错
                        topic.setIsRight(0);
                        EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt(topic.getId()+""), answerList.get(position).getLetter() + "|"));
                    }
                    topic.setIsDone(1);
                }
                //通知activity进入下一题
                mHandler.sendEmptyMessageDelayed(100, 1000);
                EventBus.getDefault().post("settime");
                showAnalysis();
            } else {
                if (answerList.get(position).getIsChecked() == 0) {
                    answerList.get(position).setIsChecked(1);
                } else {
                    answerList.get(position).setIsChecked(0);
                }
            }
        }
        // Saves the tapped option's isChecked state. The change to the topic itself is not written
        // here.
        dataBase.update(answerList.get(position));
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        } else {
            notifyLinearLayout(tvList);
        }
    }
    /**
     * 通知LinearLayout改变答案显示
     */
    private void notifyLinearLayout(ArrayList<TextView> tvList) {
        if (tvList.size() > 0) {
            for (int i = 0; i < tvList.size(); i++) {
                showItem(answerList.get(i), tvList.get(i));
            }
        }
    }

    /**
     * Picks a style code for AnswerTools.showOptionItem. For a done single choice, the chosen
     * option gets 3 if right and 4 if wrong, and an unchosen option gets 3 only if it is the
     * correct one. Other options get 1.
     */
    private void showItem(Option option, TextView tvChoiceId) {
        if (topic.getIsDone() == 1) {
            if (!"多选".equals(topic.getTestType())) {
                if (topic.getIsRight() == 1) {
                    if (option.getIsChecked() == 0) {
                        AnswerTools.showOptionItem(mContext, 1, tvChoiceId, option.getLetter());
                    } else {
                        AnswerTools.showOptionItem(mContext, 3, tvChoiceId, option.getLetter());
                    }
                } else {
                    if (option.getIsChecked() == 0) {
                        if (option.getLetter().equals(topic.getTestKey().split("[|]")[0])) {
                            //正确答案
                            AnswerTools.showOptionItem(mContext, 3, tvChoiceId, option.getLetter());
                        } else {
                            AnswerTools.showOptionItem(mContext, 1, tvChoiceId, option.getLetter());
                        }
                    } else {
                        //选中的错误答案
                        AnswerTools.showOptionItem(mContext, 4, tvChoiceId, option.getLetter());
                    }
                }
            } else {
                // For "多选" the key is matched by substring. With key "A|C|", a checked A gets 3, a
                // checked B gets 4, an unchecked C gets 2 for a missed answer, and an unchecked B
                // gets 1.
                if (option.getIsChecked() == 0) {
                    if (topic.getTestKey().contains(option.getLetter())) {
                        //漏选
                        AnswerTools.showOptionItem(mContext, 2, tvChoiceId, option.getLetter());
                    } else {
                        //未选的非答案选项
                        AnswerTools.showOptionItem(mContext, 1, tvChoiceId, option.getLetter());
                    }
                } else {
                    if (topic.getTestKey().contains(option.getLetter())) {
                        //正确选项
                        AnswerTools.showOptionItem(mContext, 3, tvChoiceId, option.getLetter());
                    } else {
                        //	错误选项
                        AnswerTools.showOptionItem(mContext, 4, tvChoiceId, option.getLetter());
                    }
                }

            }

        } else {
            // When not done, the review modes ("查看试卷", "查看错题", remember mode) mark the key's
            // options with 3. During answering, only a checked "多选" option gets 2.
            if ("查看试卷".equals(intent) || activity.rememberMode || "查看错题".equals(intent)) {
                if (topic.getTestKey().contains(option.getLetter())) {
                    AnswerTools.showOptionItem(mContext, 3, tvChoiceId, option.getLetter());
                } else {
                    AnswerTools.showOptionItem(mContext, 1, tvChoiceId, option.getLetter());
                }
            } else {
                if ("多选".equals(topic.getTestType())) {
                    if (option.getIsChecked() == 0) {
                        AnswerTools.showOptionItem(mContext, 1, tvChoiceId, option.getLetter());
                    } else {
                        AnswerTools.showOptionItem(mContext, 2, tvChoiceId, option.getLetter());
                    }
                } else {
                    AnswerTools.showOptionItem(mContext, 1, tvChoiceId, option.getLetter());
                }
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cast once here. fillContent, itemClick and showItem read its
        // rememberMode.
        activity = (CommonFragmentActivity) getActivity();
        // Registration is paired with unregister in onDestroy. The onEventMainThread methods below
        // are the handlers EventBus finds on this class.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收文字和图片
     */
    private void showItemPhoto(String item, TextView tx, WebView webview, NoScrollGridView gridView) {
        // tempTitle is shared with showTitle and showAnalysis, so it is cleared before replace
        // writes the result into it.
        tempTitle = "";
        ArrayList<String> photoList = new ArrayList();
        if (topic != null) {
            replace(item, photoList, 1);
            if (webview == null) {
                tx.setText(tempTitle);
            } else {
                webview.loadDataWithBaseURL(null, AnswerTools.questionStyle + (AnswerTools.questionTitle.replace("content", tempTitle)), "text/html", "utf-8", null);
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
     * 为单个gridview 设置Adapter
     *
     * @param gridview
     * @param photoList
     */
    private void showPhotoGridView(NoScrollGridView gridview, ArrayList<String> photoList) {
        // Disables the grid so the whole grid does not react; each item's own layout still opens
        // the enlarged picture.
        gridview.setVisibility(View.VISIBLE);
        gridview.setClickable(false);
        gridview.setPressed(false);
        gridview.setEnabled(false);
        gridview.setAdapter(new CommonDataBindingBaseAdapter<String, GradviewItemBinding>(R.layout.gradview_item, mContext, photoList) {

            @Override
            public void initContentView(final GradviewItemBinding binding, final int position, final String url) {
                String urlStr = url.replace("{", "").replace("}", "");
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.image.getLayoutParams();
                // Three thumbnails fit across after 60dp of margins. On a 1080px screen at density
                // 3, that gives (1080 − 180) / 3 = 300px each.
                params.width = (ScreenUtils.getScreenWidth(mContext) - Tools.dip2px(mContext, 60)) / 3;
                setImageByUrl(binding.image, BaseInfo.photoUrl + urlStr, R.mipmap.testvedio);
                // Labels follow the list order, which is the order replace numbered the "(如图n)"
                // placeholders, so 图1 matches 如图1.
                binding.title.setText(String.format(Locale.CHINA, "图%d", position + 1));
                // The tag's braces are removed and the rest is appended to BaseInfo.photoUrl to
                // form the full-size URL.
                binding.ll.setOnClickListener((View v) -> showDialog(BaseInfo.photoUrl + photoList.get(position).replace("{", "").replace("}", "")));
            }

        });
    }

    /**
     * The analysis text comes from topic.getBEIYONG(); nothing is shown when it is empty. Like the
     * title, it goes to a WebView with a "解析：" heading when it holds HTML, or to a TextView with a
     * coloured label otherwise.
     */
    public void showAnalysis() {
        tempTitle = "";
        ArrayList<String> list = new ArrayList();
        if (topic != null && !TextUtils.isEmpty(topic.getBEIYONG())) {
            binding.analysis.setVisibility(View.VISIBLE);
            replace(topic.getBEIYONG(), list, 1);
            if (AnswerTools.containsH5(tempTitle)) {
                //带HTML内容
                binding.webViewAnalysis.setVisibility(View.VISIBLE);
                binding.analysis.setVisibility(View.GONE);
                binding.webViewAnalysis.loadDataWithBaseURL(null, AnswerTools.questionStyle + AnswerTools.questionType.replace("content", "解析：") + (AnswerTools.questionTitle.replace("content", tempTitle)), "text/html", "utf-8", null);
            } else {
                binding.webViewAnalysis.setVisibility(View.GONE);
                binding.analysis.setVisibility(View.VISIBLE);
                binding.analysis.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>" + "解析：" + "</font> " + tempTitle));
            }
            if (list.size() > 0) {
                showPhotoGridView(binding.gwAnalysis, list);
            }
        }
    }

    /**
     * Swaps each {…} tag, first match first, for a numbered "(如图i)" and collects the tags in
     * order. It then stores the final text in tempTitle. Example: "a{x}b{y}" adds "{x}" and "{y}"
     * and leaves "a(如图1)b(如图2)".
     */
    public void replace(String oldTitle, ArrayList<String> photoList, int i) {
        if (oldTitle.contains("{") && oldTitle.contains("}")) {
            //是否有{ 和 } 标签如果有 显示图片
            //截取存在的photo存入list
            String tmp = oldTitle.substring(oldTitle.indexOf("{"), oldTitle.indexOf("}") + 1);
            photoList.add(tmp);
            if (oldTitle.contains(tmp)) {
                // String.replace replaces every occurrence of the same tag, so a repeated tag is
                // collected and numbered only once.
                oldTitle = oldTitle.replace(tmp, "(" + "如图" + i + ")");  //将图片标签替换为编号
                replace(oldTitle, photoList, ++i);
            }

        } else {
            //没有图片标签了，保存替换后的title
            tempTitle = oldTitle;
        }
    }

    /**
     * 显示题干及图片
     */
    private void showTitle() {
        // Clearing tempTitle first matters because replace reports its result only through this
        // shared field.
        tempTitle = "";
        ArrayList<String> list = new ArrayList();
        //将title中的{图片}取出并替换为编号
        replace(topic.getTestQuestion(), list, 1);
        if (AnswerTools.containsH5(tempTitle)) {
            binding.titleWebView.setVisibility(View.VISIBLE);
            binding.questionTitle.setVisibility(View.GONE);
            // The test type is put into the heading of the HTML page. The native branch below puts
            // it in a coloured label instead.
            binding.titleWebView.loadDataWithBaseURL(null, AnswerTools.questionStyle + AnswerTools.questionType.replace("content", "（" + topic.getTestType() + "）") + (AnswerTools.questionTitle.replace("content", tempTitle)), "text/html", "utf-8", null);
        } else {
            binding.titleWebView.setVisibility(View.GONE);
            binding.questionTitle.setVisibility(View.VISIBLE);
            binding.questionTitle.setText(Tools.fromHtml("<font color='#0079d6' background-color: 'green'>" + "( " + topic.getTestType() + " )</font> " + tempTitle));
        }
        if (list.size() > 0) {
            showPhotoGridView(binding.titleGridview, list);
        }
    }

    /**
     * PHOTO点击放大
     */
    public void showDialog(String photo) {
        // Shows the picture at the full pixel size of the default display. Tapping the layout
        // dismisses it, and it can also be cancelled by back.
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout layout = (LinearLayout) View.inflate(mContext, R.layout.image_dialog, null);
        layout.setOnClickListener((v) -> dialog.dismiss());
        ImageView image = (ImageView) layout.findViewById(R.id.image);
        BaseApplication.mImageLoader.displayImage(photo, image);
        dialog.setContentView(layout);

        dialog.setCancelable(true);
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(d);
            // 铺满屏幕
            p.height = d.heightPixels; // 高度设置为屏幕高度
            p.width = d.widthPixels; // 宽度设置为屏幕宽度
            dialogWindow.setAttributes(p);
        }
        dialog.show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                //多选确认按钮
                if (topic.getIsDone() == 1) return;
                // Builds the chosen letters in option order, each followed by "|". For example, A
                // and C give "A|C|", which must equal testKey exactly to count as right.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < answerList.size(); i++) {
                    if (answerList.get(i).getIsChecked() == 1) {
                        sb.append(answerList.get(i).getLetter()).append("|");
                    }
                }
                // For one-letter options, one choice gives length 2 ("A|"), so more than 2 means
                // at least two choices, as the toast asks.
                if (sb.length() > 2) {
                    topic.setIsDone(1);
                    if (topic.getTestKey().equals(sb.toString())) {
                        //答对
                        topic.setIsRight(1);
                        EventBus.getDefault().post(new EventUpdateRecycler(true, Integer.parseInt(topic.getId()+""), sb.toString()));
                    } else {
                        topic.setIsRight(0);  //答错
                        EventBus.getDefault().post(new EventUpdateRecycler(false, Integer.parseInt(topic.getId()+""), sb.toString()));
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        notifyLinearLayout(tvList);
                    }
                    // After submission the button is hidden. Option markers are redrawn in their
                    // done state, the analysis is shown, and the move to the next question is
                    // scheduled one second later.
                    binding.tvSure.setVisibility(View.GONE);
                    //通知activity进入下一题
                    EventBus.getDefault().post("settime");
                    showAnalysis();
                    mHandler.sendEmptyMessageDelayed(100, 1000);
                } else {
                    ToastUtils.showToast("请至少选择两个答案!");
                }
                break;
        }
    }

    /**
     * This handler and the three others have empty bodies, so String, Integer, EventUpdateRecycler
     * and Topic events delivered to this fragment have no effect here.
     */
    public void onEventMainThread(String message) {
    }

    public void onEventMainThread(Integer message) {
    }

    public void onEventMainThread(EventUpdateRecycler message) {
    }
}
