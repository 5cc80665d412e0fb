/*
 * Loads images into an ImageView through Glide, using one image as both the placeholder while
 * loading and the error image on failure. The overloads differ only in source type (URL string or
 * Integer resource id) and in whether that fallback is the library default or supplied by the
 * caller.
 */
package com.peldevio.peldevio_lib.utils;

import android.content.Context;
import android.widget.ImageView;

import com.peldevio.peldevio_lib.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**图片加载统一封装
 */

public class GlideUtils {
    public static void loadImageView(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_replace_img)
                .error(R.mipmap.default_replace_img);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * source must be a drawable resource id; it replaces the default fallback for both the loading
     * and the error state.
     */
    public static void loadImageView(Context context, String url, ImageView imageView,int source) {
        RequestOptions options = new RequestOptions()
                .placeholder(source)
                .error(source);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public static void loadImageView(Context context, Integer url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_replace_img)
                .error(R.mipmap.default_replace_img);
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
