/*
 * On startup, gives ToastUtils the application context, prepares a pictures directory whose path
 * ends in a slash, and initializes the shared ImageLoader once.
 */
package com.peldevio.peldevio_lib.base;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.peldevio.peldevio_lib.utils.ToastUtils;

import java.io.File;

public class BaseApplication extends Application {

    public static String PICTURE_SAVE_PATH;
    public static ImageLoader mImageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.mContext = this;
        File dir = getExternalFilesDir("pictures");
        if (dir == null) {
            // getExternalFilesDir returns null when shared storage is unavailable, so internal
            // storage is used instead.
            dir = new File(getFilesDir(), "pictures");
        }
        dir.mkdirs();
        // The trailing slash lets callers append a file name directly.
        PICTURE_SAVE_PATH = dir.getAbsolutePath() + "/";
        mImageLoader = ImageLoader.getInstance();
        if (!mImageLoader.isInited()) {
            mImageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
    }
}
