/*
 * Hosts two GradeOrderFragment ranking pages, simulated exam then official exam, in a ViewPager
 * linked to a fixed-mode TabLayout. findViewById fills mFragments, adds the tabs, sets TabAdapter
 * and links the tabs to the pager. The page order in mFragments and the title order in mTitles
 * must therefore stay aligned.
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
 * 描述：成绩排行tab
 *
 */
public class GradeOrderHomeFragment extends ElectricBaseFragment {


    private FragmentCommonTabLayoutBinding mBinding;
    /**
     * Title for each page index, matching the order in which findViewById adds the ranking pages.
     */
    private String[] mTitles = new String[]{"模拟考试", "正式考试"};

    /**
     * Built in findViewById before the adapter is attached; the adapter indexes into it directly.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    public static GradeOrderHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        GradeOrderHomeFragment fragment = new GradeOrderHomeFragment();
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

        mFragments.add(GradeOrderFragment.newInstance(ExamTypeEnum.EXAM_TYPE_SIMULATE.getType()));//模拟考试
        mFragments.add(GradeOrderFragment.newInstance(ExamTypeEnum.EXAM_TYPE_OFFICIAL.getType()));//正式考试

        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (String title : mTitles) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title));
        }
        // Pages are hosted by the child fragment manager of this fragment, not the activity's
        // fragment manager.
        TabAdapter mTabAdapter = new TabAdapter(getChildFragmentManager());
        mBinding.viewPager.setAdapter(mTabAdapter);
        // Two pages give a limit of 1, which keeps the neighbouring ranking page created while the
        // other one is shown.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        initListener();
    }

    private void initListener() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {

                // The tab index equals the page index because both follow the same
                // simulated-then-official order.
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
     * Returns the prebuilt fragments from mFragments by index rather than creating new ones in
     * getItem.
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

            // The modulo keeps the title lookup within the two-element array.
            return mTitles[position % mTitles.length];
        }


        /**
         * Without the base call the page fragments stay attached, so a page's loaded ranking stays
         * in place when the user swipes back.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // pages are kept instead of being destroyed
        }
    }

}
