/*
 * Builds a tabbed pager with one OrderListFragment page per OrderState constant, in declaration
 * order. Each page receives its state id, and each tab is titled with that state's name. The
 * binding comes from setContentView, so that method must run before findViewById.
 */
package com.peldevio.wxtraining.fragment.student.pay.orderlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peldevio.wxtraining.adapter.TabPagerAdapter;
import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentCommonTabLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: 每个订单状态一页
 */
public class OrderManageFragment extends ElectricBaseFragment {

    private FragmentCommonTabLayoutBinding mBinding;

    public static OrderManageFragment newInstance() {
        return new OrderManageFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentCommonTabLayoutBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View contentView) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Pages and titles are added in the same loop, so their indexes line up.
        for (OrderState state : OrderState.values()) {
            fragments.add(OrderListFragment.newInstance(state.getStateId()));
            titles.add(state.getStateName());
        }
        // OrderListFragment registers with EventBus once per view, so no page may lose its view.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        // The child fragment manager owns the nested pages.
        mBinding.viewPager.setAdapter(new TabPagerAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public void onClick(View v) {
    }
}
