/*
 * Builds the study tab for a visitor who has not logged in. It inflates its layout through data
 * binding and then sets the included list area to a fixed empty state with a hint pointing to the
 * home page. It never requests or shows data, and its click handling does nothing.
 */
package com.peldevio.wxtraining.fragment.student.visitorstudy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentVisitorStudyBinding;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 未登录学习
 */
public class VisitorStudyFragment extends ElectricBaseFragment{

    private FragmentVisitorStudyBinding mBinding;

    public static VisitorStudyFragment newInstance() {
        Bundle args = new Bundle();
        VisitorStudyFragment fragment = new VisitorStudyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // findViewById reads every included view through mBinding, so it depends on this inflate
        // having already run.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_visitor_study,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Both side panes are hidden so that only the empty-state view and its tip remain on
        // screen.
        mBinding.include.llLeft.setVisibility(View.GONE);
        mBinding.include.llRight.setVisibility(View.GONE);
        mBinding.include.llEmpty.setVisibility(View.VISIBLE);
        mBinding.include.tvTip.setText("暂无可学习专题，请先在首页选择培训机构报名");
        // Pulling is switched off, so the user cannot trigger a refresh that would clear the empty
        // hint.
        mBinding.include.pull.setMode(PullToRefreshBase.Mode.DISABLED);

        initListener();
    }

    private void initListener() {
    }

    @Override
    public void onClick(View v) {
    }

}
