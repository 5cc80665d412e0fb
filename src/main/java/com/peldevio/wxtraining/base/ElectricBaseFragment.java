/*
 * Base fragment that caches its host activity and the application on attach. It builds its view by
 * calling setContentView and then findViewById on the result. It also owns one progress dialog
 * that is created lazily, reused, and dismissed when the view is destroyed.
 */
package com.peldevio.wxtraining.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.peldevio.peldevio_lib.utils.ToastUtils;

public abstract class ElectricBaseFragment extends Fragment implements View.OnClickListener {

    protected FragmentActivity mContext;
    protected ElectricApplication application;
    private ProgressDialog mProgressDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires a FragmentActivity host; any other context throws ClassCastException.
        mContext = (FragmentActivity) context;
        application = (ElectricApplication) mContext.getApplication();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = setContentView(inflater, container, savedInstanceState);
        findViewById(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Dismissed first so the dialog is not left open once the fragment's view is gone.
        dismissProgressDialog();
        super.onDestroyView();
    }

    public abstract View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void findViewById(View contentView);

    public void showProgressDialog() {
        showProgressDialog("请稍候...");
    }

    public void showProgressDialog(String message) {
        // Nothing is shown once the fragment is detached or its activity is finishing or
        // destroyed.
        if (!activityAvailable()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
            // Created once and not cancelable, so only dismissProgressDialog closes it.
            mProgressDialog.setCancelable(false);
        }
        // A dialog that is already showing just receives the new message.
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        ToastUtils.showToast(message);
    }

    public boolean activityAvailable() {
        // All four checks must pass; mContext stays null until onAttach.
        return isAdded() && mContext != null && !mContext.isFinishing() && !mContext.isDestroyed();
    }
}
