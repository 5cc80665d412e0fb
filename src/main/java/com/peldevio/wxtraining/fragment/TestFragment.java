/*
 * Inflates the test layout through data binding and keeps no reference to it; findViewById and
 * onClick are empty, so the screen has no behavior of its own.
 */
package com.peldevio.wxtraining.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldevio.wxtraining.base.ElectricBaseFragment;
import com.peldevio.wxtraining.databinding.FragmentTestBinding;

public class TestFragment extends ElectricBaseFragment {

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentTestBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void findViewById(View contentView) {
    }

    @Override
    public void onClick(View v) {
    }
}
