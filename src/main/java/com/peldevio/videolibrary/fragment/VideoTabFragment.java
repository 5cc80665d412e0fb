/*
 * Shows one course as swipeable tabs, choosing the tabs from what the course holds. newInstance
 * stores the course in the arguments, and setContentView reads it back and inflates the binding,
 * so it must run before findViewById. findViewById fills mListTitle and mListFragment in step and
 * wires the pager to them. TabAdapter serves pages straight from those two lists, so each title
 * index must match its fragment index. setData clears both lists and the tabs, swaps in the new
 * course and rebuilds through the same path.
 */
package com.peldevio.videolibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.peldevio.peldevio_lib.base.BaseFragment;
import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.databinding.FragmentVideoTabBinding;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoTabFragment extends BaseFragment {


    /**
     * Key for the course in the arguments; the rebuild branches below write the same key as the
     * literal "data".
     */
    private static final String ARG_DATA = "data";
    /**
     * Tab titles, index-aligned with mListFragment; only setData empties them, right before a
     * rebuild.
     */
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();
    private TabAdapter tabAdapter;
    private FragmentVideoTabBinding mBinding;

    private Serializable mData;
    private VideoListFragment videoListFragment;
    private FileTabListFragment fileTabListFragment;

    public static VideoTabFragment newInstance(Serializable data) {

        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        VideoTabFragment fragment = new VideoTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads the course given to newInstance; the arguments must have been set, or
        // getArguments() is null here.
        mData = getArguments().getSerializable(ARG_DATA);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_tab, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The data must be a VideoCourse, or this cast throws. Three layouts follow. With no
        // videos (a null or empty list), the tabs are the document list and course info. With
        // videos but no files, they are the video list and course info. With both, they are the
        // video list, document list and course info, in that order.
        VideoCourse course = (VideoCourse) mData;
        if (course.getVideoInfo() == null || course.getVideoInfo().size() == 0) {
            mListTitle.add("文档列表");
            mListTitle.add("课程信息");

            // On a rebuild the existing instance is kept and only its arguments are replaced with
            // the new course.
            if (fileTabListFragment == null) {
                fileTabListFragment = FileTabListFragment.newInstance(mData);
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", course);
                fileTabListFragment.setArguments(bundle);
            }
            mListFragment.add(fileTabListFragment);
            mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
        } else {
            if (course.getFileInfo() == null || course.getFileInfo().size() == 0) {
                mListTitle.add("视频列表");
                mListTitle.add("课程信息");

                if (videoListFragment == null) {
                    videoListFragment = VideoListFragment.newInstance(mData);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", course);
                    videoListFragment.setArguments(bundle);
                }
                mListFragment.add(videoListFragment);
                mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
            } else {
                mListTitle.add("视频列表");
                mListTitle.add("文档列表");
                mListTitle.add("课程信息");

                if (videoListFragment == null) {
                    videoListFragment = VideoListFragment.newInstance(mData);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", course);
                    videoListFragment.setArguments(bundle);
                }
                mListFragment.add(videoListFragment);
                if (fileTabListFragment == null) {
                    fileTabListFragment = FileTabListFragment.newInstance(mData);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", course);
                    fileTabListFragment.setArguments(bundle);
                }
                mListFragment.add(fileTabListFragment);
                mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
            }
        }


//设置TabLayout的模式
        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
//设置tab的填充方式
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);

//为TabLayout添加tab名称
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }

        // The adapter is created and linked to the tabs only on the first build; later builds from
        // setData reuse it.
        if (tabAdapter == null) {
            tabAdapter = new TabAdapter(getActivity().getSupportFragmentManager());
            //给ViewPager设置适配器
            mBinding.vpFragment.setAdapter(tabAdapter);
            //将TabLayout和ViewPager关联起来
            mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
            // Selecting a tab moves the pager to the page at the same index.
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

        } else {
            // Because getItemPosition returns POSITION_NONE, this makes the pager drop its current
            // pages and fetch them again from the refilled lists.
            tabAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Rebuilds the tabs for a new course. mBinding must already exist, so call this only after the
     * view is created. The lists and tabs are cleared first so the rebuild does not append to the
     * old entries.
     */
    public void setData(Serializable data) {
        if (mListFragment != null) {
            mListFragment.clear();
            mListTitle.clear();
            mBinding.tabTitle.removeAllTabs();
            mData = data;
            findViewById(mBinding.getRoot());
        }
    }


    /**
     * Pager adapter over this fragment's own lists, using the activity's fragment manager.
     */
    class TabAdapter extends FragmentStatePagerAdapter {
        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Override
        public Fragment getItem(int position) {
//重写getItem()方法，实现ViewPager和fragment的关联
            return mListFragment.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as gone, so notifyDataSetChanged replaces all of them, for
            // example when three tabs shrink to two.
            return POSITION_NONE;
        }

        /**
         * For any valid position the modulo returns the position unchanged, e.g. 2 % 3 = 2.
         */
        @Override
        public CharSequence getPageTitle(int position) {
//重写getPageTitle()方法设置title
            return mListTitle.get(position % mListTitle.size());
        }

    }
}
