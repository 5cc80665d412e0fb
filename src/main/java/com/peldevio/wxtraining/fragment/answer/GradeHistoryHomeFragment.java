/*
 * Hosts two GradeHistoryFragment pages, simulated exam first and official exam second, in a
 * ViewPager linked to a fixed-mode TabLayout. findViewById builds the page list, adds the tabs,
 * attaches TabAdapter and links the tabs to the pager. The order of mFragments and mTitles must
 * match, because the adapter serves pages by list index and titles by array index.
 */
package com.peldevio.wxtraining.fragment.answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentCommonTabLayoutBinding;
import com.peldevio.wxtraining.enums.ExamTypeEnum;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：历史成绩tab
 *
 */
public class GradeHistoryHomeFragment extends ElectricBaseFragment {


    private FragmentCommonTabLayoutBinding mBinding;
    /**
     * Title for each page index: simulated exam, then official exam, in the same order that
     * findViewById adds the pages.
     */
    private String[] mTitles = new String[]{"模拟考试", "正式考试"};

    /**
     * Filled in findViewById before the adapter is attached; TabAdapter indexes straight into it.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public static GradeHistoryHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        GradeHistoryHomeFragment fragment = new GradeHistoryHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_tab_layout, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {

        mFragments.add(GradeHistoryFragment.newInstance(ExamTypeEnum.EXAM_TYPE_SIMULATE.getType()));//模拟考试
        mFragments.add(GradeHistoryFragment.newInstance(ExamTypeEnum.EXAM_TYPE_OFFICIAL.getType()));//正式考试

        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String title : mTitles) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title));
        }
        // The child fragment manager is used rather than the activity's one, so the pages belong
        // to this fragment.
        TabAdapter mTabAdapter = new TabAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(mTabAdapter);
        // With two pages this limit is 1, so the page next to the visible one also stays created.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        initListener();
    }

    private void initListener() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {

                // Moves the pager to the tapped tab's index, which equals the page index because
                // tabs and pages share one order.
                mBinding.viewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Serves pages straight from mFragments, so getItem returns the same instances rather than
     * creating new ones.
     */
    class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {

            // The modulo keeps the lookup inside the two-element title array whatever position is
            // asked for.
            return mTitles[position % mTitles.length];
        }


        /**
         * Without the base implementation the page fragments are never detached, so a page keeps
         * its loaded list when the user swipes back to it.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept instead of being destroyed
        }
    }

}
