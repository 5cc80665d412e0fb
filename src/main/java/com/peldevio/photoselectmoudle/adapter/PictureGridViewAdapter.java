/*
 * Shows the images of one album folder in a grid with a toggle in each cell. A cell is checked
 * when its path equals the local URL of any photo in the selected list. Taps on the toggle or on
 * the image go to MyOnItemClickListener with the new checked state. While the grid is flagged as
 * scrolling, cells show a placeholder instead of loading their images.
 */
package com.peldevio.photoselectmoudle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.bumptech.glide.Glide;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.mvp.model.entity.ImageItem;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册图片网格：当前文件夹的图片，选中的图片打勾
 */
public class PictureGridViewAdapter extends BaseAdapter {

    public interface MyOnItemClickListener {
        void onItemClick(ToggleButton toggleButton, int position, boolean isChecked, ImageView imageView);
    }

    private Context mContext;
    private List<ImageItem> mItems = new ArrayList<>();
    /**
     * Read on every bind, so changes the listener makes to this list show up once the grid is
     * refreshed.
     */
    private List<Photo> mSelected = new ArrayList<>();
    private boolean mScrolling;
    private MyOnItemClickListener mItemClickListener;

    public PictureGridViewAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<ImageItem> items, List<Photo> selected) {
        mItems = items;
        // Both lists are kept as passed in, not copied.
        mSelected = selected;
        notifyDataSetChanged();
    }

    public void setScrolling(boolean scrolling) {
        // Only stores the flag; the caller has to trigger the refresh.
        mScrolling = scrolling;
    }

    public void setmItemClickListener(MyOnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Linear scan by local URL. A null path never matches, so it never shows as selected.
     */
    private static boolean contains(List<Photo> photos, String path) {
        for (Photo photo : photos) {
            if (path != null && path.equals(photo.getLocalUrl())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public ImageItem getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.picture_grid_item, parent, false);
        }
        final ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_picture);
        final ToggleButton toggleButton = (ToggleButton) convertView.findViewById(R.id.tb_select);
        String path = mItems.get(position).getImagePath();
        // The checked state is recomputed on every bind, so a recycled toggle never keeps the
        // previous cell's state.
        boolean checked = contains(mSelected, path);
        toggleButton.setChecked(checked);
        // Selected cells are dimmed to 60% opacity.
        imageView.setAlpha(checked ? 0.6f : 1f);
        // 滑动时不加载图片，停止后由notifyDataSetChanged再加载
        if (mScrolling) {
            imageView.setImageResource(R.mipmap.on_loading_picture);
        } else {
            Glide.with(mContext).load(new File(path)).placeholder(R.mipmap.on_loading_picture)
                    .error(R.mipmap.load_filed).centerCrop().into(imageView);
        }
        // The toggle has already flipped by the time this listener runs, so isChecked gives the
        // new state.
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The listener receives the toggle and image so it can update them directly.
                    mItemClickListener.onItemClick(toggleButton, position, toggleButton.isChecked(), imageView);
                }
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callOnClick runs the toggle's listener without a second flip, so tapping the
                // image acts like tapping the toggle.
                toggleButton.toggle();
                toggleButton.callOnClick();
            }
        });
        return convertView;
    }
}
