/*
 * Base screen that registers itself with AppManager and runs three setup hooks in a fixed order:
 * setContentView, then findViewById, then init, so init can use views that are already found. It
 * also owns one reusable progress dialog that cannot be cancelled and is dismissed on destroy.
 */
package com.peldevio.peldevio_lib.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    protected ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView();
        findViewById();
        init();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        // Dismissing here keeps a showing dialog from outliving the activity's window.
        dismissProgressDialog();
        super.onDestroy();
    }

    protected abstract void setContentView();

    protected abstract void findViewById();

    protected abstract void init();

    public void showProgressDialog(String message) {
        // Created lazily once; later calls only change the message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        // Showing an already visible dialog again is skipped, so the call only updates its text.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
