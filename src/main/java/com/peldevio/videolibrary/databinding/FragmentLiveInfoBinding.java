/*
 * Typed data-binding class for the fragment_live_info layout, exposing its two TextViews as public
 * fields. The inflate overloads go through ViewDataBinding.inflateInternal with this layout's id.
 * The bind overloads wrap a view that was already inflated. Each overload without a component uses
 * DataBindingUtil's default component.
 */
package com.peldevio.videolibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.videolibrary.R;

public abstract class FragmentLiveInfoBinding extends ViewDataBinding {
    /**
     * Text view for the intro, set by the generated subclass from slot 2 of its bindings array.
     */
    @NonNull
    public final TextView tvLiveIntro;
    /**
     * Text view for the name, taken from slot 1.
     */
    @NonNull
    public final TextView tvLiveName;

    /**
     * The order of the two TextView parameters, intro first and then name, has to match how the
     * subclass passes its bindings.
     */
    protected FragmentLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvLiveIntro, TextView tvLiveName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveIntro = tvLiveIntro;
        this.tvLiveName = tvLiveName;
    }

    @NonNull
    public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and attaches the result to it only when attachToRoot is true.
        return ViewDataBinding.<FragmentLiveInfoBinding>inflateInternal(inflater, R.layout.fragment_live_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so layout params from the XML root are not applied and nothing is
        // attached.
        return ViewDataBinding.<FragmentLiveInfoBinding>inflateInternal(inflater, R.layout.fragment_live_info, null, false, component);
    }

    @NonNull
    public static FragmentLiveInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view created from fragment_live_info.
        return (FragmentLiveInfoBinding)bind(component, view, R.layout.fragment_live_info);
    }
}
