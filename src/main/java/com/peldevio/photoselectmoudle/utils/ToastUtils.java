/*
 * Shows text in one shared Toast, built once from R.layout.toast_layout and placed 100 pixels
 * below the top. mContext must be set before the first showToast call, because building the Toast
 * reads it. Later calls reuse the same Toast and only replace its text.
 */
package com.peldevio.photoselectmoudle.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.peldevio.photoselectmoudle.R;

public class ToastUtils {

    private static Toast sToast;
    public static Context mContext;


    public static void showToast(final String text) {
        if (sToast == null) {
            sToast = new Toast(mContext.getApplicationContext());
            sToast.setGravity(Gravity.TOP, 0, 100);
            LayoutInflater inflater = (LayoutInflater) mContext.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_layout, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(lp);
            sToast.setView(layout);
        }
        sToast.setText(text);
        sToast.show();
    }

}
