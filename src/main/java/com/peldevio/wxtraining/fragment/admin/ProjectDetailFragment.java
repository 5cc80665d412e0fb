/*
 * Builds a tabbed detail screen for one project from four arguments: the page the user came from,
 * a project type value, the project itself and a person id. findViewById uses these to fill two
 * lists, one of titles and one of child fragments, in the same order. It then adds one tab per
 * title and hands the fragments to the nested pager adapter. The adapter reads the same two lists,
 * so they must be filled in matching pairs before it is set. The arguments must exist before
 * setContentView runs, and newInstance sets them.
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
import com.peldevio.wxtraining.databinding.FragmentProjectDetailBinding;
import com.peldevio.wxtraining.model.entity.AdminProject;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectDetailFragment extends ElectricBaseFragment {

    private static final String ARG_FROM_PAGE = "from_page";
    private static final String ARG_TYPE = "type";
    private static final String ARG_DATA = "data";
    private static final String ARG_PERSON_ID = "person_id";

    private FragmentProjectDetailBinding mBinding;

    // 页面来源
    private int mFromPage;
    // 项目类型
    private int mProjectType;
    // 数据
    private AdminProject mProject;
    //人员id
    private String mPersonId;

    /**
     * Titles and pages are kept index-aligned: tab i shows mListTitle.get(i) and page i is
     * mListFragment.get(i), so every add to one list is paired with an add to the other.
     */
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must not be null here, and ARG_DATA must hold an AdminProject or the cast
        // throws ClassCastException. A person id that is absent or stored as null becomes an empty
        // string through the default.
        mFromPage = getArguments().getInt(ARG_FROM_PAGE);
        mProjectType = getArguments().getInt(ARG_TYPE);
        mProject = (AdminProject) getArguments().getSerializable(ARG_DATA);
        mPersonId = getArguments().getString(ARG_PERSON_ID, "");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {

        // For the manage page only project states 1 and 2 add tabs; any other state leaves both
        // lists empty, so the pager has no pages and no tabs.
        if (mFromPage == ProjectListFragment.PROJECT_FROM_MANAGE) {
            if (mProject.getState() == 1) {
                // 未开始 (基础信息，课程信息，人员信息)
                mListTitle.add("基础信息");
                mListTitle.add("课程信息");
                mListTitle.add("人员信息");
                mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));
                mListFragment.add(ProjectCourseFragment.newInstance(mProject.getId(), mProject.getType()));
                mListFragment.add(ProjectPersonFragment.newInstance(mProject.getId(), mProject.getType()));
            } else if (mProject.getState() == 2) {
                // 进行中 (基础信息，课程信息，人员信息，$(项目进度))
                mListTitle.add("基础信息");
                mListTitle.add("课程信息");
                mListTitle.add("人员信息");
                mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));
                mListFragment.add(ProjectCourseFragment.newInstance(mProject.getId(), mProject.getType()));
                mListFragment.add(ProjectPersonFragment.newInstance(mProject.getId(), mProject.getType()));
                // The type value is compared exactly with 1, 2 and 4, and each adds the same
                // ProjectProcessFragment under a different title. Any other value, for example 3,
                // adds no fourth tab, so the screen has three tabs.
                if (mProjectType == 1) {
                    mListTitle.add("培训进度");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), mProject.getType(), mProject.getExtraTestNum()));
                } else if (mProjectType == 2) {
                    mListTitle.add("练习排行");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), mProject.getType(), mProject.getExtraTestNum()));
                } else if (mProjectType == 4) {
                    mListTitle.add("考试成绩");
                    mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), mProject.getType(), mProject.getExtraTestNum()));
                }
            }
        } else if (mFromPage == ProjectListFragment.PROJECT_FROM_ARCHIVE) {
            // 全部 (基础信息，课程信息，人员信息，$(项目进度))
            mListTitle.add("基础信息");
            mListTitle.add("课程信息");
            mListTitle.add("人员信息");
            mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));
            mListFragment.add(ProjectCourseFragment.newInstance(mProject.getId(), mProject.getType()));
            mListFragment.add(ProjectPersonFragment.newInstance(mProject.getId(), mProject.getType()));
            if (mProjectType == 1) {
                mListTitle.add("培训进度");
                mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), mProject.getType(), mProject.getExtraTestNum()));
            } else if (mProjectType == 2) {
                mListTitle.add("练习排行");
                mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), mProject.getType(), mProject.getExtraTestNum()));
            } else if (mProjectType == 4) {
                mListTitle.add("考试成绩");
                mListFragment.add(ProjectProcessFragment.newInstance(mProject.getId(), mProject.getType(), mProject.getExtraTestNum()));
            }
        } else if (mFromPage == ProjectListFragment.PROJECT_FROM_PERSON) {
            // (基础信息，$(归档记录))
            mListTitle.add("基础信息");
            mListFragment.add(ProjectBaseInfoFragment.newInstance(mProject.getId(), mProject.getType()));
            // 个人档案
            if (mProjectType == 1) {
                mListTitle.add("培训详情");
                mListFragment.add(PersonArchiveListFragment.newInstance(1, mProject.getId(), mPersonId));
            } else if (mProjectType == 2) {
                mListTitle.add("练习详情");
                mListFragment.add(PersonArchiveListFragment.newInstance(2, mProject.getId(), mPersonId));
            } else if (mProjectType == 4) {
                mListTitle.add("考试详情");
                mListFragment.add(PersonTestDetailFragment.newInstance(3, mProject.getId(), mPersonId));
            }

        }
        // Fixed mode with fill gravity spreads the one to four tabs evenly across the width
        // instead of scrolling them.
        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        // The pager uses the child fragment manager, so the pages belong to this fragment.
        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));
        // setupWithViewPager links page swipes to tab selection and takes the tab labels from the
        // adapter's getPageTitle, so the labels still come from mListTitle.
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab's index; because both lists share indexes, tab
                // i always opens page i.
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
     * Packs the arguments that setContentView reads back. data should be an AdminProject because
     * it is cast to that type there.
     */
    public static ProjectDetailFragment newInstance(int fromPage, int projectType, Serializable data, String personId) {
        Bundle args = new Bundle();
        args.putInt(ARG_FROM_PAGE, fromPage);
        args.putInt(ARG_TYPE, projectType);
        args.putSerializable(ARG_DATA, data);
        args.putString(ARG_PERSON_ID, personId);
        ProjectDetailFragment fragment = new ProjectDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Pager adapter over the two shared lists. The lists are filled before the adapter is set and
     * are not changed afterward, so getCount stays in step with the tabs.
     */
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

        @Override
        public CharSequence getPageTitle(int position) {
            // The modulo keeps the index inside the title list: with three titles, position 1
            // stays 1 and position 4 would map to 1.
            position = position % mListTitle.size();
            return mListTitle.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面，保留已创建的Fragment
        }

    }

}
