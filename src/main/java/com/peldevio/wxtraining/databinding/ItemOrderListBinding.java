/*
 * Exposes the order list item's image, pay container and six text views as public fields, plus
 * static ways to inflate R.layout.item_order_list or bind an existing view from it. Each overload
 * lacking a component fetches DataBindingUtil's default one and forwards to a deprecated overload.
 * There, ViewDataBinding does the inflating or binding, and the generated subclass supplies the
 * eight views through the protected constructor.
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

public abstract class ItemOrderListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    /**
     * A nested container, not the root; the subclass takes it from slot 6 of the mapped array.
     */
    @NonNull
    public final android.widget.LinearLayout llPay;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Eight views arrive in alphabetical field order; the subclass must pass them in this order,
     * or a view lands in the wrong field of the same type.
     */
    protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivImage
            , android.widget.LinearLayout llPay
            , android.widget.TextView tvCancel
            , android.widget.TextView tvPay
            , android.widget.TextView tvPrice
            , android.widget.TextView tvState
            , android.widget.TextView tvTime
            , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llPay = llPay;
        this.tvCancel = tvCancel;
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOrderListBinding>inflateInternal(inflater, R.layout.item_order_list, null, false, component);
    }

    @NonNull
    public static ItemOrderListBinding bind(@NonNull View view) {
        // The view must come from item_order_list; the cast expects that layout's binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemOrderListBinding) bind(component, view, R.layout.item_order_list);
    }
}
