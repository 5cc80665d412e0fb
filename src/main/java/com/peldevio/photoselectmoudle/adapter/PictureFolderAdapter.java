/*
 * Lists album folders. Each row shows the bucket name, its image count with the 张 suffix and the
 * first image as cover. Rows are recycled from picture_folder_item, and each bind installs a click
 * listener that reports the row position to the registered ListOnItemClick.
 */
package com.peldevio.photoselectmoudle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.mvp.model.entity.ImageBucket;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册文件夹列表
 */
public class PictureFolderAdapter extends BaseAdapter {

    public interface ListOnItemClick {
        void onItemClick(int position);
    }

    private Context mContext;
    /**
     * Starts empty so getCount works before setData is called.
     */
    private List<ImageBucket> mBuckets = new ArrayList<>();
    private ListOnItemClick mListOnItemClick;

    public PictureFolderAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ImageBucket> buckets) {
        // Keeps the caller's list itself, not a copy.
        mBuckets = buckets;
        notifyDataSetChanged();
    }

    public void setListOnItemClick(ListOnItemClick listOnItemClick) {
        mListOnItemClick = listOnItemClick;
    }

    @Override
    public int getCount() {
        return mBuckets.size();
    }

    @Override
    public ImageBucket getItem(int position) {
        return mBuckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.picture_folder_item, parent, false);
        }
        ImageBucket bucket = mBuckets.get(position);
        ((TextView) convertView.findViewById(R.id.tv_folder_name)).setText(bucket.getBucketName());
        ((TextView) convertView.findViewById(R.id.tv_folder_count)).setText(bucket.getCount() + "张");
        // Example: a count of 12 is shown as 12张.
        ImageView cover = (ImageView) convertView.findViewById(R.id.iv_folder_cover);
        // Takes the cover from the first image item's file path; an empty folder shows the loading
        // placeholder instead.
        if (bucket.getCount() > 0) {
            Glide.with(mContext).load(new File(bucket.getImageItems().get(0).getImagePath()))
                    .placeholder(R.mipmap.on_loading_picture).error(R.mipmap.load_filed).centerCrop().into(cover);
        } else {
            cover.setImageResource(R.mipmap.on_loading_picture);
        }
        // Set again on every bind so a recycled row reports its current position, not the one it
        // was first built for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a listener is registered are ignored.
                if (mListOnItemClick != null) {
                    mListOnItemClick.onItemClick(position);
                }
            }
        });
        return convertView;
    }
}
