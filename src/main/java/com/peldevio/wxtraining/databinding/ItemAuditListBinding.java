/*
 * Declares the audit list item's four text views as public fields, along with the static entry
 * points that create or attach a binding for R.layout.item_audit_list. Every overload without a
 * component fetches DataBindingUtil's default component and forwards to the matching deprecated
 * overload, which calls into ViewDataBinding to inflate or bind. The concrete subclass fills the
 * fields through the protected constructor.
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

public abstract class ItemAuditListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvClass;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * The views arrive in alphabetical order of their field names, and the subclass matches that
     * order by choosing array slots.
     */
    protected ItemAuditListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvClass
            , android.widget.TextView tvName
            , android.widget.TextView tvStatus
            , android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClass = tvClass;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters;
        // with true, the inflated view is added to it.
        return ViewDataBinding.<ItemAuditListBinding>inflateInternal(inflater, R.layout.item_audit_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAuditListBinding>inflateInternal(inflater, R.layout.item_audit_list, null, false, component);
    }

    @NonNull
    public static ItemAuditListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAuditListBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that was already inflated from this layout; the cast expects the
        // binding created for item_audit_list.
        return (ItemAuditListBinding) bind(component, view, R.layout.item_audit_list);
    }
}
