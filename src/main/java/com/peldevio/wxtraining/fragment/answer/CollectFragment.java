/*
 * Pages through a list of saved or wrongly answered questions in a ViewPager, with a bottom sheet
 * holding a six-column numbered grid for jumping between them. The list is taken from the static
 * intentTopics, which must be filled before the fragment starts and is cleared in onDestroy. The
 * same list object backs the pager adapter, the grid adapter and the delete path, so every change
 * to it must be followed by notifying both adapters. Answer results arrive over EventBus and are
 * tallied in the right and wrong TextViews, which also serve as the counters. On back in error
 * mode the answered questions are posted by saveTopic.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.wxtraining.adapter.DepthPageTransformer;
import com.peldevio.wxtraining.adapter.GridSpacingItemDecoration;
import com.peldevio.wxtraining.adapter.QuestionFragmentPagerAdapter;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentCollectBinding;
import com.peldevio.wxtraining.databinding.ViewTestNumItemBinding;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.SaveAndDeleteApkcolletEntity;
import com.peldevio.wxtraining.model.entity.SaveApkrecountEntity;
import com.peldevio.wxtraining.model.request.SaveApkrecountRequest;
import com.peldevio.wxtraining.model.request.SaveBaseRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.EventUpdateRecycler;
import com.peldevio.wxtraining.model.result.Topic;
import com.peldevio.wxtraining.utils.ScreenUtils;
import com.peldevio.wxtraining.widget.ViewPagerScroller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Locale;

/**
 * func:收藏和错题页面
 */
public class CollectFragment extends ElectricBaseFragment {

    private FragmentCollectBinding binding;
    private BottomSheetBehavior mBottomSheetBehavior;
    private ArrayList<Topic> topics;
    private CommonDataBindingRecyclerAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Gap between grid cells, computed in findViewById. Half of it is also the offset used when
     * scrolling the grid to the current question.
     */
    private int mItemSpacing;
    private boolean isError;
    private CommonFragmentActivity activity;
    /**
     * Set when a drag starts on the sheet handle, so the ACTION_UP that ends the drag does not
     * schedule a second toggle.
     */
    private boolean isClick;
    private QuestionFragmentPagerAdapter mFpaQuestion;
    /**
     * Any message, in practice what 100, toggles the sheet. Sending it with a delay lets the grid
     * refresh before the sheet moves.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };
    private ViewPagerScroller scroller;
    /**
     * Static, so it must be assigned before this fragment's findViewById runs. It is used as is,
     * so removals here change the caller's list as well.
     */
    public static ArrayList<Topic> intentTopics;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_collect, null, false);
        activity = (CommonFragmentActivity) getActivity();
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The intent extra is only handed to the pager adapter. isError hides the finish button
        // and turns on saving when the user goes back.
        String intent = mContext.getIntent().getStringExtra("intent");
        isError = mContext.getIntent().getBooleanExtra("isError", false);
        // The counters start at zero and are later parsed back with Integer.parseInt, so their
        // text must stay a plain number.
        binding.tvWrongNum.setText("0");
        binding.tvRightNum.setText("0");


        if (intentTopics != null && !intentTopics.isEmpty()) {
            topics = intentTopics;
        } else {
            topics = new ArrayList<>();
        }


        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        binding.lyOpenBottom.setOnClickListener(this);
        binding.btnFinishTest.setOnClickListener(this);
        binding.llLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


        binding.titleLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Switches remember mode off only when it is on, restyles both title tabs and
                // posts the new Boolean over EventBus. This fragment's own Boolean handler ignores
                // it.
                if (activity.rememberMode) {
                    activity.rememberMode = false;
                    binding.titleLeft.setTextColor(ContextCompat.getColor(mContext, R.color.head_bg));
                    binding.titleLeft.setBackgroundResource(R.drawable.title_one);
                    binding.titleRight.setTextColor(ContextCompat.getColor(mContext, R
                            .color.white));
                    binding.titleRight.setBackgroundResource(R.drawable.title_two);
                    EventBus.getDefault().post(activity.rememberMode);
                }
            }
        });

        binding.titleRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The mirror of the left tab: turns remember mode on only if it is off, then posts
                // it.
                if (!activity.rememberMode) {
                    activity.rememberMode = true;
                    binding.titleLeft.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    binding.titleLeft.setBackgroundResource(R.drawable.title_three);
                    binding.titleRight.setTextColor(ContextCompat.getColor(mContext, R.color.head_bg));
                    binding.titleRight.setBackgroundResource(R.drawable.title_four);
                    EventBus.getDefault().post(activity.rememberMode);
                }
            }
        });

        if (isError) {
            binding.btnFinishTest.setVisibility(View.GONE);
        }


        // Back first collapses an open sheet. Otherwise, in error mode with at least one answer
        // counted (for example 2 wrong plus 1 right is 3, more than 0), it posts the results
        // before clearing isBack and closing the activity.
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {

            @Override
            public void goBack() {
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {

                    if (isError && (Integer.parseInt(binding.tvWrongNum.getText().toString()
                            .trim()) +
                            Integer.parseInt(binding.tvRightNum.getText().toString().trim())) > 0) {
                        saveTopic();
                    }


                    activity.isBack = false;
                    activity.finish();

                }

            }
        });

        // A custom scroller is installed so that the EventBus handlers can later change how long
        // page changes take.
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        scroller.initViewPagerScroll(binding.vpQuestionText);


        FragmentManager fragmentManager = getChildFragmentManager();
        mFpaQuestion = new QuestionFragmentPagerAdapter(fragmentManager, topics, intent, 0);
        binding.vpQuestionText.setAdapter(mFpaQuestion);

        // Starts the counter at 1/N; each scroll then rewrites it from the page position.
        binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", 1, topics.size()));

        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
                // The shadow view follows the incoming page: a 1080 px wide pager with 300 px
                // scrolled puts it at 780.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth()
                        - positionOffsetPixels);
                // tvSumNum is the source the grid reads to find the current question, so it must
                // be kept in step with the pager.
                binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d",
                        position + 1, topics.size()));

            }

            @Override
            public void onPageSelected(int position) {


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //初始化底部View
        mBottomSheetBehavior.setPeekHeight((int) getResources().getDimension
                (R.dimen.test_bottom_min_height));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // A move refreshes the grid, scrolls it to the current question and schedules a toggle.
        // Removing any pending message first folds a stream of MOVE events into a single toggle
        // 100 ms after the last one. A plain tap, with no move since the last DOWN, does the same
        // on UP. Returning false for DOWN lets the gesture continue.
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isClick = true;
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int position = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(position, mItemSpacing / 2);
                    }


                    mHandler.removeMessages(100);
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP && !isClick) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int position = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(position, mItemSpacing / 2);
                    }

                    isClick = false;
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A new touch starts as a tap, also after a drag closed the sheet.
                    isClick = false;
                }
                return false;
            }

        });

        binding.recycleView.setHasFixedSize(true);
        // Six columns; the spacing below assumes the same count.
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        // Six circles of the item's diameter plus seven gaps, the outer edges included, fill the
        // width. On a 1080 px screen with 120 px circles: (1080 - 720) / 7 = 51 px per gap.
        int topCicleWidth = (int) (getResources().getDimension(R.dimen.test_num_circle_height) * 6);
        mItemSpacing = (screenWidth - topCicleWidth) / 7;
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, mItemSpacing, true));
        mAdapter = new CommonDataBindingRecyclerAdapter(mContext,
                0, R.layout.view_test_num_item) {
            @Override
            public int getItemCount() {
                return topics.size();
            }

            @Override
            public <T extends ViewDataBinding> void initContentView(T bind, final int position) {
                final ViewTestNumItemBinding binding = (ViewTestNumItemBinding) bind;
                binding.tvNum.setText(String.format(Locale.CHINA, "%d", position + 1));

                // The current index is parsed from the "n/N" counter, so "3/10" means position 2.
                // Answered questions always show right or wrong. An unanswered question is marked
                // as current only at that index and as undone elsewhere.
                if (position == Integer.parseInt(CollectFragment.this.binding.tvSumNum.getText()
                        .toString()
                        .trim().split("/")[0]) - 1) {
                    if (topics.get(position).getIsDone() == 1) {
                        if (topics.get(position).getIsRight() == 1) {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                        }
                    } else {
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                    }
                } else {
                    if (topics.get(position).getIsDone() == 1) {
                        if (topics.get(position).getIsRight() == 1) {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else {
                            binding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                        }
                    } else {
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                    }
                }


                // Tapping a number jumps to that page without animation, refreshes the grid,
                // scrolls it to the new current item and toggles the sheet 300 ms later through
                // the handler.
                binding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.tvNum.setBackgroundResource(R.drawable.test_question_now);

                        CollectFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                        mAdapter.notifyDataSetChanged();
                        // Reads the position back from the pager instead of using the tapped
                        // index.
                        int position = CollectFragment.this.binding.vpQuestionText
                                .getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(position, mItemSpacing / 2);
                        mHandler.sendEmptyMessageDelayed(100, 300);
                    }
                });
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T binding) {
            }
        };
        binding.recycleView.setAdapter(mAdapter);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior
                .BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

                // Clearing the flag when the sheet opens means the next plain tap on the handle is
                // treated as a tap.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isClick = false;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // On the first slide frame a black overlay is added to the activity's content
                // view, sized to the screen minus the status bar and the collapsed bar height.
                // Tapping it toggles the sheet.
                ViewGroup view = (ViewGroup) mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                            .MATCH_PARENT, ScreenUtils.getScreenHeight(mContext) -
                            ScreenUtils.getStatusHeight(mContext) - (int) (getResources()
                            .getDimension(R.dimen.test_bottom_min_height)));
                    mllShadow.setBackgroundColor(0xff000000);
                    mllShadow.setLayoutParams(lp);
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchBottom();
                        }
                    });
                    view.addView(mllShadow);

                }
                // At offset 0, when the sheet is fully collapsed, the overlay is removed and
                // nulled so that the next slide builds a new one.
                if (slideOffset == 0.0) {

                    view.removeView(mllShadow);
                    mllShadow = null;
                } else {
                    // The overlay's alpha grows with the slide: at offset 0.5 it is 50 out of 255.
                    // The overlay is lifted by the offset times the gap between the open and
                    // collapsed sheet heights.
                    mllShadow.getBackground().setAlpha((int) (100.0F * slideOffset));
                    mllShadow.setTranslationY(-slideOffset * (int) (getResources().getDimension
                            (R.dimen.test_bottom_max_height) - getResources().getDimension(R
                            .dimen.test_bottom_min_height)));
                }
            }
        });
    }

    /**
     * 保存当前的题目
     */
    private void saveTopic() {
        // Sends one record per answered question, with its id, its answer and its right flag. An
        // empty answer is sent as a single space. The test id is the constant "1", and user id and
        // train type come from the stored user. The callbacks do nothing, and the call is made
        // just before the activity finishes, so the result is never read.
        BaseRequestClient client = new BaseRequestClient(mContext);

        ArrayList<SaveApkrecountEntity> entities = new ArrayList<>();
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getIsDone() == 1) {
                SaveApkrecountEntity entity = new SaveApkrecountEntity();
                entity.setQid(topics.get(i).getQuesId());
                if (TextUtils.isEmpty(topics.get(i).getAnswer())) {
                    entity.setAnswer(" ");
                } else {
                    entity.setAnswer(topics.get(i).getAnswer());
                }
                if (topics.get(i).getIsDone() == 1) {
                    entity.setWrongOrRight(topics.get(i).getIsRight());
                } else {
                    entity.setWrongOrRight(2);
                }
                entities.add(entity);
            }
        }
        SaveApkrecountRequest request = new SaveApkrecountRequest();
        request.setTestId("1");
        request.setUserId(application.getUserInfo().getUserId());
        request.setDtRecoudList(entities);
        request.setTrainType(application.getUserInfo().getTrainType());
        client.httpPostByJsonNew("SaveApkrecount", application.getUserInfo(), request,
                BaseResult.class, new BaseRequestClient
                        .RequestClientNewCallBack<BaseResult>() {
                    @Override
                    public void callBack(BaseResult result) {

                    }

                    @Override
                    public void failed(BaseResult result) {

                    }

                    @Override
                    public void loading(long current, long total) {

                    }
                });

    }


    private LinearLayout mllShadow;

    @Override
    public void onClick(View v) {
        // The handle's id does nothing here because its touch listener handles taps. The finish
        // button removes the question from the error list or from the collection, depending on
        // isError.
        switch (v.getId()) {
            case R.id.ly_open_bottom:
                break;
            case R.id.btn_finish_test:
                deleteCollect(isError ? "DelApkerrorquestion" : "DelApkcollect");
                break;
        }
    }


    /**
     * Asks the server to remove the current question, identified by its id together with the
     * user's plan, account and department fields. A progress dialog stays up until a callback
     * dismisses it.
     */
    private void deleteCollect(final String method) {
        BaseRequestClient client = new BaseRequestClient(mContext);

        SaveAndDeleteApkcolletEntity entity = new SaveAndDeleteApkcolletEntity();
        entity.setPlanid(application.getUserInfo().getPlanid());
        entity.setUseraccount(application.getUserInfo().getUserAccount());
        entity.setUsername(application.getUserInfo().getUsername());
        entity.setQuestionId(getCurrentTopic().getQuesId());
        entity.setDeptId(application.getUserInfo().getDeptId());
        entity.setDeptCode(application.getUserInfo().getDeptCode());
        entity.setDeptName(application.getUserInfo().getDeptName());
        SaveBaseRequest request = new SaveBaseRequest(entity);
        showProgressDialog("请等待");

        client.httpPostByJson(method, request, BaseResult.class, new BaseRequestClient
                .RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
                // When only one question is left, deleting it empties the screen, so the activity
                // closes without touching the list.
                if (topics.size() == 1) {
                    activity.isBack = false;
                    getActivity().finish();
                    return;
                }


                // The counters must be lowered before the removal, while getCurrentTopic still
                // returns the deleted question.
                if (getCurrentTopic().getIsDone() == 1) {
                    if (getCurrentTopic().getIsRight() == 1) {
                        binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", Integer
                                .parseInt(binding.tvRightNum.getText().toString().trim()) - 1));
                    } else {
                        binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", Integer
                                .parseInt(binding.tvWrongNum.getText().toString().trim()) - 1));
                    }
                }


                // The list is changed first, then the ids are renumbered and both adapters are
                // notified, since all of them read this list.
                topics.remove(getCurrentTopic());


                resetTopicsId();
                mFpaQuestion.notifyDataSetChanged();
                // After the pager refresh, the current index points at the question that followed
                // the deleted one, or at the last question if the deleted one was last.
                binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", binding.vpQuestionText
                        .getCurrentItem() + 1,
                        topics.size()));
                mAdapter.notifyDataSetChanged();
                dismissProgressDialog();
            }

            @Override
            public void failed(BaseResult result) {
                // On failure only the dialog is dismissed; the list and the counters stay as they
                // were.
                dismissProgressDialog();
            }

            @Override
            public void loading(long current, long total) {

            }
        });


    }

    /**
     * 删除之后将题目的id重置
     */
    private void resetTopicsId() {
        // Ids become 1..n in list order: deleting the second of ids 1, 2, 3 leaves ids 1, 2.
        if (topics != null && topics.size() > 0) {
            for (int i = 0; i < topics.size(); i++) {
                topics.get(i).setId(i + 1);
            }
        }
    }

    /**
     * Indexes the list with the pager's current item, so it throws if the list is empty.
     */
    private Topic getCurrentTopic() {
        return topics.get(binding.vpQuestionText.getCurrentItem());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy. EventBus delivers each event to
        // the onEventMainThread overload that matches its type, on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static list keeps a later screen from reusing stale questions.
        intentTopics = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String event sets page changes to 500 ms.
     */
    public void onEventMainThread(String eventCode) {
        scroller.setScrollDuration(500);
    }

    /**
     * 接收答题结果，更新对错数量
     */
    public void onEventMainThread(EventUpdateRecycler event) {
        // The result is always credited to the page currently shown. The question is marked done
        // with its answer, and one counter is raised by one.
        getCurrentTopic().setIsDone(1);
        getCurrentTopic().setAnswer(event.getAnswer());
        if (event.isRight()) {
            binding.tvRightNum.setText(String.format(Locale.CHINA, "%d", Integer
                    .parseInt(binding.tvRightNum.getText().toString().trim()) + 1));
        } else {
            binding.tvWrongNum.setText(String.format(Locale.CHINA, "%d", Integer
                    .parseInt(binding.tvWrongNum.getText().toString().trim()) + 1));
        }
    }

    public void onEventMainThread(Boolean event) {
    }

    /**
     * 未全部答完时跳转到指定题目
     */
    public void onEventMainThread(Integer event) {
        // If every question has a result (wrong plus right equals the list size), there is no
        // jump. Otherwise the pager moves to the given index using the duration already set, and
        // 200 ms applies only to later moves.
        int size = topics.size();

        int totalDone = Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer
                .parseInt(binding.tvRightNum.getText().toString().trim());
        if (totalDone == size) {
            scroller.setScrollDuration(200);
        } else {
            binding.vpQuestionText.setCurrentItem(event);
            scroller.setScrollDuration(200);
        }
    }

    /**
     * Any state other than expanded, including dragging or settling, opens the sheet; only an
     * expanded sheet is collapsed.
     */
    private void switchBottom() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }


}
