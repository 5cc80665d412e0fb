/*
 * Shows a project list page and a person list page as two fixed, full-width tabs over a ViewPager.
 * findViewById fills mListTitle and mListFragment in the same order, so index i in each list
 * describes the same page. It then adds the tabs, sets the adapter and links the TabLayout to the
 * pager. The inner TabAdapter reads both lists directly, so they must be filled before the adapter
 * is set.
 */
package com.peldevio.wxtraining.fragment.admin;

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
import com.peldevio.wxtraining.databinding.FragmentProjectArchiveBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目和学员档案
 */
public class ProjectArchiveFragment extends ElectricBaseFragment {

    private FragmentProjectArchiveBinding mBinding;

    /**
     * Kept parallel to mListFragment: the entry at index i is the tab label for the page at index
     * i, and getPageTitle reads it from here.
     */
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_archive, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mListTitle.add("项目档案");
        mListTitle.add("学员档案");

        mListFragment.add(ProjectListFragment.newInstance(2, ""));
        mListFragment.add(PersonListFragment.newInstance());

        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);

        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);

        // One tab per title, in list order, so tab 0 is the project page and tab 1 the person
        // page.
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }


        // Uses the child fragment manager, so the pages belong to this fragment and not to
        // the activity.
        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter's getPageTitle values, so the
        // labels actually shown come from mListTitle through TabAdapter.
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);

        // Moves the pager to the tapped tab's index; tab and page indexes line up because both
        // lists were filled in the same order.
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mBinding.vpFragment.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    /**
     * Takes no parameters and attaches an empty Bundle, so the pages depend on nothing passed in.
     */
    public static ProjectArchiveFragment newInstance() {
        Bundle args = new Bundle();
        ProjectArchiveFragment fragment = new ProjectArchiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }

    class TabAdapter extends FragmentPagerAdapter {

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        /**
         * Overridden without calling super, so a page that scrolls out of range is not detached
         * and keeps its view and state.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the title list; with two titles, position 3 maps
            // to index 1.
            return mListTitle.get(position % mListTitle.size());
        }

    }
}
