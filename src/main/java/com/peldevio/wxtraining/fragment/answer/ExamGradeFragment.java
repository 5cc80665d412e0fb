/*
 * Shows the result of a finished exam from values passed in the launching intent and offers three
 * follow-ups: reviewing the whole paper, reviewing wrong answers, or retaking the exam. Both
 * review buttons open CommonFragmentActivity in EXAM mode, told apart by the "intent" extra.
 * Retaking opens EXAM_INFO and closes this screen. examType is kept in a field so that every
 * listener can forward it.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.activity.CommonFragmentActivity;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentExamGradeBinding;
import com.peldevio.wxtraining.enums.CommonFragmentActivityType;
import com.peldevio.wxtraining.utils.Tools;

import java.util.Locale;

/**
 * 考试成绩
 */
public class ExamGradeFragment extends ElectricBaseFragment {
    private FragmentExamGradeBinding binding;
    /**
     * A value of 1 hides the retake button and also picks the retake screen's title.
     */
    private int examType;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_grade, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        examType = mContext.getIntent().getIntExtra("examType", 0);
        boolean isQualified = mContext.getIntent().getBooleanExtra("isQualified", false);
        String totalScore = mContext.getIntent().getStringExtra("totalScore");
        int useTime = mContext.getIntent().getIntExtra("time", 0);
        // The seconds are split into minutes and seconds, and each part is padded by formatting at
        // width 2 and turning the leading space into 0. For example, 125 seconds shows as 02:05;
        // minutes above 99 keep all their digits.
        binding.tvTime.setText(String.format("用时 %s:%s",
                String.format(Locale.CHINA, "%2d", useTime / 60).replace(" ", "0"),
                String.format(Locale.CHINA, "%2d", useTime % 60).replace(" ", "0")
        ));
        // A passing score is drawn in blue and a failing one in red, with the number large and the
        // unit small.
        if (isQualified) {
            binding.tvPoint.setText(Tools.fromHtml("<font color='#006ecb' > <big>" + Tools.Removezero(totalScore) + "</big><small>分</small> </font> "));
        } else {
            binding.tvPoint.setText(Tools.fromHtml("<font color='red' > <big>" + Tools.Removezero(totalScore) + "</big><small>分</small> </font> "));
        }

        binding.llLookPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "倒计时");
                intent.putExtra("intent", "查看试卷");
                intent.putExtra("examType", examType);
                intent.putExtra("type", CommonFragmentActivityType.EXAM.ordinal());
                startActivity(intent);
            }
        });
        binding.llLookError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag is read from the launching intent at click time. When it is set, a
                // toast is shown and no review screen opens.
                boolean isNoError = mContext.getIntent().getBooleanExtra("NoError", false);
                if (isNoError) {
                    ToastUtils.showToast("本次考试没有错误题目");
                    return;
                }
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "查看错题");
                intent.putExtra("intent", "查看错题");
                intent.putExtra("examType", examType);
                intent.putExtra("type", CommonFragmentActivityType.EXAM.ordinal());
                startActivity(intent);
            }
        });
        binding.llAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("title", examType == 1 ? getString(R.string.main_middle_train_button_exam)
                        : getString(R.string.main_middle_train_button_5));
                intent.putExtra("type", CommonFragmentActivityType.EXAM_INFO.ordinal());
                intent.putExtra("examType", examType);
                startActivity(intent);
                // 退出当前页
                getActivity().finish();
            }
        });
        // Retaking is offered only when examType is not 1.
        binding.llAgain.setVisibility(examType == 1 ? View.GONE : View.VISIBLE);
        // This name was cached by ExamInfoFragment.fillData before the exam started.
        binding.username.setText(application.examUsername);
    }


    @Override
    public void onClick(View v) {
    }

}
