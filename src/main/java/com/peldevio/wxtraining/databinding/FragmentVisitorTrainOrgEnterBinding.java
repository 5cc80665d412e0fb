/*
 * Declares the view fields of a form layout and the static ways to get a binding for it. The form
 * has five SingleLineItem rows, an EditText, a TextView and a Button. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the fragment_visitor_train_org_enter layout id, and both
 * bind overloads end in ViewDataBinding.bind with the same id. The data binding runtime therefore
 * picks the concrete subclass from that id. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

/**
 * The fields are public and final, so each is set exactly once by the constructor below.
 */
public abstract class FragmentVisitorTrainOrgEnterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    @NonNull
    public final android.widget.EditText etSmsCode;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem siContactPeople;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem siPhone;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem siProvinceCity;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem siSocialCode;
    @NonNull
    public final com.peldevio.wxtraining.widget.SingleLineItem siTrainOrgName;
    @NonNull
    public final android.widget.TextView tvGetSmsCode;

    /**
     * Only the concrete binding calls this, passing views already cast from its bindings array.
     * _localFieldCount is how many observable fields the base class can track, and
     * FragmentVisitorTrainOrgEnterBindingImpl passes 0.
     */
    protected FragmentVisitorTrainOrgEnterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnSubmit
            , android.widget.EditText etSmsCode
            , com.peldevio.wxtraining.widget.SingleLineItem siContactPeople
            , com.peldevio.wxtraining.widget.SingleLineItem siPhone
            , com.peldevio.wxtraining.widget.SingleLineItem siProvinceCity
            , com.peldevio.wxtraining.widget.SingleLineItem siSocialCode
            , com.peldevio.wxtraining.widget.SingleLineItem siTrainOrgName
            , android.widget.TextView tvGetSmsCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etSmsCode = etSmsCode;
        this.siContactPeople = siContactPeople;
        this.siPhone = siPhone;
        this.siProvinceCity = siProvinceCity;
        this.siSocialCode = siSocialCode;
        this.siTrainOrgName = siTrainOrgName;
        this.tvGetSmsCode = tvGetSmsCode;
    }

    @NonNull
    public static FragmentVisitorTrainOrgEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The binding is returned
        // either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorTrainOrgEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and handed on to the runtime as it is.
        return ViewDataBinding.<FragmentVisitorTrainOrgEnterBinding>inflateInternal(inflater, R.layout.fragment_visitor_train_org_enter, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitorTrainOrgEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent LayoutParams are applied to the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorTrainOrgEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentVisitorTrainOrgEnterBinding>inflateInternal(inflater, R.layout.fragment_visitor_train_org_enter, null, false, component);
    }

    @NonNull
    public static FragmentVisitorTrainOrgEnterBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_visitor_train_org_enter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitorTrainOrgEnterBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binder class, and the result is cast to this type.
        return (FragmentVisitorTrainOrgEnterBinding) bind(component, view, R.layout.fragment_visitor_train_org_enter);
    }
}
