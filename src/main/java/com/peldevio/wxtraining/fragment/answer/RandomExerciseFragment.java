/*
 * Runs a practice quiz screen. It reads a topic list and a mode string from the host activity's
 * intent and shows one topic per ViewPager page, with a bottom sheet holding a six-column grid of
 * question numbers coloured by each topic's done and right flags. The right and wrong totals live
 * only as digit text in two TextViews: EventBus answer events increment them, and the back
 * handler, summary dialog and face check parse them back. After an answer, an Integer event moves
 * the pager and may start a camera face check, which is compressed, uploaded, and ends the
 * activity after three failures. In plain practice mode, back saves answered topics to the server
 * and opens a summary dialog that can reopen this screen on only the wrong or only the right
 * topics.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.peldevio_lib.base.BaseApplication;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.photoselectmoudle.utils.ImageUtils;
import com.peldevio.photoselectmoudle.utils.TakePhotoUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.wxtraining.adapter.DepthPageTransformer;
import com.peldevio.wxtraining.adapter.GridSpacingItemDecoration;
import com.peldevio.wxtraining.adapter.QuestionFragmentPagerAdapter;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.CollectDialogBinding;
import com.peldevio.wxtraining.databinding.FragmentHomeExerciseBinding;
import com.peldevio.wxtraining.databinding.HomeDialogBinding;
import com.peldevio.wxtraining.databinding.ViewTestNumItemBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.SaveAndDeleteApkcolletEntity;
import com.peldevio.wxtraining.model.entity.SaveApkrecountEntity;
import com.peldevio.wxtraining.model.request.CompareFaceRequest;
import com.peldevio.wxtraining.model.request.SaveApkrecountRequest;
import com.peldevio.wxtraining.model.request.SaveBaseRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.EventUpdateRecycler;
import com.peldevio.wxtraining.model.result.TackFaceResult;
import com.peldevio.wxtraining.model.result.Topic;
import com.peldevio.wxtraining.utils.ScreenUtils;
import com.peldevio.wxtraining.widget.ViewPagerScroller;
import com.google.android.cameraview.TakePhotoActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The host activity must be a CommonFragmentActivity. The intent must carry a non-empty "topics"
 * list, because the first topic is read before any view is shown.
 */
public class RandomExerciseFragment extends ElectricBaseFragment {

    /**
     * Mode string from the "intent" extra. "查看错题" and "查看试卷" are the two review modes; any other
     * value is treated as live practice.
     */
    private String intent;
    private FragmentHomeExerciseBinding binding;
    private CommonDataBindingRecyclerAdapter mAdapter;
    /**
     * Set by an ACTION_MOVE on the sheet handle and cleared by the next ACTION_DOWN, so one
     * gesture toggles the sheet only once.
     */
    private boolean isClick;
    private int mBottomMinHeightPX;
    private BottomSheetBehavior mBottomSheetBehavior;
    private LinearLayout mllShadow;
    /**
     * Width of one grid gap in pixels. It is used both for the grid decoration and as the scroll
     * offset when the grid jumps to the current question.
     */
    private int mItemSpacing;
    private GridLayoutManager mGridLayoutManager;
    private ArrayList<Topic> topics;
    private QuestionFragmentPagerAdapter mFpaQuestion;
    private ViewPagerScroller scroller;
    private CommonFragmentActivity activity;
    /**
     * Consecutive failed face checks; it is reset to zero on a successful check and compared with
     * allowFaceFailCount.
     */
    private int faceFailCount;
    private int allowFaceFailCount = 3;
    /**
     * Photo path handed to the camera activity. It is read back in onActivityResult, so it must
     * stay unchanged until that result arrives.
     */
    private String curPath;
    /**
     * Answered total at the moment the last face check fired. Later events only count toward the
     * next check when their total is above it.
     */
    private int answeredCount = 0;
    /**
     * Target event count for the next face check, drawn from 4 to 6; -1 means no target has been
     * drawn yet.
     */
    private int faceIndex = -1;
    /**
     * Number of qualifying answer events since the last face check.
     */
    private int rangeCount;
    /**
     * Every message toggles the bottom sheet, whatever its what value. Callers post it with a
     * delay so the toggle runs after the grid has been refreshed and scrolled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attach=false; the base fragment gets the root view through
        // the return value.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_exercise, null, false);
        activity = (CommonFragmentActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View rootView) {
        intent = mContext.getIntent().getStringExtra("intent");
        // The counters must always hold plain integers, because several methods parse them with
        // Integer.parseInt; they start at "0".
        binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", 0));
        binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", 0));
        topics = (ArrayList<Topic>) mContext.getIntent().getSerializableExtra("topics");
        // No adapter is set yet, so the current item is 0 and this reads the first topic.
        Topic topic = topics.get(binding.vpQuestionText.getCurrentItem());
        // An empty planid means the topic is not collected. The same test drives the icon in
        // onPageSelected and the collect button.
        if (TextUtils.isEmpty(topic.getPlanid())) {
            binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }
        // In the wrong-answer review, every shown topic counts as wrong, so the wrong counter
        // starts at the list size; the paper review does the same with the right counter. Neither
        // review mode installs the back callback below.
        if ("查看错题".equals(intent)) {
            binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", topics.size()));
        } else if ("查看试卷".equals(intent)) {
            binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", topics.size()));
        } else {
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    // Back first collapses an expanded sheet and only leaves the screen when the
                    // sheet is not expanded.
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        // Sum of both counters. With 0 answered, the activity closes with nothing
                        // saved; otherwise answers are posted and the summary dialog opens.
                        int allNum = Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(binding.tvRightNum.getText().toString().trim());
                        if (allNum == 0) {
                            activity.isBack = false;
                            activity.finish();
                        } else {
                            saveTopic();
                            showSelectDialog();
                        }

                    }
                }
            });
        }
        // This is assigned after the back callback is created. That works because the callback
        // only reads it on a later back press.
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        binding.lyOpenBottom.setOnClickListener(this);
        binding.btnFinishTest.setOnClickListener(this);
        // The custom scroller sets the page animation length, which the String and Integer event
        // handlers change to 500 ms and 200 ms.
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        scroller.initViewPagerScroll(binding.vpQuestionText);
        FragmentManager fragmentManager = getChildFragmentManager();
        mFpaQuestion = new QuestionFragmentPagerAdapter(fragmentManager, topics, intent, 0);
        binding.vpQuestionText.setAdapter(mFpaQuestion);
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        // The label format is "current/total". The grid adapter parses the left number to find the
        // current question, and the Integer event handler parses the right number as the topic
        // total.
        binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", 1, topics.size()));
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the shadow view in step with the swipe. For example, with a pager 1080 px
                // wide and 300 px scrolled, its X translation is 780.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                // The label is refreshed on every scroll callback, so it always shows the page
                // that onPageScrolled reports as the current position.
                binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", position + 1, topics.size()));
            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes the collect icon and text for the newly selected topic, using the same
                // empty-planid rule as the first page.
                if (TextUtils.isEmpty(getCurrentTopic().getPlanid())) {
                    binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_false));
                    binding.leftText.setText("收藏");
                } else {
                    binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_true));
                    binding.leftText.setText("已收藏");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The collapsed sheet keeps test_bottom_min_height visible; onSlide later uses the same
        // dimension for the overlay height.
        mBottomMinHeightPX = (int) getResources().getDimension(R.dimen.test_bottom_min_height);
        mBottomSheetBehavior.setPeekHeight(mBottomMinHeightPX);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A move sets isClick, so a drag posts one toggle and the ACTION_UP that ends it does
                // not toggle the sheet a second time; a new ACTION_DOWN clears it again.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (isClick) {
                        return true;
                    }
                    isClick = true;
                    // Before opening a collapsed sheet, the grid is rebound and scrolled so the
                    // current question is visible; closing an expanded sheet skips this.
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        isClick = true;
                        //刷新整个recyclerView
                        mAdapter.notifyDataSetChanged();
                        int currentPosition = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentPosition, mItemSpacing / 2);
                    }
                    // The toggle is posted after 100 ms instead of run directly, so the grid
                    // refresh and scroll above are applied first.
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP && !isClick) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        //刷新整个recyclerView
                        mAdapter.notifyDataSetChanged();
                        int currentPosition = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(currentPosition, mItemSpacing / 2);
                    }
                    isClick = false;
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else {
                    // ACTION_DOWN clears the flag and is not consumed, so the view's own touch
                    // handling still receives it.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        isClick = false;
                    }
                    return false;
                }
            }
        });
        binding.recycleView.setHasFixedSize(true);
        // A six-column grid of question numbers.
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        //屏幕宽度减去6个圆的宽度后平分为7个间隔
        int itemWidth = (getResources().getDisplayMetrics().widthPixels - (int) (6 * getResources().getDimension(R.dimen.test_num_circle_height))) / 7;
        // Example: a 1080 px wide screen with 120 px circles gives (1080 - 720) / 7 = 51 px per
        // gap.
        mItemSpacing = itemWidth;
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, itemWidth, true));
        mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {

            @Override
            public <T extends ViewDataBinding> void initContentView(T binding, int position) {
                final ViewTestNumItemBinding viewTestNumItemBinding = (ViewTestNumItemBinding) binding;
                viewTestNumItemBinding.tvNum.setText(String.format(Locale.CHINA, "%d", position + 1));
                // The current question comes from the pager label, not from the pager. With
                // "3/10", cut is 3 and the item at position 2 is treated as current.
                int cut = Integer.parseInt(RandomExerciseFragment.this.binding.tvSumNum.getText().toString().trim().split("/")[0]);
                //当前题目的状态
                if (position == (cut - 1)) {
                    // A done topic shows right or wrong whether or not it is current. Only an
                    // unanswered topic is drawn as "now" when current or "undo" otherwise.
                    if (topics.get(position).getIsDone() == 1) {
                        if (topics.get(position).getIsRight() == 1) {
                            viewTestNumItemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else {
                            viewTestNumItemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                        }
                    } else {
                        viewTestNumItemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                    }
                } else {
                    if (topics.get(position).getIsDone() == 1) {
                        if (topics.get(position).getIsRight() == 1) {
                            viewTestNumItemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else {
                            viewTestNumItemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                        }
                    } else {
                        viewTestNumItemBinding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                    }
                }
                // Tapping a number jumps to that page with no animation, rebinds the grid so the
                // highlight moves, then scrolls the grid to it.
                viewTestNumItemBinding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewTestNumItemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        //viewpager跳转到指定页
                        RandomExerciseFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                        //刷新整个recyclerView
                        mAdapter.notifyDataSetChanged();
                        //滚动到当前题目
                        int currentPosition = RandomExerciseFragment.this.binding.vpQuestionText.getCurrentItem();

                        mGridLayoutManager.scrollToPositionWithOffset(currentPosition, mItemSpacing / 2);
                        // The sheet is open while its grid is tapped, so this delayed toggle
                        // closes it 300 ms after the jump.
                        mHandler.sendEmptyMessageDelayed(100, 300);

                    }
                });
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T headView) {

            }

            @Override
            public int getItemCount() {
                // The grid has exactly one cell per topic; the 0 passed to the constructor does
                // not set the count.
                return topics.size();
            }
        };
        binding.recycleView.setAdapter(mAdapter);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // The dim overlay is added to the activity's content root, not to this fragment's
                // layout, so it covers the whole screen above the sheet.
                ViewGroup decocreView = (ViewGroup) mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    // The overlay is created lazily on the first slide after a full collapse and
                    // reused for the rest of that slide.
                    mllShadow = new LinearLayout(mContext);
                    //遮罩高度：屏幕高度减去状态栏和底部浮层最小高度
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            ScreenUtils.getScreenHeight(mContext)
                                    - ScreenUtils.getStatusHeight(mContext)
                                    - (int) (getResources().getDimension(R.dimen.test_bottom_min_height)));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(layoutParams);
                    // Tapping the dim area toggles the sheet, which closes it because the overlay
                    // only exists while the sheet is open or opening.
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchBottom();
                        }
                    });
                    decocreView.addView(mllShadow);
                }
                // An offset of 0 means fully collapsed. The overlay is removed and set to null so
                // the next slide builds a fresh one.
                if (slideOffset == 0) {
                    decocreView.removeView(mllShadow);
                    mllShadow = null;
                } else {
                    // Alpha rises from 0 to 100 out of 255 as the sheet opens. For example, offset
                    // 0.5 gives alpha 50, and with max 600 px and min 150 px the overlay moves up
                    // by 225 px.
                    mllShadow.getBackground().setAlpha((int) (100 * slideOffset));
                    mllShadow.setTranslationY(-slideOffset *
                            (int) (getResources().getDimension(R.dimen.test_bottom_max_height) -
                                    getResources().getDimension(R.dimen.test_bottom_min_height)));
                }
            }
        });
    }

    /**
     * Builds the summary dialog shown after an answered session. It cannot be cancelled, so the
     * user must pick one of its three buttons.
     */
    private void showSelectDialog() {
        final Dialog mCameraDialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.home_dialog, null);
        final HomeDialogBinding binding = DataBindingUtil.bind(root);
        mCameraDialog.setContentView(root);
        mCameraDialog.setCancelable(false);
        int allNum = Integer.parseInt(RandomExerciseFragment.this.binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(RandomExerciseFragment.this.binding.tvRightNum.getText().toString().trim());
        // All three figures are parsed from the counter TextViews, not counted from the topic
        // flags.
        binding.message.setText(String.format(Locale.CHINA, "您本次回答了%d道题，做对了%d道题，做错%d道题！", allNum, Integer.parseInt(RandomExerciseFragment.this.binding.tvRightNum.getText().toString().trim()), Integer.parseInt(RandomExerciseFragment.this.binding.tvWrongNum.getText().toString().trim())));
        binding.error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the topics that are done and have isRight 0. Whether to open the
                // review, however, depends on the wrong counter, not on this list's size.
                ArrayList<Topic> topics1 = new ArrayList<>();
                for (int i = 0; i < topics.size(); i++) {
                    if (topics.get(i).getIsDone() == 1) {
                        if (topics.get(i).getIsRight() == 0) {
                            topics1.add(topics.get(i));
                        }
                    }
                }
                int allNum = Integer.parseInt(RandomExerciseFragment.this.binding.tvWrongNum.getText().toString().trim());
                if (allNum > 0) {
                    // Opens a new copy of this screen in wrong-review mode on those topics, then
                    // finishes the current activity.
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看错题");
                    intent.putExtra("intent", "查看错题");
                    intent.putExtra("topics", topics1);
                    intent.putExtra("type", CommonFragmentActivityType.HOME_EXERCISE.ordinal());
                    startActivity(intent);
                    activity.isBack = false;
                    activity.finish();
                } else {
                    // With no wrong answers there is nothing to review, so the dialog just closes
                    // and the user stays on the quiz.
                    mCameraDialog.dismiss();
                }

            }
        });
        binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the wrong-answer button, but it keeps the done topics with isRight 1.
                ArrayList<Topic> topics1 = new ArrayList<>();
                for (int i = 0; i < topics.size(); i++) {
                    if (topics.get(i).getIsDone() == 1) {
                        if (topics.get(i).getIsRight() == 1) {
                            topics1.add(topics.get(i));
                        }
                    }
                }
                int allNum = Integer.parseInt(RandomExerciseFragment.this.binding.tvRightNum.getText().toString().trim());
                if (allNum > 0) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看对题");
                    // The title differs from the mode string; "查看试卷" is the mode that makes the
                    // new screen fill the right counter.
                    intent.putExtra("intent", "查看试卷");
                    intent.putExtra("topics", topics1);
                    intent.putExtra("type", CommonFragmentActivityType.HOME_EXERCISE.ordinal());
                    startActivity(intent);
                    activity.isBack = false;
                    activity.finish();
                } else {
                    mCameraDialog.dismiss();
                }

            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.isBack = false;
                activity.finish();
            }
        });

        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = mCameraDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕尺寸
            m.getDefaultDisplay().getMetrics(dm);
            // The dialog is sized from the screen, not the layout. For example, a 1080 x 1920
            // screen gives a 918 x 576 dialog.
            p.height = (int) (dm.heightPixels * 0.3); // 设置高度
            p.width = (int) (dm.widthPixels * 0.85); // 设置宽度 ,宽度按屏幕大小的百分比设置
            dialogWindow.setAttributes(p);
        }
        mCameraDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the finish-test button is handled here; it acts as the collect button.
        switch (v.getId()) {
            case R.id.btn_finish_test:
                Topic topic = topics.get(binding.vpQuestionText.getCurrentItem());
                //如果没有收藏，调取收藏的接口然后收藏然后提示收藏
                if (TextUtils.isEmpty(topic.getPlanid())) {
                    collect();
                }
                break;
        }

    }

    /**
     * Assumes the pager position is always a valid index into topics.
     */
    private Topic getCurrentTopic() {
        return topics.get(binding.vpQuestionText.getCurrentItem());
    }

    private void collect() {
        // Posts a collect request for the current question, using the user's plan and department
        // from the application's user info.
        BaseRequestClient client = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        SaveAndDeleteApkcolletEntity entity = new SaveAndDeleteApkcolletEntity();
        entity.setPlanid(application.getUserInfo().getPlanid());
        entity.setUseraccount(application.getUserInfo().getUserAccount());
        entity.setUsername(application.getUserInfo().getUsername());
        entity.setDeptId(application.getUserInfo().getDeptId());
        entity.setDeptCode(application.getUserInfo().getDeptCode());
        entity.setDeptName(application.getUserInfo().getDeptName());
        entity.setQuestionId(topics.get(binding.vpQuestionText.getCurrentItem()).getQuesId());
        client.httpPostByJson("SaveApkcollect", new SaveBaseRequest<SaveAndDeleteApkcolletEntity>(entity), BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult baseResult) {
                // Any non-empty planid marks the topic as collected for the empty-planid checks;
                // the value itself is not sent anywhere here. The topic updated is whichever one
                // is current when the reply arrives.
                getCurrentTopic().setPlanid("213");
                binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_true));
                binding.leftText.setText("已收藏");
                dismissProgressDialog();
                // The explanation dialog appears only after the first successful collect on this
                // device, because the shared-preference flag stays true afterwards.
                boolean isCollect = application.getSp().getBoolean("isCollect", false);
                if (!isCollect) {
                    showCollectDialog();
                    application.getSp().edit().putBoolean("isCollect", true).apply();
                }
            }

            @Override
            public void loading(long progress, long total) {

            }

            @Override
            public void failed(BaseResult baseResult) {
                // On failure the topic stays uncollected and only the progress dialog is closed.
                dismissProgressDialog();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration must match the unregister in onDestroy, because the onEventMainThread
        // methods are EventBus handlers delivered on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String event resets the page animation to 500 ms; the message content is ignored.
     */
    public void onEventMainThread(String msg) {
        scroller.setScrollDuration(500);
    }

    /**
     * 更新答对答错个数
     * @param update
     */
    public void onEventMainThread(EventUpdateRecycler update) {
        // Each event adds one to exactly one counter. The answer is stored on whichever topic is
        // current, so the event must arrive while the answered page is still shown.
        if (update.isRight()) {
            binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvRightNum.getText().toString().trim()) + 1));
        } else {
            binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + 1));
        }
        getCurrentTopic().setAnswer(update.getAnswer());
    }

    /**
     * The Integer is the page to move to after an answer. The face check runs first, on the
     * updated total.
     */
    public void onEventMainThread(Integer integer) {
        int allNum = Integer.parseInt(RandomExerciseFragment.this.binding.tvWrongNum.getText().toString().trim())
                + Integer.parseInt(binding.tvRightNum.getText().toString().trim());
        checkFace(allNum);
        // Once the answered total equals the total in the label (for example 10 of 10), the pager
        // stays put; otherwise it animates to the requested page.
        if (allNum == Integer.parseInt(binding.tvSumNum.getText().toString().trim().split("/")[1])) {
            scroller.setScrollDuration(200);
        } else {
            binding.vpQuestionText.setCurrentItem(integer);
            scroller.setScrollDuration(200);
        }
    }

    /**
     * 每答4到6道新题随机触发一次人脸比对
     *
     * @param allNum 已答题数
     * @return 是否触发了人脸比对
     */
    private boolean checkFace(int allNum) {
        // Face checks during practice run only when the organisation config returns "1".
        if (!"1".equals(application.trainOrgConfig.getIsPracticeToApp())) {
            return false;
        }
        // Only events whose total is above the count at the last check move toward the next check.
        if (allNum <= answeredCount) {
            return false;
        }
        rangeCount++;
        // Trace: faceIndex is drawn as 5, and five qualifying events raise rangeCount to 5. The
        // check fires, answeredCount takes the current total, and both values reset so the next
        // event draws a new target.
        if (faceIndex == -1) {
            faceIndex = getRandom(4, 6);
        }
        if (faceIndex == rangeCount) {
            answeredCount = allNum;
            rangeCount = 0;
            faceIndex = -1;
            ToastUtils.showToast("请拍照进行人脸比对");
            takePhoto();
            return true;
        }
        return false;
    }

    /**
     * 从from 到to之间的正整数
     *
     * @param from
     * @param to
     * @return
     */
    private int getRandom(int from, int to) {
        // Both ends are included: nextInt(6 - 4 + 1) gives 0 to 2, so the result is 4, 5 or 6.
        Random random = new Random();
        return random.nextInt(to - from + 1) + from;
    }


    public void takePhoto() {
        // The path is saved before launching so the result handler knows which file the camera
        // wrote.
        curPath = TakePhotoUtils.getOriginalImgPath();
        Intent intent = new Intent(activity.getApplicationContext(), TakePhotoActivity.class);
        intent.putExtra("path", curPath);
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed camera result does nothing, so it neither counts as a failure nor
        // retries.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            uploadFace(curPath);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传人脸
     */
    private void uploadFace(final String path) {
        showProgressDialog("请等待");
        // No scheduler is set, so the map and subscribe run synchronously on the calling thread.
        // Compression therefore finishes before uploadFace returns.
        Observable.just(1).map(new Func1<Integer, String>() {
            @Override
            public String call(Integer i) {
                try {
                    String name = new File(path).getName();
                    // The compressed copy keeps the original file name but is written under
                    // PICTURE_SAVE_PATH, creating that directory first when needed.
                    final String fileName = BaseApplication.PICTURE_SAVE_PATH + name;
                    File temp = new File(BaseApplication.PICTURE_SAVE_PATH);
                    if (!temp.exists()) {
                        temp.mkdirs();
                    }
                    ImageUtils.compressImgFile(path, fileName, 560, 800, 70
                            , null);
                    return fileName;
                } catch (Exception e) {
                    // Any error while compressing becomes null, which the subscriber treats as a
                    // failed face check.
                    return null;
                }
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String filePath) {
                if (filePath == null) {
                    checkFaceFailed();
                    return;
                }
                uploadFaceFile(filePath);
            }
        });
    }

    /**
     * 刷脸失败
     */
    private void checkFaceFailed() {
        dismissProgressDialog();
        faceFailCount++;
        // With a limit of 3, the first and second failures ask for a new photo and the third
        // closes the activity with RESULT_OK.
        if (faceFailCount < allowFaceFailCount) {
            ToastUtils.showToast("验证失败，请再次进行人脸比对");
            takePhoto();
        } else {
            ToastUtils.showToast("验证失败");
            activity.setResult(Activity.RESULT_OK);
            activity.isBack = false;
            activity.finish();
        }
    }

    /**
     * 上传文件
     */
    private void uploadFaceFile(final String path) {
        BaseRequestClient client = new BaseRequestClient(mContext);
        Map<String, File> files = new HashMap<>();
        File avatarFile = new File(path);
        // If the compressed file is missing, the request is still sent, with an empty file map.
        if (avatarFile.exists()) {
            files.put("FacetoFaces", avatarFile);
        }
        CompareFaceRequest request = new CompareFaceRequest();
        request.setThemeId(application.getUserInfo().getPlanid());
        request.setFaceFileName(application.getUserInfo().getFaceFileName());
        request.setUserId(application.getUserInfo().getUserId());
        request.setDeptId(application.getUserInfo().getDeptId());
        request.setIsExamFaceToApp(application.trainOrgConfig.getIsExamFaceToApp());
        request.setFaceType(3);
        request.setIsPracticeToFace("1");
        try {
            client.httpPostWithFile(files, "postFaceCompare", application.getUserInfo(), request, TackFaceResult.class, new BaseRequestClient.RequestClientNewCallBack<TackFaceResult>() {
                @Override
                public void loading(long progress, long total) {

                }

                @Override
                public void callBack(TackFaceResult tackFaceResult) {
                    // The server reply counts as a match only when it carries a non-empty file
                    // name; an empty one is handled like a network failure.
                    if (!TextUtils.isEmpty(tackFaceResult.getFileName())) {
                        checkFaceSuccess(path, tackFaceResult);
                    } else {
                        checkFaceFailed();
                    }
                }

                @Override
                public void failed(TackFaceResult result) {
                    checkFaceFailed();
                }
            });
        } catch (Exception e) {
            // An exception thrown while sending the request counts as one failed attempt, like a
            // failed reply.
            checkFaceFailed();
        }
    }

    private void checkFaceSuccess(final String path, TackFaceResult tackFaceResult) {
        dismissProgressDialog();
        ToastUtils.showToast("验证成功");
        // Resetting the count means the three-attempt limit applies to each face check on its own.
        faceFailCount = 0;

    }

    /**
     * 切换底部浮层
     */
    private void switchBottom() {
        // Any state other than expanded, such as collapsed, dragging or settling, leads to
        // expanding.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * 保存随机答题答题
     */
    private void saveTopic() {
        BaseRequestClient client = new BaseRequestClient(mContext);
        ArrayList<SaveApkrecountEntity> models = new ArrayList<>();
        // Only topics marked done are sent; unanswered topics are left out of the record list.
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getIsDone() == 1) {
                SaveApkrecountEntity entity = new SaveApkrecountEntity();
                entity.setQid(topics.get(i).getQuesId());
                if (TextUtils.isEmpty(topics.get(i).getAnswer())) {
                    // An empty or missing answer is sent as a single space, not as an empty
                    // string.
                    entity.setAnswer(" ");
                } else {
                    entity.setAnswer(topics.get(i).getAnswer());
                }
                if (topics.get(i).getIsDone() == 1) {
                    entity.setWrongOrRight(topics.get(i).getIsRight());
                } else {
                    entity.setWrongOrRight(2);
                }

                models.add(entity);
            }
        }
        // The request is sent once and any reply or failure is ignored. The back handler shows the
        // summary dialog right away without waiting for it.
        SaveApkrecountRequest saveApkrecountRequest = new SaveApkrecountRequest();
        saveApkrecountRequest.setTestId("1");
        saveApkrecountRequest.setUserId(application.getUserInfo().getUserId());
        saveApkrecountRequest.setDtRecoudList(models);
        saveApkrecountRequest.setTrainType(application.getUserInfo().getTrainType());
        client.httpPostByJsonNew("SaveApkrecount", application.getUserInfo(), saveApkrecountRequest, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult aString) {

            }

            @Override
            public void loading(long progress, long total) {

            }

            @Override
            public void failed(BaseResult baseResult) {

            }
        });
    }

    /**
     * Shown once after the first successful collect; its single button only closes it.
     */
    public void showCollectDialog() {
        final Dialog collectDialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.collect_dialog, null);
        final CollectDialogBinding binding = DataBindingUtil.bind(root);
        collectDialog.setContentView(root);
        collectDialog.setCancelable(false);
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collectDialog.dismiss();

            }
        });
        WindowManager m = mContext.getWindowManager();
        Window dialogWindow = collectDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            DisplayMetrics dm = new DisplayMetrics(); // 获取屏幕尺寸
            m.getDefaultDisplay().getMetrics(dm);
            // Sized like the summary dialog, at 30% of the screen height and 85% of its width.
            p.height = (int) (dm.heightPixels * 0.3); // 设置高度
            p.width = (int) (dm.widthPixels * 0.85); // 设置宽度 ,宽度按屏幕大小的百分比设置
            dialogWindow.setAttributes(p);
        }
        collectDialog.show();
    }

}
