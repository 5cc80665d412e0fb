/*
 * Abstract binding for the archive_list_fra layout that exposes three views: a header container, a
 * title text and a pull-to-refresh list. A subclass finds these views and passes them in through
 * the protected constructor. The static inflate and bind methods create or attach the binding, and
 * the short forms pass DataBindingUtil's default component on.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.wxtraining.R;

public abstract class ArchiveListFraBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeader;

    /**
     * PullToRefreshListView from the pulltorefresh library wraps the list and is driven by the
     * screen that owns this binding.
     */
    @NonNull
    public final PullToRefreshListView ptrLv;

    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass must pass the three views in this parameter order; they are assigned once and
     * never change.
     */
    protected ArchiveListFraBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHeader, PullToRefreshListView ptrLv, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.ptrLv = ptrLv;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ArchiveListFraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArchiveListFraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates archive_list_fra and returns its binding; if attachToRoot is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ArchiveListFraBinding>inflateInternal(inflater, R.layout.archive_list_fra, root, attachToRoot, component);
    }

    @NonNull
    public static ArchiveListFraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ArchiveListFraBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for an existing view of this layout and casts it, so the view must
        // come from archive_list_fra.
        return (ArchiveListFraBinding) bind(component, view, R.layout.archive_list_fra);
    }
}
