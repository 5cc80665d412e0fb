/*
 * Abstract binding for monitor_student_list_fra, a screen with a search EditText and button, two
 * TextViews and a PullToRefreshListView. The protected constructor sets each public final field
 * once from views that a subclass located. The static inflate methods create the view tree from
 * the layout resource and return its binding. The bind methods do the same for a tree inflated
 * elsewhere. Overloads without a component fill in DataBindingUtil's default and delegate to the
 * deprecated form.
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

public abstract class MonitorStudentListFraBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshListView ptrLv;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvStudy;

    /**
     * Parameters follow alphabetical field order, so a subclass must pass its views in that order
     * regardless of where they sit in the layout.
     */
    protected MonitorStudentListFraBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText etSearch
            , android.widget.ImageView ivSearch
            , com.handmark.pulltorefresh.library.PullToRefreshListView ptrLv
            , android.widget.TextView tvDate
            , android.widget.TextView tvStudy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ptrLv = ptrLv;
        this.tvDate = tvDate;
        this.tvStudy = tvStudy;
    }

    @NonNull
    public static MonitorStudentListFraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot decides whether the new tree is added to it or only takes
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonitorStudentListFraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate call produces the same view tree.
        return ViewDataBinding.<MonitorStudentListFraBinding>inflateInternal(inflater, R.layout.monitor_student_list_fra, root, attachToRoot, component);
    }

    @NonNull
    public static MonitorStudentListFraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonitorStudentListFraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must attach the returned root
        // itself.
        return ViewDataBinding.<MonitorStudentListFraBinding>inflateInternal(inflater, R.layout.monitor_student_list_fra, null, false, component);
    }

    @NonNull
    public static MonitorStudentListFraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonitorStudentListFraBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes view was inflated from monitor_student_list_fra. A tree from another layout
        // would not produce this binding type and the cast would fail.
        return (MonitorStudentListFraBinding) bind(component, view, R.layout.monitor_student_list_fra);
    }
}
