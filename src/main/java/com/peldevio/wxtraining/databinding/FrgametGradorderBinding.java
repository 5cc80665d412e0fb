/*
 * Holds the four views of the frgamet_gradorder layout as final fields: a LinearLayout named load,
 * a ListView, a ProgressBar and a TextView named reload. It also provides static factories for a
 * binding of that layout. Each inflate overload routes to ViewDataBinding.inflateInternal with the
 * layout id, and each bind overload to ViewDataBinding.bind, casting the result. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FrgametGradorderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout load;
    @NonNull
    public final android.widget.ListView lv;
    @NonNull
    public final android.widget.ProgressBar pb;
    @NonNull
    public final android.widget.TextView reload;

    /**
     * Fields are set once here. The concrete class supplies them from its mapped views, with 0 as
     * the local field count.
     */
    protected FrgametGradorderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout load
            , android.widget.ListView lv
            , android.widget.ProgressBar pb
            , android.widget.TextView reload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.load = load;
        this.lv = lv;
        this.pb = pb;
        this.reload = reload;
    }

    @NonNull
    public static FrgametGradorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case attachToRoot has no parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgametGradorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated path keeps the component as a plain Object.
        return ViewDataBinding.<FrgametGradorderBinding>inflateInternal(inflater, R.layout.frgamet_gradorder, root, attachToRoot, component);
    }

    @NonNull
    public static FrgametGradorderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the returned root is not added to any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgametGradorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FrgametGradorderBinding>inflateInternal(inflater, R.layout.frgamet_gradorder, null, false, component);
    }

    @NonNull
    public static FrgametGradorderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from frgamet_gradorder.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FrgametGradorderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the runtime builds for this layout id.
        return (FrgametGradorderBinding) bind(component, view, R.layout.frgamet_gradorder);
    }
}
