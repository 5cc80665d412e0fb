/*
 * Builds a two-button dialog whose title and button captions come from the five-argument
 * constructor or the chained setters. build() creates the Dialog only on its first call and keeps
 * it, so later calls re-apply the current texts and click handlers to the same window; setter
 * changes show only after the next build(). Each button click passes the dialog and the clicked
 * view to the listener, then dismisses the dialog unless auto-dismiss was turned off.
 */
package com.peldevio.wxtraining.widget;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldevio.wxtraining.R;

/**
 * 链式调用
 */
public class AlertDialogBuilder {

    /**
     * An Activity rather than a plain Context, because build() reads the screen width through its
     * window manager.
     */
    private Activity mContext;
    private Dialog mAlertDialog;
    private String mTitleText;  //title 内容
    private String mPositiveText;  //确定按钮的text
    private String mNegativeText; //取消按钮的text
    private OnDialogClickListener mClickListener;  //AlertDialog 的监听事件

    /**
     * When false, button clicks leave the dialog open, and the listener has to dismiss it itself.
     */
    private boolean mAutoDismiss = true;//控制是否自动dismiss

    public AlertDialogBuilder(Activity context, OnDialogClickListener listener){
        mContext = context;
        this.mClickListener = listener;
    }

    public AlertDialogBuilder(Activity context, String titleText, String positiveText, String negativeText, OnDialogClickListener listener){
        // Delegates so the context and listener are stored in one place; a null text here hides
        // that button once build() runs.
        this(context, listener);
        this.mTitleText = titleText;
        this.mPositiveText = positiveText;
        this.mNegativeText = negativeText;
    }

    /**
     * 初始化对话框
     */
    public Dialog build() {
        // Creates the dialog once; the field values are applied below on every call, including the
        // first.
        if(mAlertDialog == null){
            mAlertDialog = new Dialog(mContext,R.style.Dialog);
            LinearLayout view = (LinearLayout) View.inflate(mContext, R.layout.alert_dialog, null);
            mAlertDialog.setContentView(view);
            // The back key cannot close it, so it closes only through the buttons, by auto-dismiss
            // or by the listener.
            mAlertDialog.setCancelable(false);
            DisplayMetrics dm = new DisplayMetrics();
            mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window w = mAlertDialog.getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            // The dialog is three quarters of the screen width, e.g. a 1080 px wide screen gives
            // 810 px.
            lp.width = (int) (dm.widthPixels * 0.75);
            w.setAttributes(lp);
        }
        TextView titleText = (TextView) mAlertDialog.findViewById(R.id.tv_title);
        TextView positiveBtn = (TextView) mAlertDialog.findViewById(R.id.tv_positive);
        TextView negativeBtn = (TextView) mAlertDialog.findViewById(R.id.tv_negative);
        // A null title shows as empty text, but the title view stays visible, unlike the buttons.
        titleText.setText(mTitleText == null ? "" : mTitleText);
        positiveBtn.setText(mPositiveText == null ? "" : mPositiveText);
        // A null caption hides the button; an empty string keeps it visible with no text.
        positiveBtn.setVisibility(mPositiveText == null ? View.GONE : View.VISIBLE);
        positiveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so setClickListener after build()
                // still takes effect.
                if(mClickListener != null){
                    mClickListener.onPositiveClick(mAlertDialog, view);
                }
                // Also read at click time, so setAutoDismiss changes the behaviour of an already
                // built dialog.
                if(mAutoDismiss){
                    mAlertDialog.dismiss();
                }
            }
        });
        negativeBtn.setText(mNegativeText == null ? "" : mNegativeText);
        negativeBtn.setVisibility(mNegativeText == null ? View.GONE : View.VISIBLE);
        negativeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mClickListener != null){
                    mClickListener.onNegativeClick(mAlertDialog, view);
                }
                if(mAutoDismiss){
                    mAlertDialog.dismiss();
                }
            }
        });
        // Repeated calls return the same instance; the caller still has to call show().
        return mAlertDialog;
    }

    public AlertDialogBuilder setAutoDismiss(boolean autoDismiss) {
        this.mAutoDismiss = autoDismiss;
        return this;
    }

    public AlertDialogBuilder setTitleText(String titleText) {
        this.mTitleText = titleText;
        return this;
    }

    public AlertDialogBuilder setPositiveText(String positiveText) {
        this.mPositiveText = positiveText;
        return this;
    }

    public AlertDialogBuilder setNegativeText(String negativeText) {
        this.mNegativeText = negativeText;
        return this;
    }

    public AlertDialogBuilder setClickListener(OnDialogClickListener clickListener) {
        this.mClickListener = clickListener;
        return this;
    }

    /**
     * Both callbacks receive the dialog so an implementation can dismiss it when auto-dismiss is
     * off.
     */
    public interface OnDialogClickListener{
        void onPositiveClick(Dialog dialog, View view);
        void onNegativeClick(Dialog dialog, View view);
    }
}
