/*
 * Dagger module built with the activity. It creates both adapters once, so every provision from
 * one module instance returns those same objects, and it exposes the activity both as an Activity
 * and as the contract View.
 */
package com.peldevio.photoselectmoudle.mvp.module;

import android.app.Activity;

import com.peldevio.photoselectmoudle.activity.SelectPictureActivity;
import com.peldevio.photoselectmoudle.adapter.PictureFolderAdapter;
import com.peldevio.photoselectmoudle.adapter.PictureGridViewAdapter;
import com.peldevio.photoselectmoudle.mvp.contract.SelectPictureContract;

import dagger.Module;
import dagger.Provides;

/**
 * 页面、适配器由模块持有，保证页面和presenter拿到同一个适配器
 */
@Module
public class SelectPictureModule {

    private final SelectPictureActivity mActivity;
    private final PictureGridViewAdapter mGridAdapter;
    private final PictureFolderAdapter mFolderAdapter;

    public SelectPictureModule(SelectPictureActivity activity) {
        mActivity = activity;
        // Both adapters take the activity as their context, so the module must exist before
        // injection runs.
        mGridAdapter = new PictureGridViewAdapter(activity);
        mFolderAdapter = new PictureFolderAdapter(activity);
    }

    @Provides
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    SelectPictureContract.View provideView() {
        // The activity itself is the contract View, so presenter callbacks land directly on it.
        return mActivity;
    }

    @Provides
    PictureGridViewAdapter provideGridAdapter() {
        return mGridAdapter;
    }

    @Provides
    PictureFolderAdapter provideFolderAdapter() {
        return mFolderAdapter;
    }
}
