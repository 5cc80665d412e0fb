/*
 * Builds a three-tab pager in findViewById: two PersonArchiveListFragment pages for the training
 * and practice kinds and one PersonTestDetailFragment for the test kind, all given the same
 * project and person ids. The tab strip is bound to the pager, so its titles come from the
 * adapter.
 */
package com.peldevio.wxtraining.fragment.admin.archives;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peldevio.wxtraining.adapter.TabPagerAdapter;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.StudyRecordFraBinding;
import com.peldevio.wxtraining.fragment.admin.PersonArchiveListFragment;
import com.peldevio.wxtraining.fragment.admin.PersonTestDetailFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学习记录: one person's training, practice and exam records of a project, from the host's
 * "personId" and "projectId" extras.
 */
public class StudyRecordVpFra extends ElectricBaseFragment {

    private StudyRecordFraBinding mBinding;

    public static StudyRecordVpFra newInstance() {
        return new StudyRecordVpFra();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = StudyRecordFraBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View contentView) {
        Intent intent = mContext.getIntent();
        // Either id is null if its extra is absent; both are passed on unchecked.
        String personId = intent.getStringExtra("personId");
        String projectId = intent.getStringExtra("projectId");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(PersonArchiveListFragment.newInstance(PersonArchiveListFragment.ARCHIVE_TRAIN, projectId, personId));
        fragments.add(PersonArchiveListFragment.newInstance(PersonArchiveListFragment.ARCHIVE_EXERCISE, projectId, personId));
        fragments.add(PersonTestDetailFragment.newInstance(PersonArchiveListFragment.ARCHIVE_TEST, projectId, personId));
        // The offscreen limit equals the tab count, so all three pages stay created while
        // switching tabs.
        mBinding.vp.setOffscreenPageLimit(fragments.size());
        // Titles match the fragments above by index, and the child fragment manager ties the pages
        // to this fragment's lifecycle.
        mBinding.vp.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments,
                Arrays.asList("培训详情", "练习详情", "考试详情")));
        mBinding.tb.setupWithViewPager(mBinding.vp);
    }

    @Override
    public void onClick(View v) {
    }
}
