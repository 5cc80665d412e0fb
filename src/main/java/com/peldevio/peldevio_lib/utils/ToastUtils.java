/*
 * Shows short toasts through one reused Toast whose text is replaced on each call. mContext must
 * be set before the first non-empty message, and empty or null text is ignored.
 */
package com.peldevio.peldevio_lib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {
    private static Toast sToast;
    public static Context mContext;

    public static void showToast(String text) {
        if (TextUtils.isEmpty(text))
            return;
        if (sToast == null)
            sToast = Toast.makeText(mContext.getApplicationContext(), text, Toast.LENGTH_SHORT);
        else
            sToast.setText(text);
        sToast.show();
    }
}
