/*
 * Abstract binding for the dialog_child_view_need_pay layout that exposes its two TextViews,
 * btnPay and tvTips, as final fields set once by the constructor. Callers get an instance from
 * either static entry point. inflate builds the layout's views, and bind attaches to a view
 * already inflated from that layout. Each of the short overloads only supplies DataBindingUtil's
 * default component and delegates to the deprecated overload that takes a component.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class DialogChildViewNeedPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPay;

    @NonNull
    public final TextView tvTips;

    /**
     * Called by the concrete subclass after it has mapped the view tree. _localFieldCount is
     * handed straight to ViewDataBinding and tells it how many observable fields the binding
     * tracks.
     */
    protected DialogChildViewNeedPayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPay, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.tvTips = tvTips;
    }

    @NonNull
    public static DialogChildViewNeedPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChildViewNeedPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here decides which binding class inflateInternal builds. The
        // generic type argument only holds if that id belongs to this binding.
        return ViewDataBinding.<DialogChildViewNeedPayBinding>inflateInternal(inflater, R.layout.dialog_child_view_need_pay, root, attachToRoot, component);
    }

    @NonNull
    public static DialogChildViewNeedPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogChildViewNeedPayBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind helper looks the binding up by layout id. The cast assumes the
        // view was inflated from dialog_child_view_need_pay.
        return (DialogChildViewNeedPayBinding) bind(component, view, R.layout.dialog_child_view_need_pay);
    }
}
