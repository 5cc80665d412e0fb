/*
 * Declares the grade-history screen's views and the factories that create this binding from
 * fragment_gradehistory. The views are a best-point text, a list, a loading layout, a progress bar
 * and a reload text. The three-argument inflate inflates into a given parent, and the
 * single-argument form uses a null parent without attaching. bind wraps a view that already
 * exists. Each non-deprecated overload supplies DataBindingUtil's default component to its
 * deprecated twin, which does the work through inflateInternal or the base bind.
 */
package com.peldevio.wxtraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.wxtraining.R;

public abstract class FragmentGradehistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView bestPoint;
    @NonNull
    public final LinearLayout load;
    @NonNull
    public final ListView lv;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView reload;

    /**
     * The constructor only stores the views; a subclass chooses which mapped slot supplies each
     * one, so it must follow this parameter order.
     */
    protected FragmentGradehistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView bestPoint, LinearLayout load, ListView lv, ProgressBar pb, TextView reload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bestPoint = bestPoint;
        this.load = load;
        this.lv = lv;
        this.pb = pb;
        this.reload = reload;
    }

    @NonNull
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGradehistoryBinding>inflateInternal(inflater, R.layout.fragment_gradehistory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGradehistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null and false returns an unattached tree that the caller must place itself.
        return ViewDataBinding.<FragmentGradehistoryBinding>inflateInternal(inflater, R.layout.fragment_gradehistory, null, false, component);
    }

    @NonNull
    public static FragmentGradehistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGradehistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base bind yields this layout's binding type.
        return (FragmentGradehistoryBinding)bind(component, view, R.layout.fragment_gradehistory);
    }
}
