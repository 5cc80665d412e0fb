/*
 * Shows a video course's details through data binding. newInstance stores the course under "data".
 * setContentView inflates the layout and reads the course back. findViewById hands the course to
 * the binding, whose layout expressions fill the views.
 */
package com.peldevio.videolibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseFragment;
import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.databinding.FragmentVideoDetailInfoBinding;
import com.peldevio.videolibrary.model.entity.VideoCourse;

import java.io.Serializable;

/**
 * 课程详情
 */
public class VideoDetailInfoFragment extends BaseFragment {

    private static final String ARG_DATA = "data";

    private FragmentVideoDetailInfoBinding mBinding;
    private VideoCourse mVideoCourse;

    public static VideoDetailInfoFragment newInstance(Serializable data) {
        Bundle args = new Bundle();
        // Stored as a Serializable so the course survives the fragment being recreated from its
        // arguments.
        args.putSerializable(ARG_DATA, data);
        VideoDetailInfoFragment fragment = new VideoDetailInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_detail_info, container,
                false);
        // Cast to VideoCourse, so the argument must be a course despite newInstance accepting any
        // Serializable.
        mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Runs after setContentView, which is what guarantees both mBinding and mVideoCourse are
        // set here.
        mBinding.setVideoCourse(mVideoCourse);
    }

    @Override
    public void onClick(View v) {

    }
}
