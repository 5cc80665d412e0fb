/*
 * Holds the notice list item's three text views and the static factories that inflate
 * R.layout.item_notice_list or attach to a view made from it. Overloads without a component pass
 * DataBindingUtil's default component to their deprecated twins, which call ViewDataBinding's
 * inflateInternal or bind. The generated subclass supplies the views through the protected
 * constructor, after which the final fields never change.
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

public abstract class ItemNoticeListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvCreateUser;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The local field count is passed through; the subclass gives 0, so no observable fields are
     * tracked.
     */
    protected ItemNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvCreateUser
            , android.widget.TextView tvTime
            , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCreateUser = tvCreateUser;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNoticeListBinding>inflateInternal(inflater, R.layout.item_notice_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<ItemNoticeListBinding>inflateInternal(inflater, R.layout.item_notice_list, null, false, component);
    }

    @NonNull
    public static ItemNoticeListBinding bind(@NonNull View view) {
        // Returns the binding tied to a view inflated from item_notice_list; the cast needs that
        // layout's binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoticeListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemNoticeListBinding) bind(component, view, R.layout.item_notice_list);
    }
}
