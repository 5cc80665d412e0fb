/*
 * Shows a live session's name and introduction. newInstance stores a VideoCourse under "data".
 * setContentView only inflates the layout. findViewById reads the course back and copies the
 * fields of its LiveDetail into the two text views.
 */
package com.peldevio.videolibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseFragment;
import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.databinding.FragmentLiveInfoBinding;
import com.peldevio.videolibrary.model.entity.LiveDetail;
import com.peldevio.videolibrary.model.entity.VideoCourse;

public class LiveInfoFragment extends BaseFragment {

    private FragmentLiveInfoBinding mBinding;
    private VideoCourse mCourse;

    public static LiveInfoFragment newInstance(VideoCourse course) {
        Bundle args = new Bundle();
        // The key must match the one read back in findViewById.
        args.putSerializable("data", course);
        LiveInfoFragment fragment = new LiveInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed for layout params, but attaching is left to the fragment system.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_info, container,
                false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Read after inflation, once the binding exists to receive the text.
        mCourse = (VideoCourse) getArguments().getSerializable("data");
        LiveDetail liveDetail = mCourse.getLiveDetail();
        // Assumes the course carries a LiveDetail; the text views are set directly, not through
        // binding expressions.
        mBinding.tvLiveName.setText(liveDetail.getLiveName());
        mBinding.tvLiveIntro.setText(liveDetail.getLiveIntro());
        initListener();

    }

    private void initListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
