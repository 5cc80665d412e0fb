/*
 * Backs a grid of chosen photos in which every cell is an ImageView of fixed height. An extra add
 * cell follows the last photo while editing is allowed and the limit is not reached. The list
 * changes through the add, remove and set methods. Only clearPaths, setmOnlyShowImage and
 * setMaxPictureNum refresh the grid themselves, so after the other methods the caller must call
 * notifyDataSetChanged.
 */
package com.peldevio.photoselectmoudle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.photoselectmoudle.utils.Tools;

import java.util.ArrayList;

/**
 * 图片选择控件的网格：已选图片，未满且可编辑时末尾多一个添加格
 */
public class CommonPictureChooseGridAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Photo> mImagePathList = new ArrayList<>();
    private boolean mOnlyShowImage;
    /**
     * The add cell disappears once this many photos are chosen.
     */
    private int mMaxPictureNum = 5;
    /**
     * Cell height in pixels, computed once from the screen width.
     */
    private int mCellSize;

    public CommonPictureChooseGridAdapter(Context context) {
        mContext = context;
        int colum = context.getResources().getInteger(R.integer.common_picture_choose_grid_numcolumn);
        // Screen width minus an 8dp gap on each side of every column, split evenly: with 3
        // columns, 1080 px and 8dp as 24 px, (1080 - 4 * 24) / 3 = 328.
        mCellSize = (context.getResources().getDisplayMetrics().widthPixels - (colum + 1) * Tools.dip2px(context, 8)) / colum;
    }

    public ArrayList<Photo> getmImagePathList() {
        return mImagePathList;
    }

    public void addImagePath(Photo photo) {
        mImagePathList.add(photo);
    }

    public void removeImagePath(int position) {
        mImagePathList.remove(position);
    }

    public void clearPaths() {
        mImagePathList.clear();
        notifyDataSetChanged();
    }

    public void setmImagePath(ArrayList<Photo> list) {
        // Keeps the caller's list itself; null becomes a new empty list so later size() calls
        // always have a list to read.
        mImagePathList = list == null ? new ArrayList<Photo>() : list;
    }

    public boolean getOnlyShowImage() {
        return mOnlyShowImage;
    }

    public void setmOnlyShowImage(boolean onlyShowImage) {
        mOnlyShowImage = onlyShowImage;
        notifyDataSetChanged();
    }

    public void setMaxPictureNum(int max) {
        mMaxPictureNum = max;
        notifyDataSetChanged();
    }

    private boolean showAddCell() {
        // Example: 3 photos, limit 5, editable gives true; 5 photos, or show-only mode, gives
        // false.
        return !mOnlyShowImage && mImagePathList.size() < mMaxPictureNum;
    }

    @Override
    public int getCount() {
        // One extra position for the add cell when it is shown.
        return mImagePathList.size() + (showAddCell() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The add cell's position has no photo and yields null.
        return position < mImagePathList.size() ? mImagePathList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        // Recycled cells already carry their layout params and scale type.
        if (imageView == null) {
            imageView = new ImageView(mContext);
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mCellSize));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Only the add cell sits at index size, since getCount adds at most one position past the
        // photos.
        if (position == mImagePathList.size()) {
            // Clearing cancels any Glide load still aimed at a recycled view, so a late photo
            // cannot replace the add icon.
            Glide.with(mContext).clear(imageView);
            imageView.setImageResource(R.drawable.common_picture_choose_selector);
        } else {
            Photo photo = mImagePathList.get(position);
            // The local path is preferred; a null or empty local path falls back to the remote
            // URL.
            String path = TextUtils.isEmpty(photo.getLocalUrl()) ? photo.getUrl() : photo.getLocalUrl();
            Glide.with(mContext).load(path).placeholder(R.mipmap.on_loading_picture)
                    .error(R.mipmap.load_filed).into(imageView);
        }
        return imageView;
    }
}
