/*
 * Abstract binding for the batch_item layout that exposes five views (date, image, name, phone and
 * teacher) as final fields. A subclass locates them and passes them in through the protected
 * constructor. The static inflate and bind methods create a binding for new or existing views, and
 * the short forms supply DataBindingUtil's default component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class BatchItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView teacher;

    /**
     * The views must arrive in this parameter order; each is assigned once.
     */
    protected BatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView date, ImageView img, TextView name, TextView phone, TextView teacher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.img = img;
        this.name = name;
        this.phone = phone;
        this.teacher = teacher;
    }

    @NonNull
    public static BatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates batch_item; with attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<BatchItemBinding>inflateInternal(inflater, R.layout.batch_item, root, attachToRoot, component);
    }

    @NonNull
    public static BatchItemBinding bind(@NonNull View view) {
        // Uses the default component to bind a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BatchItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for batch_item on this view and casts it, so the view must come
        // from that layout.
        return (BatchItemBinding) bind(component, view, R.layout.batch_item);
    }
}
