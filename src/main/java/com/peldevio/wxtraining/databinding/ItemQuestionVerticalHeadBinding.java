/*
 * Holds the question header's single title view and the static factories that inflate
 * R.layout.item_question_vertical_head or bind an existing view from it. Overloads without a
 * component fetch DataBindingUtil's default and forward to deprecated ones, which call
 * ViewDataBinding. The generated subclass passes the title view into the protected constructor.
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

public abstract class ItemQuestionVerticalHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The local field count is forwarded; the subclass passes 0, so no observable fields are
     * watched.
     */
    protected ItemQuestionVerticalHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static ItemQuestionVerticalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionVerticalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, root only gives layout parameters to the
        // inflated view.
        return ViewDataBinding.<ItemQuestionVerticalHeadBinding>inflateInternal(inflater, R.layout.item_question_vertical_head, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuestionVerticalHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionVerticalHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the caller adds the root view itself.
        return ViewDataBinding.<ItemQuestionVerticalHeadBinding>inflateInternal(inflater, R.layout.item_question_vertical_head, null, false, component);
    }

    @NonNull
    public static ItemQuestionVerticalHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuestionVerticalHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Requires a view inflated from item_question_vertical_head; the cast expects that
        // layout's binding.
        return (ItemQuestionVerticalHeadBinding) bind(component, view, R.layout.item_question_vertical_head);
    }
}
