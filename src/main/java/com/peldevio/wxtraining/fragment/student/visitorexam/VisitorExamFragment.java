/*
 * Shows the visitor's topic-exam screen as a fixed placeholder. The layout is inflated into a
 * binding. The included header's right area is then hidden, and a message says there are no topics
 * to practise and that the visitor should enroll with a training organization from the home page
 * first. No data is loaded and clicks do nothing.
 */
package com.peldevio.wxtraining.fragment.student.visitorexam;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentVisitorExamBinding;

/**
 * 描述: 游客端专题考试
 */
public class VisitorExamFragment extends ElectricBaseFragment {
    private FragmentVisitorExamBinding mBinding;

    public static VisitorExamFragment newInstance() {
        Bundle args = new Bundle();
        VisitorExamFragment fragment = new VisitorExamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setContentView must run before findViewById, since findViewById reads the mBinding set
        // here.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_exam,
                container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View root) {
        // INVISIBLE rather than GONE, so the hidden right area still takes up its space in the
        // header.
        mBinding.include.llRight.setVisibility(View.INVISIBLE);
        mBinding.include.message.setVisibility(View.VISIBLE);
        mBinding.include.message.setText("暂无可练习专题\n请先在首页选择培训机构报名");
        initListener();
    }

    private void initListener() {

    }

    @Override
    public void onClick(View view) {
    }
}
