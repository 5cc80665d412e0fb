/*
 * Abstract binding for the batch_manager_detail_or_edit layout that exposes a save button and a
 * root container and holds a nullable BatchDetail.Detail. The concrete subclass implements
 * setDetail, which writes the detail's fields into item widgets and switches them between view and
 * edit modes. The static inflate and bind methods create the binding, and the short forms pass the
 * default component on.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.model.result.BatchDetail;

public abstract class BatchManagerDetailOrEditBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;

    @NonNull
    public final LinearLayout llRoot;

    @Bindable
    protected BatchDetail.Detail mDetail;

    /**
     * The subclass passes the button and container in this order; both are assigned once.
     */
    protected BatchManagerDetailOrEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.llRoot = llRoot;
    }

    public abstract void setDetail(@Nullable BatchDetail.Detail detail);

    @NonNull
    public static BatchManagerDetailOrEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BatchManagerDetailOrEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the detail/edit layout; when attachToRoot is false, root only supplies layout
        // parameters.
        return ViewDataBinding.<BatchManagerDetailOrEditBinding>inflateInternal(inflater, R.layout.batch_manager_detail_or_edit, root, attachToRoot, component);
    }

    @NonNull
    public static BatchManagerDetailOrEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BatchManagerDetailOrEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for an existing view of this layout and casts it.
        return (BatchManagerDetailOrEditBinding) bind(component, view, R.layout.batch_manager_detail_or_edit);
    }
}
