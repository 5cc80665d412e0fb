/*
 * Abstract binding for the monitor_list_fra layout. It holds final references to three selector
 * rows, three labels, a SingleLineItem and a PullToRefreshListView, all set once by the protected
 * constructor from a subclass that has already located the views. Callers get an instance through
 * the static methods: the inflate overloads build the tree from R.layout.monitor_list_fra and bind
 * it, while bind attaches to a tree inflated elsewhere. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated overloads that take one.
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

public abstract class MonitorListFraBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llSelect1;
    @NonNull
    public final android.widget.LinearLayout llSelect2;
    @NonNull
    public final android.widget.LinearLayout llSelect3;
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshListView ptrLv;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem sliBatchName;
    @NonNull
    public final android.widget.TextView tvOne;
    @NonNull
    public final android.widget.TextView tvThree;
    @NonNull
    public final android.widget.TextView tvTwo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
     * alphabetical order of field name, not in layout order.
     */
    protected MonitorListFraBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout llSelect1
            , android.widget.LinearLayout llSelect2
            , android.widget.LinearLayout llSelect3
            , com.handmark.pulltorefresh.library.PullToRefreshListView ptrLv
            , com.peldevio.wxtraining.widget.SingleLineItem sliBatchName
            , android.widget.TextView tvOne
            , android.widget.TextView tvThree
            , android.widget.TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSelect1 = llSelect1;
        this.llSelect2 = llSelect2;
        this.llSelect3 = llSelect3;
        this.ptrLv = ptrLv;
        this.sliBatchName = sliBatchName;
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }

    @NonNull
    public static MonitorListFraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated tree is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonitorListFraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the binding created for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<MonitorListFraBinding>inflateInternal(inflater, R.layout.monitor_list_fra, root, attachToRoot, component);
    }

    @NonNull
    public static MonitorListFraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonitorListFraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the returned tree is detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.<MonitorListFraBinding>inflateInternal(inflater, R.layout.monitor_list_fra, null, false, component);
    }

    @NonNull
    public static MonitorListFraBinding bind(@NonNull View view) {
        // Binds a tree that has already been inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonitorListFraBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view came from monitor_list_fra, since the binding is resolved
        // for that layout id.
        return (MonitorListFraBinding) bind(component, view, R.layout.monitor_list_fra);
    }
}
