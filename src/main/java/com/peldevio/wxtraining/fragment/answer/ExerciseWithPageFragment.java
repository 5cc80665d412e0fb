/*
 * Runs a paged question-practice screen and two review modes, choosing the mode from the launching
 * intent's "intent" extra. A ViewPager shows one question per page, and a bottom sheet holds a
 * six-column grid of question numbers. Topic rows in a local LiteOrm database are looked up by
 * pager position through getCurrentTopic. Answer events arriving over EventBus update the right
 * and wrong counter labels, the per-question status vector and the Topic rows, and other methods
 * later parse those labels back as session state. Questions are fetched 50 per page on demand, and
 * in practice mode a face check by camera upload can interrupt answering after a random number of
 * answers.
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
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.peldevio.wxtraining.adapter.QuestionFragmentPagerWhitPageAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.CollectDialogBinding;
import com.peldevio.wxtraining.databinding.FragmentHomeExerciseBinding;
import com.peldevio.wxtraining.databinding.HomeDialogBinding;
import com.peldevio.wxtraining.databinding.ViewTestNumItemBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.SaveAndDeleteApkcolletEntity;
import com.peldevio.wxtraining.model.entity.SaveApkrecountEntity;
import com.peldevio.wxtraining.model.entity.SerializableMap;
import com.peldevio.wxtraining.model.request.CompareFaceRequest;
import com.peldevio.wxtraining.model.request.SaveApkrecountRequest;
import com.peldevio.wxtraining.model.request.SaveBaseRequest;
import com.peldevio.wxtraining.model.result.BaseResult;
import com.peldevio.wxtraining.model.result.EventUpdateRecycler;
import com.peldevio.wxtraining.model.result.TackFaceResult;
import com.peldevio.wxtraining.model.result.Topic;
import com.peldevio.wxtraining.utils.ScreenUtils;
import com.peldevio.wxtraining.utils.StringUtils;
import com.peldevio.wxtraining.widget.ViewPagerScroller;
import com.google.android.cameraview.TakePhotoActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

import rx.Observable;

/**
 * findViewById uses binding, activity and dataBase, so setContentView must have run first. The
 * host must be a CommonFragmentActivity, or the cast in setContentView throws.
 */
public class ExerciseWithPageFragment extends ElectricBaseFragment {
    private FragmentHomeExerciseBinding binding;
    private CommonFragmentActivity activity;
    private BottomSheetBehavior mBottomSheetBehavior;
    private QuestionFragmentPagerWhitPageAdapter mFpaQuestion;
    private int mBottomMinHeightPX;
    private LinearLayout mllShadow;
    private ViewPagerScroller scroller;
    private CommonDataBindingRecyclerAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    private DataBase dataBase;
    private int mItemSpacing;
    /**
     * In practice mode this holds one status per question by zero-based index: 2 unanswered, 1
     * answered right, 0 answered wrong. In the two review modes it is replaced by the list of
     * original question indexes under review, so pager position p stands for question
     * vector.get(p).
     */
    private Vector<Integer> vector = new Vector<>();
    /**
     * Mode string from the launching intent. The two review values select the review modes; any
     * other value, including null, means practice, because every test compares with equals on the
     * literal.
     */
    private String intent;
    /**
     * Counts qualifying answer events since the last face check; checkFace compares it with
     * faceIndex.
     */
    private int rangeCount;
    /**
     * Set once the current touch on the sheet handle has moved, so that touch's ACTION_UP does not
     * post another toggle. It is cleared on ACTION_DOWN and when the sheet reaches the expanded
     * state.
     */
    private boolean isClick;

    /**
     * Maps a 1-based page number (50 questions per page) to whether that page's questions have
     * been fetched. initPageMap fills it and UpdatePageMap marks pages.
     */
    private Map<Integer, Boolean> pageMap = new HashMap<>();

    //延时切换bottomSheet展开/折叠
    private Handler mhandler = new Handler() {
        // Any message that reaches this handler toggles the sheet. Callers use code 100 so that
        // pending toggles can be removed by code. Created without a Looper argument, the handler
        // binds to the looper of the thread that creates it.
        @Override
        public void handleMessage(Message msg) {
            switchBottom();
        }
    };

    @Override
    public View setContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToParent false; the caller attaches the returned root.
        // The cascade LiteOrm instance opened here serves every Topic query in this fragment.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_exercise, null, false);
        activity = (CommonFragmentActivity) getActivity();
        dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // action is passed on unchanged to the page loader and the practice adapter. total is the
        // question count; its default of 0 gives an empty grid and no pages.
        final String action = mContext.getIntent().getStringExtra("action");
        final int total = mContext.getIntent().getIntExtra("total", 0);
        //初始化pageMap
        initPageMap(total);
        intent = mContext.getIntent().getStringExtra("intent");
        binding.tvWrongNum.setText("0");
        binding.tvRightNum.setText("0");
        //出具进来的intent判断显示考试题 错题 对题
        if ("查看错题".equals(intent)) {
            // Review modes receive the indexes to review as a serialized vector. The incoming
            // total is shown in the matching counter, so the review opens with that count already
            // filled in.
            vector = ((SerializableMap) mContext.getIntent().getSerializableExtra("map")).getMaps();
            binding.tvWrongNum.setText("" + total);
        } else if ("查看试卷".equals(intent)) {
            vector = ((SerializableMap) mContext.getIntent().getSerializableExtra("map")).getMaps();
            binding.tvRightNum.setText("" + total);
        } else {
            //初始化vector 默认全部为未做状态
            for (int i = 0; i < total; i++) {
                vector.add(i, 2);
            }
            // Only practice mode installs this back handler. A back press while the sheet is open
            // just collapses it. Otherwise a session with no answers closes at once, and a session
            // with answers uploads its record and shows the summary dialog, which then decides how
            // to leave.
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    // The answer count is the sum of the two counter labels, which the EventBus
                    // handler keeps current. Parsing them requires each label to hold a plain
                    // integer, as set to "0" above.
                    int answerCount = Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(binding.tvRightNum.getText().toString().trim());
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else {
                        if (answerCount == 0) {
                            activity.isBack = false;
                            activity.finish();
                        } else {
                            saveApkrecount();
                            showSelectDialog();
                        }
                    }
                }
            });
        }

        // The initial favourite icon follows the first topic's planid. An empty planid means the
        // question is not collected, and collect() later writes a non-empty value.
        if (TextUtils.isEmpty(getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getPlanid())) {
            binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }

        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        binding.lyOpenBottom.setOnClickListener(this);
        binding.btnFinishTest.setOnClickListener(this);
        // This custom scroller is installed on the pager so the EventBus handlers can change the
        // page-change duration later, to 500 or 200.
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        scroller.initViewPagerScroll(binding.vpQuestionText);
        FragmentManager fragmentManager = getChildFragmentManager();
        if ("查看试卷".equals(intent)) {
            // Review modes give the adapter the index vector so it shows only the reviewed
            // questions; practice passes the action used when fetching pages.
            mFpaQuestion = new QuestionFragmentPagerWhitPageAdapter(fragmentManager, intent, total, vector);
        } else if ("查看错题".equals(intent)) {
            mFpaQuestion = new QuestionFragmentPagerWhitPageAdapter(fragmentManager, intent, total, vector);
        } else {
            mFpaQuestion = new QuestionFragmentPagerWhitPageAdapter(fragmentManager, total, this.intent, action);
        }
        //配置viewPager
        binding.vpQuestionText.setAdapter(mFpaQuestion);
        //设置导航题号
        binding.tvSumNum.setText("1/" + total);
        //设置viewPager动画切换
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Places the shadow view one pager width to the right, minus the drag offset, so
                // it slides in together with the incoming page.
                binding.shadowView.setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                //计算当前页面
                int currentIndex = position + 1;
                // The label is rewritten as "n/total" while scrolling. The grid adapter and the
                // Integer event handler parse this text back, so its format must stay
                // "number/number".
                binding.tvSumNum.setText(currentIndex + "/" + total);

            }

            @Override
            public void onPageSelected(int position) {
                // Null when no row exists for this position, for example on a page not fetched
                // yet; the icon is then left as it was.
                Topic topic = getCurrentTopic(position);
                if (topic != null) {
                    UpdateCollectIcon(topic.getPlanid());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //配置bottomSheet
        mBottomMinHeightPX = (int) getResources().getDimension(R.dimen.test_bottom_min_height);
        mBottomSheetBehavior.setPeekHeight(mBottomMinHeightPX);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        /**
         * tab触摸滑动监听
         */
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A drag marks the touch as not a tap. While the sheet is not fully open, the grid
                // is redrawn and scrolled so that the current question's row sits at the top,
                // offset by half a gap, before the sheet opens.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isClick = true;
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        isClick = true;
                        mAdapter.notifyDataSetChanged();
                        int pos = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(pos, mItemSpacing / 2);
                    }
                    // Each move event replaces any pending delayed toggle, so a drag ends in a
                    // single toggle.
                    mhandler.removeMessages(100);
                    mhandler.sendEmptyMessageDelayed(100, 100);
                    return true;

                }
                // A tap with no move since ACTION_DOWN does the same grid refresh and posts one
                // toggle after 100 ms. After a drag, ACTION_UP falls through and returns false,
                // because the move events already posted the toggle.
                if (event.getAction() == MotionEvent.ACTION_UP) {


                    if (!isClick) {
                        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            mAdapter.notifyDataSetChanged();
                            int pos = binding.vpQuestionText.getCurrentItem();
                            mGridLayoutManager.scrollToPositionWithOffset(pos, mItemSpacing / 2);

                        }

                        isClick = false;
                        mhandler.sendEmptyMessageDelayed(100, 100);
                        return true;
                    }

                }
                // A new touch starts as a tap, also after a drag closed the sheet.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isClick = false;
                }


                return false;
            }
        });


        binding.recycleView.setHasFixedSize(true);
        // Six number circles per row.
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        float circleHeight = getResources().getDimension(R.dimen.test_num_circle_height);
        int circleCount = 6;
        // The width left over by six circles is split into seven equal gaps, counting both edges.
        // For example, a 1080 px width with 120 px circles leaves 360 px, which integer division
        // turns into 51 px per gap.
        mItemSpacing = (getResources().getDisplayMetrics().widthPixels - (int) (circleHeight * circleCount)) / (circleCount + 1);
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, mItemSpacing, true));

        mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {
            @Override
            public int getItemCount() {
                // One cell per question, whether or not the question's page has been fetched.
                return total;
            }

            @Override
            public <T extends ViewDataBinding> void initContentView(T binding, int position) {
                final ViewTestNumItemBinding numBinding = (ViewTestNumItemBinding) binding;
                numBinding.tvNum.setText(position + 1 + "");
                // The highlighted cell comes from the "n/total" label rather than from the pager,
                // so it follows the number shown during a scroll. n is 1-based, hence the pos - 1
                // below.
                int pos = Integer.parseInt(ExerciseWithPageFragment.this.binding.tvSumNum.getText().toString().trim().split("/")[0]);
                // Review modes colour every cell by mode alone; only practice reads the vector
                // statuses.
                if ("查看错题".equals(intent)) {
                    numBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                } else if ("查看试卷".equals(intent)) {
                    numBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                } else
                    //是否为当前页
                    if (position == pos - 1) {

                        // An unanswered current question gets the "now" style. An answered cell
                        // keeps its right or wrong colour even when it is the current one.
                        if (vector.get(position) == 2) {
                            numBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        } else {
                            if (vector.get(position) == 1) {
                                numBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            } else {
                                numBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            }
                        }

                    } else {
                        if (vector.get(position) == 2) {
                            numBinding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                        } else {
                            if (vector.get(position) == 1) {
                                numBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                            } else {
                                numBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                            }
                        }

                    }

                numBinding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks the tapped cell at once, then redraws all cells, and the message
                        // posted with a 300 ms delay toggles the sheet.
                        numBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                        mAdapter.notifyDataSetChanged();
                        int pos = ExerciseWithPageFragment.this.binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(pos, mItemSpacing / 2);
                        mhandler.sendEmptyMessageDelayed(100, 300);
                        // Review modes already hold all their questions. Practice first checks
                        // whether the tapped question's page has been fetched: tapping cell index
                        // 60 looks up page countPage(61) = 2, and if that page is not loaded,
                        // GetData fetches it and jumps only after success.
                        if ("查看错题".equals(intent) || "查看试卷".equals(intent)) {
                            ExerciseWithPageFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                        } else {
                            if (!pageMap.get(countPage(position + 1))) {
                                GetData(position, action);
                            } else {
                                ExerciseWithPageFragment.this.binding.vpQuestionText.setCurrentItem(position, false);
                            }
                        }

                    }
                });

            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T binding) {
            }
        };

        binding.recycleView.setAdapter(mAdapter);

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Clears the drag flag once the sheet is fully open.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isClick = false;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Dims the screen behind the sheet with a black overlay added to the activity's
                // content view. The overlay is created on the first slide after each full
                // collapse.
                ViewGroup viewGroup = (ViewGroup) mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    // The overlay height is the screen height minus the status bar minus the
                    // collapsed sheet height, so it covers the area above the peek strip.
                    LinearLayout.LayoutParams maskViewLayoutParams =
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    ScreenUtils.getScreenHeight(mContext) - ScreenUtils.getStatusHeight(mContext) - (int) getResources().getDimension(R.dimen.test_bottom_min_height));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(maskViewLayoutParams);
                    // Tapping the dimmed area toggles the sheet.
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchBottom();
                        }
                    });
                    viewGroup.addView(mllShadow);
                }

                if (slideOffset == 0) {
                    //完全折叠的时候阴影层移出
                    viewGroup.removeView(mllShadow);
                    // Setting the field to null makes the next slide build a fresh overlay.
                    mllShadow = null;
                } else {
                    // Alpha rises from 0 to 100 (out of 255) with the slide offset, so offset 0.5
                    // gives alpha 50. The overlay also moves up by the offset times the difference
                    // between the expanded and collapsed heights, truncated to int before
                    // multiplying.
                    int color = 100;
                    mllShadow.getBackground().setAlpha((int) (color * slideOffset));
                    mllShadow.setTranslationY(-(slideOffset *
                            (int) (getResources().getDimension(R.dimen.test_bottom_max_height) -
                                    getResources().getDimension(R.dimen.test_bottom_min_height))));
                }

            }
        });

        // The empty listener makes the loading overlay clickable, so taps on it are consumed and
        // do not reach the pager beneath.
        binding.llProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Fetches the 50-question page holding the zero-based position through the application,
     * passing the special and course numbers from the launching intent, and shows the loading
     * overlay meanwhile. On success the page is marked loaded and the pager jumps there without
     * animation. On failure the spinner is replaced by a reload button that repeats the call. A
     * callback that arrives when getActivity() is null does nothing.
     */
    private void GetData(final int position, String action) {
        binding.llProgress.setVisibility(View.VISIBLE);
        application.getPageQuestion(countPage(position + 1), mContext.getIntent().getIntExtra("intent_special_no", 0), mContext.getIntent().getStringExtra("intent_course_no"), mContext, new ElectricApplication.CallBack() {
            @Override
            public void callBack(boolean isSuccess, int page) {
                if (getActivity() == null) {
                    return;
                }
                if (isSuccess) {
                    UpdatePageMap(page);
                    binding.llProgress.setVisibility(View.GONE);
                    binding.vpQuestionText.setCurrentItem(position, false);
                } else {
                    if (getActivity() == null) {
                        return;
                    } else {
                        binding.pb.setVisibility(View.GONE);
                        binding.reload.setVisibility(View.VISIBLE);
                        binding.reload.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                binding.reload.setVisibility(View.GONE);
                                binding.pb.setVisibility(View.VISIBLE);
                                // The retry reuses the captured position and action and runs the
                                // same success and failure handling again.
                                GetData(position, action);
                            }
                        });
                    }
                }
            }
        }, action);
    }

    /**
     * Shows the favourite state from a topic's planid: an empty planid means not collected. Called
     * on page selection; collect() sets the same views directly.
     */
    public void UpdateCollectIcon(String planId) {
        if (StringUtils.isEmpty(planId)) {
            binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }
    }

    /**
     * Marks a page as fetched; GetData calls it with the page number passed back by the loader.
     */
    public void UpdatePageMap(int pageNumber) {
        pageMap.put(pageNumber, true);
    }

    /**
     * Creates one entry per 50-question page, rounding up. For 120 questions, 120/50 = 2 plus 1
     * for the remainder of 20 gives pages 1 to 3. Page 1 is marked loaded and the rest are not; a
     * size of 0 leaves the map empty.
     */
    private void initPageMap(int size) {
        int pageAdd = 0;
        int pageSize = 0;
        if (size % 50 > 0) pageAdd = 1;
        pageSize = size / 50 + pageAdd;
        for (int i = 1; i <= pageSize; i++) {
            if (i == 1) {
                UpdatePageMap(i);
            } else {
                pageMap.put(i, false);
            }
        }
    }

    /**
     * Maps a 1-based question number to its 1-based page by ceiling division by 50: 50 gives page
     * 1, 51 gives page 2, and 0 gives page 0.
     */
    private int countPage(int serialNumber) {
        int pageAdd = 0;
        if (serialNumber % 50 > 0) pageAdd = 1;
        serialNumber = serialNumber / 50 + pageAdd;
        return serialNumber;
    }

    /**
     * Summary dialog shown on back after answering. Its text reports the total, right and wrong
     * counts read from the labels. It cannot be cancelled, so the user must press one of its three
     * buttons: two open a review of this session's wrong or right answers, and one simply closes
     * the activity.
     */
    private void showSelectDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.home_dialog, null);
        final HomeDialogBinding binding = (HomeDialogBinding) DataBindingUtil.bind(linearLayout);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(false);
        int backTotalNum = Integer.parseInt(this.binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(this.binding.tvRightNum.getText().toString().trim());
        binding.message.setText("您本次回答了" + backTotalNum + "道题，做对了" + Integer.parseInt(this.binding.tvRightNum.getText().toString().trim()) + "道题，做错" + Integer.parseInt(this.binding.tvWrongNum.getText().toString().trim()) + "道题！");
        binding.error.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The review total is the number of matching indexes from this session's vector.
                // Both are passed on together, and the review screen indexes vector by pager
                // position.
                QueryBuilder queryBuilder = new QueryBuilder(Topic.class);
                queryBuilder.where("isDone=? and isRight=?", new String[]{"1", "0"});

                ArrayList<Topic> queryList = new ArrayList<>();
                queryList = dataBase.query(queryBuilder);
                int size = queryList.size();

                // Collects the zero-based indexes whose status is 0 (wrong). For example, vector
                // [1,0,2,0] yields [1,3] and a review total of 2.
                Vector<Integer> setVector = new Vector<>();
                for (int i = 0; i < vector.size(); i++) {
                    if (vector.get(i) == 0) {
                        setVector.add(i);
                    }
                }
                // The review opens only when the wrong label shows at least one; otherwise the
                // dialog just closes and the session stays open.
                if (Integer.parseInt(ExerciseWithPageFragment.this.binding.tvWrongNum.getText().toString().trim()) > 0) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看错题");
                    intent.putExtra("intent", "查看错题");
                    intent.putExtra("total", setVector.size());
                    intent.putExtra("map", new SerializableMap(setVector));
                    // Both reviews reuse the same host type, and the "intent" extra picks the mode
                    // that findViewById reads back.
                    intent.putExtra("type", CommonFragmentActivityType.ExamWithPageFragment.ordinal());
                    startActivity(intent);
                    activity.isBack = false;
                    activity.finish();
                } else {
                    dialog.dismiss();
                }


            }
        });
        binding.right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                QueryBuilder queryBuilder = new QueryBuilder(Topic.class);
                queryBuilder.where("isDone=? and isRight=?", new String[]{"1", "1"});

                ArrayList<Topic> queryList = new ArrayList<>();
                queryList = dataBase.query(queryBuilder);
                int size = queryList.size();

                Vector<Integer> setVector = new Vector<>();
                for (int i = 0; i < vector.size(); i++) {
                    // Works like the wrong-answer review but for status 1. The mode string is the
                    // paper-review value, which makes getCurrentTopic filter on isRight=1.
                    if (vector.get(i) == 1) {
                        setVector.add(i);
                    }
                }
                if (Integer.parseInt(ExerciseWithPageFragment.this.binding.tvRightNum.getText().toString().trim()) > 0) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看对题");
                    intent.putExtra("intent", "查看试卷");
                    intent.putExtra("total", setVector.size());
                    intent.putExtra("map", new SerializableMap(setVector));
                    intent.putExtra("type", CommonFragmentActivityType.ExamWithPageFragment.ordinal());
                    startActivity(intent);
                    activity.isBack = false;
                    activity.finish();
                } else {
                    dialog.dismiss();
                }


            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.isBack = false;
                // Leaves without opening a review; goBack has already started the record upload.
                activity.finish();
            }
        });
        WindowManager windowManager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            // Sizes the dialog to 85% of the screen width and 30% of its height, so a 1080×1920
            // display gives 918×576 px.
            lp.height = (int) (screenHeight * 0.3);
            lp.width = (int) (screenWidth * 0.85);
            window.setAttributes(lp);
        }
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        // This button calls collect only when the current topic exists and has an empty planid, so
        // pressing it on an already collected question does nothing.
        if (view.getId() == R.id.btn_finish_test) {
            if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()) == null) {
                return;
            }
            if (TextUtils.isEmpty(getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getPlanid())) {
                collect();
            }
        }
    }

    /**
     * Finds the Topic row for a pager position. In practice, position p maps to serialNumber p+1.
     * In reviews, the position is first mapped through vector to the original index, and the row
     * must also be done with the matching isRight; with vector [3,7], position 1 queries
     * serialNumber 8. Returns the first match, or null when no row matches.
     */
    private Topic getCurrentTopic(int position) {
        QueryBuilder queryBuilder = new QueryBuilder(Topic.class);
        if ("查看试卷".equals(intent)) {
            queryBuilder.where("serialNumber=? and isDone=1 and isRight=?", new String[]{"" + (vector.get(position) + 1), "1"});
        } else if ("查看错题".equals(intent)) {
            queryBuilder.where("serialNumber=? and isDone=1 and isRight=?", new String[]{"" + (vector.get(position) + 1), "0"});
        } else {
            queryBuilder.where("serialNumber=?", new String[]{"" + (position + 1)});
        }

        ArrayList<Topic> queryList = new ArrayList<>();
        queryList = dataBase.query(queryBuilder);
        if (queryList != null && queryList.size() > 0) {
            return queryList.get(0);
        }
        return null;
    }

    /**
     * Posts a favourite request carrying the user's plan and department details and the current
     * question's id. On success the local Topic gets a non-empty planid, which is what
     * UpdateCollectIcon and onClick test, and the icon switches to collected. The notice dialog
     * appears only the first time, tracked by the isCollect shared preference.
     */
    private void collect() {
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);
        showProgressDialog("请等待");
        SaveAndDeleteApkcolletEntity entity = new SaveAndDeleteApkcolletEntity();
        entity.setPlanid(application.getUserInfo().getPlanid());
        entity.setUseraccount(application.getUserInfo().getUserAccount());
        entity.setUsername(application.getUserInfo().getUsername());
        entity.setDeptId(application.getUserInfo().getDeptId());
        entity.setDeptCode(application.getUserInfo().getDeptCode());
        entity.setDeptName(application.getUserInfo().getDeptName());

        entity.setQuestionId(getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getQuesId());
        baseRequestClient.httpPostByJson("SaveApkcollect", new SaveBaseRequest(entity), BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {
                Topic topic = getCurrentTopic(binding.vpQuestionText.getCurrentItem());
                // Any non-empty planid marks the local row as collected; this fixed value is not
                // the planid sent in the request.
                topic.setPlanid("213");
                dataBase.save(topic);
                binding.leftImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.collect_true));
                binding.leftText.setText("已收藏");
                dismissProgressDialog();
                if(!application.getSp().getBoolean("isCollect",false)){
                    showCollectDialog();
                    // commit writes the flag synchronously, before the callback returns.
                    application.getSp().edit().putBoolean("isCollect",true).commit();
                }

            }

            @Override
            public void failed(BaseResult result) {
                // On failure only the progress dialog closes. The icon stays uncollected, so the
                // button can be pressed again.
                dismissProgressDialog();
            }

            @Override
            public void loading(long count, long current) {

            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime. EventBus delivers the onEventMainThread
        // methods below on the main thread, chosen by event type: String, EventUpdateRecycler or
        // Integer.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(String str) {
        // Any String event only sets the pager scroll duration to 500 ms; the string's content is
        // not read.
        scroller.setScrollDuration(500);
    }

    public void onEventMainThread(EventUpdateRecycler eventUpdateRecycler) {
        // Records an answer on the question now shown. It marks the question done, raises the
        // right or wrong label, and stores status 1 or 0 at vector index getIndex() - 1, so
        // getIndex is 1-based. It then saves the chosen answer on the row.
        Topic topic = getCurrentTopic(binding.vpQuestionText.getCurrentItem());
        topic.setIsDone(1);
        if (eventUpdateRecycler.isRight()) {
            //答对
            String rightNum = binding.tvRightNum.getText().toString().trim();
            binding.tvRightNum.setText("" + (Integer.parseInt(rightNum) + 1));
            topic.setIsRight(1);
            vector.setElementAt(1, eventUpdateRecycler.getIndex() - 1);

        } else {
            //答错
            String wrongNum = binding.tvWrongNum.getText().toString().trim();
            binding.tvWrongNum.setText("" + (Integer.parseInt(wrongNum) + 1));
            topic.setIsRight(0);
            vector.setElementAt(0, eventUpdateRecycler.getIndex() - 1);
        }
        topic.setAnswer(eventUpdateRecycler.getAnswer());
        dataBase.update(topic);
    }

    public void onEventMainThread(Integer integer) {
        // The answered count from the labels drives both the face check and the end test. When it
        // equals the total after "/" in the position label, the pager stays put; otherwise it
        // moves to the position carried by the event.
        int size = Integer.parseInt(binding.tvWrongNum.getText().toString().trim()) + Integer.parseInt(binding.tvRightNum.getText().toString().trim());
        //人脸检测
        checkFace(size);

        if (size == Integer.parseInt(binding.tvSumNum.getText().toString().trim().split("/")[1])) {
            scroller.setScrollDuration(200);
            return;
        } else {
            binding.vpQuestionText.setCurrentItem(integer);
            scroller.setScrollDuration(200);
        }
    }

    /**
     * faceIndex is the randomly drawn number of answers before the next check, or -1 when none is
     * drawn. faceFailCount counts failed checks since the last success, up to allowFaceFailCount.
     */
    private int faceIndex = -1, faceFailCount, allowFaceFailCount = 3;
    /**
     * The answered total at the last triggered check. An answer event advances the check counter
     * only when the total exceeds this value.
     */
    private int answeredCount = 0;

    /**
     * Runs only when the organisation config enables practice checks ("1"). Each event whose
     * answered total exceeds the last check's total advances rangeCount. When rangeCount reaches a
     * target drawn from 4 to 6, the counters reset and the camera opens; with a target of 5,
     * events with totals 1 to 5 trigger on the fifth. Returns whether the camera was opened.
     */
    private boolean checkFace(int size) {
        boolean isShowFaceView = false;
        if ("1".equals(application.trainOrgConfig.getIsPracticeToApp())){
            if (size > answeredCount){
                rangeCount++;
                if (faceIndex == -1){
                    faceIndex = getRandom(4,6);
                }
                //答题数达到随机次数时进行人脸比对
                if (faceIndex == rangeCount){
                    answeredCount = size;
                    rangeCount = 0;
                    faceIndex = -1;
                    ToastUtils.showToast("请拍照进行人脸比对");
                    takePhoto();
                    isShowFaceView = true;
                }
            }
        }
        return isShowFaceView;
    }

    /**
     * The range is inclusive: for 4 and 6, nextInt(3) gives 0 to 2, so the result is 4, 5 or 6.
     */
    private int getRandom(int min, int max){
        Random random = new Random();
        return random.nextInt(max - min + 1) + min;
    }

    private String curPath;

    public void takePhoto() {
        // The output path is kept in curPath because onActivityResult needs it after the camera
        // returns; request code 2000 ties the result back to this method.
        curPath = TakePhotoUtils.getOriginalImgPath();
        Intent intent = new Intent(activity.getApplicationContext(), TakePhotoActivity.class);
        intent.putExtra("path", curPath);
        startActivityForResult(intent, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful capture starts the upload; any other result does nothing further.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            uploadFace(curPath);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compresses the photo into the picture folder under the same file name, creating the folder
     * first. Any exception yields null, which counts as a failed check. With no scheduler set, the
     * compression and the subscriber both run on the calling thread.
     */
    private void uploadFace(final String path) {
        showProgressDialog("请等待");
        Observable.just(1).map(i -> {
            try {
                File file = new File(path);
                String fileName = file.getName();
                String savePath = BaseApplication.PICTURE_SAVE_PATH + fileName;
                File saveFile = new File(BaseApplication.PICTURE_SAVE_PATH);
                if (!saveFile.exists()) {
                    saveFile.mkdirs();
                }
                ImageUtils.compressImgFile(path, savePath, 560, 800, 70, null);
                return savePath;
            } catch (Exception e) {
                return null;
            }
        }).subscribe(compressPath -> {
            if (compressPath == null) {
                checkFaceFailed();
            } else {
                uploadFaceFile(compressPath);
            }
        });
    }

    /**
     * Counts a failure. The first two failures reopen the camera, and the third
     * (allowFaceFailCount is 3) closes the activity with RESULT_OK. Only a successful check resets
     * the count.
     */
    private void checkFaceFailed() {
        dismissProgressDialog();
        faceFailCount++;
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
     * Uploads the compressed photo under the field name FacetoFaces, together with the user's
     * plan, stored face file name, ids and the organisation's exam-face flag. A response with a
     * non-empty file name counts as a match. An empty name, a failed callback or a thrown
     * exception each go to checkFaceFailed. If the file is missing, the request is sent with no
     * attachment.
     */
    private void uploadFaceFile(String savePath) {
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);

        Map<String, File> fileHashMap = new HashMap<>();
        File file = new File(savePath);
        if (file.exists()) {
            fileHashMap.put("FacetoFaces", file);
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
            baseRequestClient.httpPostWithFile(fileHashMap, "postFaceCompare", application.getUserInfo(), request, TackFaceResult.class, new BaseRequestClient.RequestClientNewCallBack<TackFaceResult>() {
                @Override
                public void callBack(TackFaceResult result) {
                    if (!TextUtils.isEmpty(result.getFileName())) {
                        checkFaceSuccess(savePath, result);
                    } else {
                        checkFaceFailed();
                    }
                }

                @Override
                public void failed(TackFaceResult result) {
                    checkFaceFailed();
                }

                @Override
                public void loading(long count, long current) {

                }
            });
        } catch (Exception e) {
            checkFaceFailed();
        }
    }

    /**
     * Resets the failure count, so the next check again allows three attempts.
     */
    private void checkFaceSuccess(String path, TackFaceResult result) {
        dismissProgressDialog();
        ToastUtils.showToast("验证成功");
        faceFailCount = 0;
    }

    /**
     * Toggles the sheet: an expanded sheet collapses, and any other state expands it.
     */
    private void switchBottom() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Uploads every done Topic as a record of its question id, its answer (a single space when
     * empty) and isRight, for the current user and train type. The response is not awaited or
     * read, and goBack shows the summary dialog right after starting the request.
     */
    private void saveApkrecount() {
        BaseRequestClient baseRequestClient = new BaseRequestClient(mContext);

        ArrayList<SaveApkrecountEntity> listSave = new ArrayList<>();
        ArrayList<Topic> queryList = new ArrayList<>();
        QueryBuilder queryBuilder = new QueryBuilder(Topic.class);
        queryBuilder.where("isDone=?", new String[]{"1"});
        queryList = dataBase.query(queryBuilder);
        for (int i = 0; i < queryList.size(); i++) {
            if (queryList.get(i).getIsDone() == 1) {
                SaveApkrecountEntity entity = new SaveApkrecountEntity();
                entity.setQid(queryList.get(i).getQuesId());
                if (TextUtils.isEmpty(queryList.get(i).getAnswer())) {
                    entity.setAnswer(" ");
                } else {
                    entity.setAnswer(queryList.get(i).getAnswer());
                }
                if (queryList.get(i).getIsDone() == 1) {
                    entity.setWrongOrRight(queryList.get(i).getIsRight());
                } else {
                    entity.setWrongOrRight(2);
                }
                listSave.add(entity);
            }
        }
        SaveApkrecountRequest entity = new SaveApkrecountRequest();
        entity.setTestId("1");
        entity.setUserId(application.getUserInfo().getUserId());
        entity.setDtRecoudList(listSave);
        entity.setTrainType(application.getUserInfo().getTrainType());
        baseRequestClient.httpPostByJsonNew("SaveApkrecount", application.getUserInfo(), entity, BaseResult.class, new BaseRequestClient.RequestClientNewCallBack<BaseResult>() {
            @Override
            public void callBack(BaseResult result) {


            }

            @Override
            public void failed(BaseResult result) {

            }

            @Override
            public void loading(long l, long l1) {

            }
        });
    }
    /**
     * One-time notice after the first successful favourite. It is sized like the summary dialog
     * and closes only through its confirm button.
     */
    public void showCollectDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout linearLayout = (LinearLayout) View.inflate(mContext, R.layout.collect_dialog, null);
        final CollectDialogBinding binding = (CollectDialogBinding) DataBindingUtil.bind(linearLayout);
        dialog.setContentView(linearLayout);
        dialog.setCancelable(false);
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        WindowManager windowManager = mContext.getWindowManager();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int screenHeight = dm.heightPixels;

            lp.height = (int) (screenHeight * 0.3);
            lp.width = (int) (screenWidth * 0.85);
            window.setAttributes(lp);
        }
        dialog.show();
    }
}
