/*
 * Gives typed access to the five id-bearing views of the preview picture layout: the title, the
 * left and right header areas, the pager and the index tip. inflate creates the layout and its
 * binding together. bind attaches to a view that is already inflated and goes through the data
 * binding mapper, which rejects a root without the matching layout tag.
 */
package com.peldevio.photoselectmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.photoselectmoudle.R;

public abstract class ActivityPreviewPictureBinding extends ViewDataBinding {
    @NonNull
    public final TextView indexTip;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final ViewPager previewPictureViewpager;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are final and set once here, from the views the concrete binding collects.
     */
    protected ActivityPreviewPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView indexTip, LinearLayout llLeft, LinearLayout llRight, ViewPager previewPictureViewpager, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexTip = indexTip;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.previewPictureViewpager = previewPictureViewpager;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the new view is not added to root, and root only supplies layout
        // params.
        return ViewDataBinding.<ActivityPreviewPictureBinding>inflateInternal(inflater, R.layout.activity_preview_picture, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreviewPictureBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewPictureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper builds ActivityPreviewPictureBindingImpl for this
        // layout id once the tag matches.
        return (ActivityPreviewPictureBinding) bind(component, view, R.layout.activity_preview_picture);
    }
}
