/*
 * Shows a score ranking for one exam type as a list with rank badges. newInstance stores the type
 * in the arguments, and findViewById reads it back, using the simulated exam type when it is
 * empty. findViewById then calls getOrderBy, which posts a GetOrderBy request and either hands the
 * returned rows to fillContent or shows the reload button. fillContent styles the first three rows
 * as podium entries and, below them, highlights the logged-in user's row. Rank numbers come from
 * list position, so the order the server returns is the ranking shown.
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
import com.peldevio.wxtraining.databinding.FrgametGradorderBinding;
import com.peldevio.wxtraining.databinding.GradorderItemBinding;
import com.peldevio.wxtraining.enums.ExamTypeEnum;
import com.peldevio.wxtraining.http.BaseRequestClient;
import com.peldevio.wxtraining.model.entity.GradEntity;
import com.peldevio.wxtraining.model.request.GradeListRequest;
import com.peldevio.wxtraining.model.result.GetGadeResult;

import java.util.Locale;

public class GradeOrderFragment extends ElectricBaseFragment {

    /**
     * Set in setContentView and used by the retry listener, both callbacks and fillContent; inside
     * the item callback the parameter of the same name refers to the row binding instead.
     */
    FrgametGradorderBinding binding;
    /**
     * Exam type code read from the arguments; only the official code is requested as official.
     */
    private String type;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frgamet_gradorder, null, false);
        return binding.getRoot();
    }

    public static GradeOrderFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GradeOrderFragment fragment = new GradeOrderFragment();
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


        getOrderBy();

        // Retry shows the loading container and spinner and hides the reload button; the request
        // callback then sets the final state.
        binding.reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.load.setVisibility(View.VISIBLE);
                binding.reload.setVisibility(View.GONE);
                binding.pb.setVisibility(View.VISIBLE);
                getOrderBy();
            }
        });
    }

    @Override
    public void onClick(View v) {

    }


    private void getOrderBy() {

        GradeListRequest gradeListRequest = new GradeListRequest();
        ExamTypeEnum examTypeEnum;
        // Any type code other than the official one is requested as the simulated exam.
        if(ExamTypeEnum.EXAM_TYPE_OFFICIAL.getType().equals(type)){
            examTypeEnum = ExamTypeEnum.EXAM_TYPE_OFFICIAL;//正式考试
        }else{
            examTypeEnum = ExamTypeEnum.EXAM_TYPE_SIMULATE;//模拟考试
        }
        gradeListRequest.setExamType(examTypeEnum.getType());
        // Uses the same request and result types as the score history screen, with the GetOrderBy
        // endpoint and the current user's info.
        new BaseRequestClient(mContext).httpPostByJsonNew( "GetOrderBy",application.getUserInfo(),gradeListRequest,GetGadeResult.class,
                new BaseRequestClient.RequestClientNewCallBack<GetGadeResult>() {
                    @Override
                    public void callBack(GetGadeResult object) {
                        // Leaves the views untouched when the fragment has been detached before
                        // the response arrives.
                        if (getActivity() == null) return;
                        // An empty or null ranking is handled like a failure and leaves the reload
                        // button visible.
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
                        // On failure the loading container stays visible and the spinner gives way
                        // to the reload button.
                        if (getActivity() == null) return;
                        binding.pb.setVisibility(View.GONE);
                        binding.reload.setVisibility(View.VISIBLE);
                        binding.load.setVisibility(View.VISIBLE);
                    }
                });


    }

    private void fillContent(GetGadeResult object) {

        // Every branch below sets the same six attributes: background, the name and time text
        // colours, badge image, rank colour and point colour. A row's look therefore depends only
        // on its position and its account.
        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<GradEntity, GradorderItemBinding>(R.layout.gradorder_item, mContext, object.getRows()) {
            @Override
            public void initContentView(GradorderItemBinding binding, int i, GradEntity gradEntity) {


                // Positions 0 to 2 get the first, second and third place badges, with white rank
                // text and orange points. The logged-in user is not highlighted here, even when
                // their own row is in the top three.
                if (i == 0) {
                    binding.llContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    binding.username.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_black));
                    binding.usetime.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));

                    binding.rankBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_one));
                    binding.rank.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                    binding.pointNum.setTextColor(ContextCompat.getColor(mContext, R.color.grade_order_orange));

                } else if (i == 1) {
                    binding.llContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    binding.username.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_black));
                    binding.usetime.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));

                    binding.rankBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_two));
                    binding.rank.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                    binding.pointNum.setTextColor(ContextCompat.getColor(mContext, R.color.grade_order_orange));

                } else if (i == 2) {
                    binding.llContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                    binding.username.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_black));
                    binding.usetime.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));

                    binding.rankBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_three));
                    binding.rank.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                    binding.pointNum.setTextColor(ContextCompat.getColor(mContext, R.color.grade_order_orange));

                } else {

                    // From the fourth row on, a row whose account equals the logged-in user's
                    // account gets a green background, white text and its own badge. Other rows
                    // use the plain white style with a green score.
                    if (((GradEntity)object.getRows().get(i)).getUseraccount().equals(application.getUserInfo().getUserAccount())) {

                        binding.llContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.grade_order_green));
                        binding.username.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        binding.usetime.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                        binding.rankBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_cru));
                        binding.rank.setTextColor(ContextCompat.getColor(mContext, R.color.grade_order_green));

                        binding.pointNum.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    } else {
                        binding.llContent.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                        binding.username.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_black));
                        binding.usetime.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));

                        binding.rankBg.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.no_other));
                        binding.rank.setTextColor(ContextCompat.getColor(mContext, R.color.grade_order_rank_other));

                        binding.pointNum.setTextColor(ContextCompat.getColor(mContext, R.color.grade_order_green));
                    }
                }
                binding.username.setText(gradEntity.getUsername());
                // Seconds are shown as unpadded minutes and seconds; for example, 125 gives
                // "2分5秒".
                binding.usetime.setText(String.format(Locale.CHINA,"%d分%d秒",gradEntity.getTime() / 60, gradEntity.getTime() % 60));
                // Rank is the one-based list position: position 0 shows 1 and position 3 shows 4.
                binding.rank.setText(String.format(Locale.CHINA,"%d", i + 1));
                binding.pointNum.setText(String.format("%s", gradEntity.getPoint()));

            }
        });


    }

}
