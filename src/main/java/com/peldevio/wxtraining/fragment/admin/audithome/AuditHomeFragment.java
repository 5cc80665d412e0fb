/*
 * Builds a tabbed pager with one AuditListFragment page for each AuditTypeEnum constant, in the
 * enum's declaration order, and titles each tab with that constant's description. setContentView
 * inflates the shared tab-layout binding and must run before findViewById, which reads that
 * binding. findViewById gathers the pages and titles, hands both to a TabPagerAdapter on the child
 * fragment manager, and then links the tab strip to the pager.
 */
package com.peldevio.wxtraining.fragment.admin.audithome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peldevio.wxtraining.adapter.TabPagerAdapter;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentCommonTabLayoutBinding;
import com.peldevio.wxtraining.fragment.admin.auditlist.AuditListFragment;
import com.peldevio.wxtraining.fragment.admin.auditlist.enums.AuditTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核首页: 每个审核状态一页
 */
public class AuditHomeFragment extends ElectricBaseFragment {

    /**
     * Set in setContentView and read in findViewById, so the two must run in that order.
     */
    private FragmentCommonTabLayoutBinding mBinding;

    public static AuditHomeFragment newInstance() {
        return new AuditHomeFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommonTabLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View contentView) {
        // fragments and titles are parallel lists: entry i of one belongs with entry i of the
        // other, because both are filled in the same loop.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (AuditTypeEnum type : AuditTypeEnum.values()) {
            fragments.add(AuditListFragment.newInstance(type.getType()));
            titles.add(type.getDes());
        }
        // An offscreen limit equal to the page count keeps every created page attached. Moving
        // between tabs therefore never tears down a list that has already loaded.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager is used because the pages are nested inside this fragment.
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        // Links the tab strip to the pager, so tapping a tab and swiping the pager stay in step.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public void onClick(View v) {
    }
}
