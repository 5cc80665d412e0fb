/*
 * Gives typed access to the six id-bearing views of the photo selector layout: the finish and
 * preview buttons, the folder tip, the back area, the empty-state tip and the picture grid. The
 * static inflate builds the layout with its binding in one step. bind wraps an existing view and
 * goes through the data binding mapper, which throws when the root's tag is not the selector
 * layout's.
 */
package com.peldevio.photoselectmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.photoselectmoudle.R;

public abstract class ActivitySelectorBinding extends ViewDataBinding {
    @NonNull
    public final TextView finishBtn;

    @NonNull
    public final TextView floderTip;

    @NonNull
    public final LinearLayout goBack;

    @NonNull
    public final TextView noPictureTip;

    @NonNull
    public final GridView pictureGridview;

    @NonNull
    public final TextView previewBtn;

    /**
     * Fields are final and set once here from views the concrete binding supplies.
     */
    protected ActivitySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView finishBtn, TextView floderTip, LinearLayout goBack, TextView noPictureTip, GridView pictureGridview, TextView previewBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishBtn = finishBtn;
        this.floderTip = floderTip;
        this.goBack = goBack;
        this.noPictureTip = noPictureTip;
        this.pictureGridview = pictureGridview;
        this.previewBtn = previewBtn;
    }

    @NonNull
    public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_selector and binds it; with attachToRoot false the view stays
        // unattached and root only supplies layout params.
        return ViewDataBinding.<ActivitySelectorBinding>inflateInternal(inflater, R.layout.activity_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySelectorBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the mapper building ActivitySelectorBindingImpl for this layout once
        // the tag matches.
        return (ActivitySelectorBinding) bind(component, view, R.layout.activity_selector);
    }
}
