/*
 * Displays images through the Universal Image Loader instance held in
 * BaseApplication.mImageLoader, cached in memory and on disk, with separate loading and failure
 * drawables. The two-argument form uses the default replacement image for both.
 */
package com.peldevio.peldevio_lib.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.peldevio.peldevio_lib.R;
import com.peldevio.peldevio_lib.base.BaseApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**图片异步加载缓存管理工具类
 */

public class ImageLoaderUtils {
    /**
     * load
     *
     * @param urlPath ：图片地址
     * @param iv      ：控件
     */

    public static void load(String urlPath, ImageView iv) {
        load(urlPath, iv, R.mipmap.default_replace_img, R.mipmap.default_replace_img);
    }

    public static void load(String urlPath, ImageView iv, int defaultDrawable, int failDrawable) {
        // A null or empty address is swapped for a fixed URL, so displayImage is always given a
        // non-empty address.
        if (TextUtils.isEmpty(urlPath)) {
            urlPath = "http://abc.jpg";
        }
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(defaultDrawable) // 设置默认显示图片
                .showImageOnFail(failDrawable) // 设置加载失败显示的图片
                .cacheInMemory().cacheOnDisk(true)
                .build();
        BaseApplication.mImageLoader.displayImage(urlPath, iv, options);
    }
}
