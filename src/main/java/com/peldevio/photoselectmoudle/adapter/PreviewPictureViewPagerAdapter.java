/*
 * Pages through full-size photos with a new ImageView for each page, preferring the local path and
 * falling back to the remote URL. It keeps its own copy of the photo list. Because getItemPosition
 * always reports POSITION_NONE, calling notifyDataSetChanged after remove rebuilds every page, so
 * the removed photo disappears.
 */
package com.peldevio.photoselectmoudle.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.peldevio.photoselectmoudle.R;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图浏览：本地图片优先，否则显示网络图片
 */
public class PreviewPictureViewPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<Photo> mPhotos;

    public PreviewPictureViewPagerAdapter(Context context, ArrayList<Photo> photos) {
        mContext = context;
        // 自己持有一份，调用方删除自己的列表后再调用remove
        mPhotos = new ArrayList<>(photos);
    }

    public void remove(int position) {
        // Only changes the copy; the caller still has to call notifyDataSetChanged.
        mPhotos.remove(position);
    }

    @Override
    public int getCount() {
        return mPhotos.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Photo photo = mPhotos.get(position);
        // A null or empty local path falls back to the remote URL.
        String path = TextUtils.isEmpty(photo.getLocalUrl()) ? photo.getUrl() : photo.getLocalUrl();
        Glide.with(mContext).load(path).placeholder(R.mipmap.on_loading_picture)
                .error(R.mipmap.load_filed).into(imageView);
        // Fills the pager in both directions.
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the ImageView returned by instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is keyed by its view itself.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
