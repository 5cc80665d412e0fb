/*
 * Lists the courses passed in through the hosting activity's intent and, when one is tapped,
 * downloads that course's questions and opens the practice screen. findViewById builds the color
 * palette, reads the list and wires the adapter and the click listener. getCourseQuestion then
 * posts a GetCurrQustion request, numbers the returned rows and writes them into the local LiteOrm
 * database on an IO thread. Back on the main thread it starts CommonFragmentActivity in
 * ExamWithPageFragment mode. The question tables are dropped before each insert, so only the
 * questions of the course opened last remain stored, and the progress dialog spans the whole
 * request.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricApplication;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.CurriculumItemBinding;
import com.peldevio.wxtraining.databinding.FragmentCurriculumBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.GetCurrInfoEntity;
import com.peldevio.wxtraining.model.request.GetCurrQustionRequest;
import com.peldevio.wxtraining.model.result.GetApkcollectResult;
import com.peldevio.wxtraining.model.result.GetImitateResult;
import com.peldevio.wxtraining.model.result.Option;
import com.peldevio.wxtraining.model.result.Topic;
import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CurriculumFragment extends ElectricBaseFragment {
    private FragmentCurriculumBinding binding;
    /**
     * Course list taken from the "curriculum" intent extra. The adapter and the click handler
     * index this same list, so a row position maps directly to its entity.
     */
    private ArrayList<GetCurrInfoEntity> entities;
    /**
     * Fixed palette of 18 row-icon colors that the rows reuse in a cycle.
     */
    private int[] color;
    private DataBase dataBase;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_curriculum, null, false);
        // Opened once at creation; getCourseQuestion replaces this field with a fresh instance
        // before it writes.
        dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        color = new int[]{
                ContextCompat.getColor(mContext, R.color.icon_color_1),
                ContextCompat.getColor(mContext, R.color.icon_color_4),
                ContextCompat.getColor(mContext, R.color.icon_color_7),
                ContextCompat.getColor(mContext, R.color.icon_color_2),
                ContextCompat.getColor(mContext, R.color.icon_color_5),
                ContextCompat.getColor(mContext, R.color.icon_color_8),
                ContextCompat.getColor(mContext, R.color.icon_color_3),
                ContextCompat.getColor(mContext, R.color.icon_color_6),
                ContextCompat.getColor(mContext, R.color.icon_color_9),
                ContextCompat.getColor(mContext, R.color.icon_color_10),
                ContextCompat.getColor(mContext, R.color.icon_color_11),
                ContextCompat.getColor(mContext, R.color.icon_color_14),
                ContextCompat.getColor(mContext, R.color.icon_color_17),
                ContextCompat.getColor(mContext, R.color.icon_color_12),
                ContextCompat.getColor(mContext, R.color.icon_color_15),
                ContextCompat.getColor(mContext, R.color.icon_color_18),
                ContextCompat.getColor(mContext, R.color.icon_color_13),
                ContextCompat.getColor(mContext, R.color.icon_color_16)
        };
        entities = (ArrayList<GetCurrInfoEntity>) getActivity().getIntent()
                .getSerializableExtra("curriculum");
        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<GetCurrInfoEntity, CurriculumItemBinding>
                (R.layout.curriculum_item, mContext, entities) {

            @Override
            public void initContentView(CurriculumItemBinding binding, int pos, GetCurrInfoEntity m) {
                binding.tvLeft.setText(m.getCURRNAME());
                binding.tvRight.setText(m.getCount());
                // Row numbers are 1-based, so position 0 shows "1".
                binding.number.setText(String.format(Locale.CHINA, "%d", pos + 1));
                // The index wraps at the palette size: position 20 gives 20 % 18 = 2, which is the
                // third color.
                binding.icon.setColor(color[pos % color.length]);
            }

        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                getCourseQuestion(entities.get(position));

            }
        });
    }


    //获取课程问题列表
    private void getCourseQuestion(final GetCurrInfoEntity entity) {
        // Shown here and dismissed on every outcome: empty rows, a failed request, a failed
        // database write, or after the next activity is started.
        showProgressDialog("请等待");
        GetCurrQustionRequest request = new GetCurrQustionRequest();
        request.setCurrNO(entity.getCurrno());
        // Only the first page of at most 50 questions is fetched here. The server's full record
        // count is passed on separately as "total".
        request.setPageNum(1);
        request.setPageSize(50);
        BaseRequestClient requestClient = new BaseRequestClient(mContext);
        requestClient.httpPostByJsonNew("GetCurrQustion", application.getUserInfo(), request, GetApkcollectResult.class, new BaseRequestClient.RequestClientNewCallBack<GetApkcollectResult>() {
            @Override
            public void callBack(GetApkcollectResult result) {
                // A null or empty row list ends in a toast and never opens the practice screen.
                if (result.getRows() != null && result.getRows().size() != 0) {
                    for (int i = 0; i < result.getRows().size(); i++) {
                        // Each row gets a 1-based serial number in response order before it is
                        // stored.
                        result.getRows().get(i).setSerialNumber(i + 1);
                    }
                    Observable.just(result)
                            .map(new Func1<GetApkcollectResult, Integer>() {
                                @Override
                                public Integer call(GetApkcollectResult result) {
                                    // Runs on the IO scheduler, so the database work stays off the
                                    // UI thread.
                                    dataBase = LiteOrm.newCascadeInstance(mContext, ElectricApplication.DB_NAME);
                                    // Dropping these three tables removes questions stored by an
                                    // earlier exam or course, so after the insert only this
                                    // course's rows remain.
                                    dataBase.dropTable(new GetImitateResult());
                                    dataBase.dropTable(new Topic());
                                    dataBase.dropTable(new Option());
                                    dataBase.insert(result.getRows());
                                    // Returns the server's record count, not the number of rows
                                    // fetched, and this becomes the "total" extra.
                                    return result.getRecordCount();
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<Integer>() {
                                @Override
                                public void call(Integer o) {
                                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                                    intent.putExtra("title", "课程练习");
                                    // Together with the action name and the course number, this
                                    // tells the paged exam screen which request the questions came
                                    // from and how many there are in all.
                                    intent.putExtra("total", o);
                                    intent.putExtra("action", "GetCurrQustion");
                                    intent.putExtra("intent_course_no", entity.getCurrno());
                                    intent.putExtra("type", CommonFragmentActivityType.ExamWithPageFragment.ordinal());
                                    startActivity(intent);
                                    // The dialog is dismissed only after the write finishes. If
                                    // the map step throws, the error handler below dismisses it
                                    // and the activity is not started.
                                    dismissProgressDialog();
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    dismissProgressDialog();
                                }
                            });
                } else {
                    ToastUtils.showToast("没有内容");
                    dismissProgressDialog();
                }
            }

            @Override
            public void loading(long count, long current) {

            }

            @Override
            public void failed(GetApkcollectResult result) {
                // A failed request only closes the dialog; this handler shows no message.
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
    }

}
