/*
 * Shows the logged-in user's exam score history for one exam type as a list. newInstance stores
 * the type in the arguments, and findViewById reads it back, using the simulated exam type when it
 * is empty. findViewById then calls getGrade, which posts a GetGade request. The callback either
 * hides the loading views and hands the rows to fillContent, or shows the reload button. The
 * reload button repeats the same request, so getGrade can run several times on one view.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentGradehistoryBinding;
import com.peldevio.wxtraining.databinding.GradeItemBinding;
import com.peldevio.wxtraining.enums.ExamTypeEnum;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.GradEntity;
import com.peldevio.wxtraining.model.request.GradeListRequest;
import com.peldevio.wxtraining.model.result.GetGadeResult;

import java.util.Locale;

public class GradeHistoryFragment extends ElectricBaseFragment {

    /**
     * Set in setContentView and used by findViewById, both network callbacks and fillContent, so
     * those must run after the view has been inflated.
     */
    private FragmentGradehistoryBinding binding;
    /**
     * Exam type code from the arguments; getGrade only tells the official code apart from
     * everything else.
     */
    private String type;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gradehistory, null, false);
        return binding.getRoot();
    }

    /**
     * The type travels in the argument bundle under the "type" key, which findViewById reads back.
     */
    public static GradeHistoryFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GradeHistoryFragment fragment = new GradeHistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void findViewById(View view) {

        // Reads the value stored by newInstance; a missing or empty type falls back to the
        // simulated exam type.
        type = getArguments().getString("type");
        if (TextUtils.isEmpty(type)) {
            type = ExamTypeEnum.EXAM_TYPE_SIMULATE.getType();
        }


        getGrade();

        // Retry shows the loading container with its progress bar and hides the reload button
        // before requesting again; the request callback then sets the final visibility.
        binding.reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.load.setVisibility(View.VISIBLE);
                binding.reload.setVisibility(View.GONE);
                binding.pb.setVisibility(View.VISIBLE);
                getGrade();
            }
        });
    }



    @Override
    public void onClick(View v) {

    }

    private void getGrade() {

        GradeListRequest gradeListRequest = new GradeListRequest();
        ExamTypeEnum examTypeEnum;
        // Any type other than the official one, including an unknown code, is requested as the
        // simulated exam.
        if(ExamTypeEnum.EXAM_TYPE_OFFICIAL.getType().equals(type)){
            examTypeEnum = ExamTypeEnum.EXAM_TYPE_OFFICIAL;//正式考试
        }else{
            examTypeEnum = ExamTypeEnum.EXAM_TYPE_SIMULATE;//模拟考试
        }
        gradeListRequest.setExamType(examTypeEnum.getType());
        // Posts the request with the current user's info; the result arrives in the callback
        // below, possibly after the fragment has left its activity.
        new BaseRequestClient(mContext).httpPostByJsonNew( "GetGade",application.getUserInfo(),gradeListRequest,GetGadeResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetGadeResult>() {
                    @Override
                    public void callBack(GetGadeResult object) {
                        // Returns early when the fragment is no longer attached, so no views are
                        // touched after it has left its activity.
                        if (getActivity() == null) return;
                        // A null or empty row list is handled like a failure: the reload button is
                        // shown instead of an empty list.
                        if ((object.getRows() != null)&& object.getRows().size() != 0) {
                        binding.pb.setVisibility(View.GONE);
                        binding.reload.setVisibility(View.GONE);
                        binding.load.setVisibility(View.GONE);
                        fillContent(object);
                        } else {
                        binding.pb.setVisibility(View.GONE);
                        binding.reload.setVisibility(View.VISIBLE);
                        binding.load.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }

                    @Override
                    public void failed(GetGadeResult object) {
                        // Same attach check as in callBack; on failure the loading container stays
                        // visible, with the reload button in place of the spinner.
                        if (getActivity() == null) return;
                        binding.pb.setVisibility(View.GONE);
                        binding.reload.setVisibility(View.VISIBLE);
                        binding.load.setVisibility(View.VISIBLE);
                    }
                });


    }

    private void fillContent(GetGadeResult object) {
        // The best-score figure is taken from the first row as returned; the rows are not sorted
        // here.
        binding.bestPoint.setText(String.format("您的历史最高成绩为%s分", object.getRows().get(0).getPoint()));
        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<GradEntity, GradeItemBinding>(R.layout.grade_item, mContext, object.getRows()) {
            @Override
            public void initContentView(GradeItemBinding binding, int i, GradEntity gradEntity) {

                // State 0 marks a failing attempt; every other state value is coloured and
                // labelled as passing.
                if (gradEntity.getState() == 0) {
                    binding.pointNum.setTextColor(ContextCompat.getColor(mContext, R.color.grade_disqualification));
                    binding.pointTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grade_disqualification));
                    binding.result.setTextColor(ContextCompat.getColor(mContext, R.color.grade_disqualification));

                    binding.result.setText("不合格");
                } else {
                    binding.pointNum.setTextColor(ContextCompat.getColor(mContext, R.color.grade_qualified));
                    binding.pointTitle.setTextColor(ContextCompat.getColor(mContext, R.color.grade_qualified));
                    binding.result.setTextColor(ContextCompat.getColor(mContext, R.color.grade_qualified));
                    binding.result.setText("合格");
                }
                binding.pointNum.setText(String.format("%s", gradEntity.getPoint()));

                binding.gradTime.setText(gradEntity.getCreateDate());
                // Time is in seconds and is split into minutes and seconds, each padded to two
                // digits by replacing the space that %2d adds with 0. For example, 125 gives
                // "02:05". A value of 6005 gives "100:05", because the width is only a minimum.
                binding.useTime.setText(String.format("%s:%s", String.format(Locale.CHINA,"%2d", gradEntity.getTime() / 60).replace(" ", "0"), String.format(Locale.CHINA,"%2d", gradEntity.getTime() % 60).replace(" ", "0")));

            }
        });
    }


}
