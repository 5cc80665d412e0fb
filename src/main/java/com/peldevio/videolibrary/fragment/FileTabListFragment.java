/*
 * Lists the file attachments of a video course and opens the chosen one in a web view. newInstance
 * stores the course under "data". setContentView reads it back, copies its file entries into
 * mVideoInfos and resets the selection to the first row. findViewById attaches an adapter that
 * paints the selected row red and hides every row's icon. A tap on a row whose first link has a
 * non-empty URL moves the selection and asks the host AdvancedPlayActivity to run a callback
 * through startLookFile. That callback starts FileWebViewActivity with the URL, title and optional
 * photo extras. The host activity must be an AdvancedPlayActivity, or the cast fails.
 */
package com.peldevio.videolibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.base.BaseFragment;
import com.peldevio.peldevio_lib.utils.ToastUtils;
import com.peldevio.videolibrary.CommonDataBindingBaseAdapter;
import com.peldevio.videolibrary.R;
import com.peldevio.videolibrary.activity.AdvancedPlayActivity;
import com.peldevio.videolibrary.activity.FileWebViewActivity;
import com.peldevio.videolibrary.databinding.FiletablistFragmentBinding;
import com.peldevio.videolibrary.databinding.VideoInfoItemBinding;
import com.peldevio.videolibrary.model.entity.VideoCourse;
import com.peldevio.videolibrary.model.entity.VideoInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class FileTabListFragment extends BaseFragment {

    private static final String ARG_DATA = "data";

    private FiletablistFragmentBinding binding;
    private CommonDataBindingBaseAdapter mAdapter;
    private ArrayList<VideoInfo> mVideoInfos = new ArrayList<>();
    /**
     * Starts at -1 but setContentView sets 0, so the first row is highlighted before any tap.
     */
    private int mCheckNo = -1;

    private VideoCourse mVideoCourse;

    public static FileTabListFragment newInstance(Serializable data) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, data);
        FileTabListFragment fragment = new FileTabListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // newInstance accepts any Serializable, yet this cast requires a VideoCourse under "data".
        mVideoCourse = (VideoCourse) getArguments().getSerializable(ARG_DATA);
        mCheckNo = 0;
        // Clearing first keeps entries from an earlier view creation from being listed twice.
        mVideoInfos.clear();
        mVideoInfos.addAll(mVideoCourse.getFileInfo());
        // Inflated with no parent, so the root's layout params are not taken from the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.filetablist_fragment, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {

        // The adapter shares mVideoInfos, so later changes to that list show after
        // notifyDataSetChanged.
        mAdapter = new CommonDataBindingBaseAdapter<VideoInfo, VideoInfoItemBinding>(R.layout.video_info_item, mContext, mVideoInfos) {
            @Override
            public void initContentView(VideoInfoItemBinding binding, int position, VideoInfo videoInfo) {
                binding.setVideoInfo(videoInfo);
                // Icons stay hidden but keep their space (INVISIBLE, not GONE), so names align
                // with rows in the video list.
                binding.ivFrontIcon.setVisibility(View.INVISIBLE);
                if(position == mCheckNo){
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.red, null));
                }else {
                    binding.tvName.setTextColor(ResourcesCompat.getColor(getResources(), R.color.text_color_black, null));
                }
            }
        };
        binding.lvVideo.setAdapter(mAdapter);
        binding.lvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first link is read only when the item has links; otherwise the URL is empty.
                String url = mVideoInfos.get(position).getLinks() == null || mVideoInfos.get(position).getLinks().isEmpty() ? null : mVideoInfos.get(position).getLinks().get(0).getUrl();
                // 判断url是否为空
                if(!TextUtils.isEmpty(url)){
                    // The selection moves only for a file that can be opened; an empty URL leaves
                    // the red row where it was.
                    mCheckNo = position;
                    mAdapter.notifyDataSetChanged();
                    AdvancedPlayActivity advancedPlayActivity = (AdvancedPlayActivity) requireActivity();
                    advancedPlayActivity.startLookFile(new AdvancedPlayActivity.BackCall() {
                        @Override
                        public void call() {
                            Intent i = new Intent(mContext, FileWebViewActivity.class);
                            FileWebViewActivity.setSendWatchLog(AdvancedPlayActivity.mSendWatchLog);
                            // The photo extras are added only when the host's takePhotoType is 2
                            // and needTakePhoto is true; otherwise the web view gets just the URL
                            // and title.
                            if (advancedPlayActivity.takePhotoType == 2 && advancedPlayActivity.needTakePhoto) {
                                i.putExtra("need_take_photo", true);
                                i.putExtra("file_time", AdvancedPlayActivity.fileTime);
                            }
                            // Reads the link again through position when the callback runs, so it
                            // relies on mVideoInfos being unchanged since the tap.
                            i.putExtra("url",mVideoInfos.get(position).getLinks().get(0).getUrl());
                            i.putExtra("title",mVideoInfos.get(position).getVideoName());
                            // Started for a result with request code 1000.
                            startActivityForResult(i, 1000);
                        }
                    });
                }else{
                    // Shows a toast saying the current file cannot be found.
                    ToastUtils.showToast("找不到当前文件");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    public void setData(Serializable data) {

    }
}
