/*
 * Abstract binding for the fragment_project_person layout. It exposes a no-data image, a
 * non-scrolling course list and a pull-to-refresh scroll view, plus one bindable
 * ProjectPersonFragment variable whose setter a subclass implements. Static inflate and bind
 * methods create or attach the binding. The shorter forms delegate to the deprecated overloads
 * with DataBindingUtil's default component, and those pass the layout id to ViewDataBinding.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.fragment.admin.ProjectPersonFragment;
import com.peldevio.wxtraining.widget.NoScrollListView;

public abstract class FragmentProjectPersonBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final NoScrollListView lvCourse;
    @NonNull
    public final PullToRefreshScrollView scrollView;

    /**
     * Read by getFragment and, in the implementation, at click time to route taps; null until
     * setFragment is called.
     */
    @Bindable
    protected ProjectPersonFragment mFragment;

    /**
     * The three views are supplied by the subclass from the resolved layout array in this
     * parameter order.
     */
    protected FragmentProjectPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNoData, NoScrollListView lvCourse, PullToRefreshScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.lvCourse = lvCourse;
        this.scrollView = scrollView;
    }

    /**
     * For getFragment to see the value, an implementation must store it in mFragment.
     */
    public abstract void setFragment(@Nullable ProjectPersonFragment fragment);

    @Nullable
    public ProjectPersonFragment getFragment() {
        return mFragment;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root or root only shapes its
     * layout parameters.
     */
    @NonNull
    public static FragmentProjectPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which generated binding ViewDataBinding builds.
        return ViewDataBinding.<FragmentProjectPersonBinding>inflateInternal(inflater, R.layout.fragment_project_person, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProjectPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller attaches the returned root view and parent layout
        // parameters are not applied.
        return ViewDataBinding.<FragmentProjectPersonBinding>inflateInternal(inflater, R.layout.fragment_project_person, null, false, component);
    }

    @NonNull
    public static FragmentProjectPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProjectPersonBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of fragment_project_person; the cast relies on the library mapping
        // that layout id to this binding type.
        return (FragmentProjectPersonBinding)bind(component, view, R.layout.fragment_project_person);
    }
}
