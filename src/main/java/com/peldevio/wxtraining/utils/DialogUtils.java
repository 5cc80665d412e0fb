/*
 * Shows alert dialogs whose button clicks go to DialogClickListener callbacks, plus a plain dialog
 * without a title for a custom view. A single shared instance serves all callers and holds no
 * state of its own. Every dialog is shown before it is returned, so callers get a live Dialog they
 * may dismiss.
 */
package com.peldevio.wxtraining.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

public class DialogUtils {

    private static final DialogUtils INSTANCE = new DialogUtils();

    public static DialogUtils getInstance() {
        return INSTANCE;
    }

    public interface DialogClickListener {
        void onClick(Dialog dialog, View v);
    }

    public Dialog showTipDialog(Context context, String content, String btnText, boolean cancelable,
                                DialogClickListener listener) {
        // Passes a null title, so no title text is set.
        return showTipDialog(context, null, content, btnText, cancelable, listener);
    }

    public Dialog showTipDialog(Context context, String title, String content, String btnText, boolean cancelable,
                                DialogClickListener listener) {
        // Buttons are added with null listeners and show() is called first, because getButton
        // returns null until the dialog has been shown.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(cancelable)
                .setPositiveButton(btnText, null)
                .show();
        // Must come after show(); the button view does not exist earlier.
        bindButton(dialog, AlertDialog.BUTTON_POSITIVE, listener);
        return dialog;
    }

    /**
     * Asks with "取消" and "确定"; the dialog stays open until a listener dismisses it.
     */
    public Dialog showConfirmCancelDialog(Context context, String content, DialogClickListener cancelListener,
                                          DialogClickListener confirmListener) {
        // Same order as showTipDialog: show first, then bind, or getButton would return null.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(content)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .show();
        bindButton(dialog, AlertDialog.BUTTON_NEGATIVE, cancelListener);
        bindButton(dialog, AlertDialog.BUTTON_POSITIVE, confirmListener);
        return dialog;
    }

    public Dialog showDialog(Context context, View content, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // Must come before setContentView; asking for a window feature after content is added
        // throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        // A transparent background, so only the content view's own background and shape are drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        return dialog;
    }

    /**
     * Replacing the button's listener skips AlertDialog's automatic dismiss. With a listener the
     * dialog stays open until that listener dismisses it; with null, a click just dismisses it.
     */
    private void bindButton(AlertDialog dialog, int which, DialogClickListener listener) {
        dialog.getButton(which).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(dialog, v);
            } else {
                dialog.dismiss();
            }
        });
    }
}
