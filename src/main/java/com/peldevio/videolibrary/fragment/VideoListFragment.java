/*
 * Shows a course's videos as a playlist and keeps the selected row in step with playback.
 * setContentView registers with EventBus, copies the course's videos into mVideoInfos and selects
 * row 0; onDestroy unregisters. The adapter paints the selected row red with a play icon. A tap on
 * the selected row replays it. A tap on another row selects it and passes its VideoInfo to the
 * host's setVideoLink. A "playComplete" event advances the selection one row, or calls
 * playNextCourse after the last row. The host activity must implement VideoPlayActivityImpl, since
 * every call to it is a cast.
 */
package com.peldevio.videolibrary.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseFragment;
import com.peldevio.videolibrary.CommonDataBindingBaseAdapter;
import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.databinding.FragmentVideoListBinding;
import com.peldevio.videolibrary.databinding.VideoInfoItemBinding;
import com.peldevio.videolibrary.interfaces.VideoPlayActivityImpl;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.peldevio.videolibrary.model.entity.VideoInfo;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * 目录
 */
public class VideoListFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Limits showNoData's argument to the three HV_ constants at compile time; the annotation is
     * not kept at runtime.
     */
    @IntDef({HV_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }

    //没有数据显示提示内容
    private static final int HV_NO_DATA = 1;
    //有数据显示列表
    private static final int HV_INFO = 2;
    //不展示布局
    private static final int HV_NONE = 3;

    private static final int INIT_REFRESH = 100;

    private static final String ARG_DATA = "data";

    private FragmentVideoListBinding mBinding;
    private VideoCourse mVideoCourse;

    private ArrayList<VideoInfo> mVideoInfos = new ArrayList<>();

    private CommonDataBindingBaseAdapter mAdapter;
    /**
     * Index of the playing row in mVideoInfos; the adapter, the click handler and the completion
     * event all read and move it.
     */
    private int mCheckNo = 0;

    public static VideoListFragment newInstance(Serializable data) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy so the fragment stops receiving playback events
        // after it is destroyed.
        EventBus.getDefault().register(this);
        mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        mCheckNo = 0;
        // Clearing avoids duplicate rows when the view is created again for the same fragment.
        mVideoInfos.clear();
        mVideoInfos.addAll(mVideoCourse.getVideoInfo());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_list, container,
                false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {

        // Compares every row with mCheckNo on each bind, so notifyDataSetChanged is enough to move
        // the highlight.
        mAdapter = new CommonDataBindingBaseAdapter<VideoInfo, VideoInfoItemBinding>(R.layout.video_info_item, mContext, mVideoInfos) {
            @Override
            public void initContentView(VideoInfoItemBinding binding, int position, VideoInfo videoInfo) {
                binding.setVideoInfo(videoInfo);
                if (position == mCheckNo) {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
                    binding.ivFrontIcon.setImageResource(R.drawable.video_line_play);
                } else {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_black, null));
                    binding.ivFrontIcon.setImageResource(R.drawable.video_line_unplay);
                }
            }
        };
        mBinding.lvVideo.setAdapter(mAdapter);
        mBinding.lvVideo.setOnItemClickListener(this);

        // An empty course hides both the list and the no-data image (HV_NONE) rather than showing
        // the no-data hint.
        if (mVideoInfos.size() < 1) {
            showNoData(HV_NONE);
        } else {
            showNoData(HV_INFO);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VideoInfo videoInfo;
        // A tap on the row already selected replays the current link instead of loading it again.
        if (mCheckNo == position) {
            ((VideoPlayActivityImpl) getActivity()).playSelectLink();
        } else {
            videoInfo = mVideoInfos.get(position);
            mCheckNo = position;
            // Refreshes before telling the host, so the highlight moves even if loading the new
            // link takes time.
            mAdapter.notifyDataSetChanged();
            ((VideoPlayActivityImpl) getActivity()).setVideoLink(videoInfo, true);
        }
    }

    public void setData(Serializable data) {

    }

    /**
     * 是否显示空数据
     */
    private void showNoData(@ShowOptions int state) {
        // The list container and the no-data image are shown and hidden as a pair, so at most one
        // of them is visible.
        if (HV_NO_DATA == state) {
            mBinding.llVideo.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == state) {
            mBinding.llVideo.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.llVideo.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Receives String events posted to EventBus, delivered on the main thread, and ignores every
     * value except "playComplete".
     */
    public void onEventMainThread(String event) {
        if ("playComplete".equals(event)) {
            VideoInfo videoInfo = null;
            // With 3 videos and mCheckNo 2, 2+1 >= 3 so the next course is asked for and mCheckNo
            // stays 2; with mCheckNo 1, row 2 is selected and played.
            if (mCheckNo + 1 >= mVideoInfos.size()) {
                ((VideoPlayActivityImpl) getActivity()).playNextCourse();
            } else {
                videoInfo = mVideoInfos.get(mCheckNo + 1);
                mCheckNo += 1;
                mAdapter.notifyDataSetChanged();
                ((VideoPlayActivityImpl) getActivity()).setVideoLink(videoInfo, true);
            }
        }
    }
}
