package com.peldevio.wxtraining.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarCompat {

    /**
     * Sets layoutId as the activity's content view and tints the status bar with color.
     */
    public static void compat(Activity activity, int color, int layoutId) {
        activity.setContentView(layoutId);
        Window window = activity.getWindow();
        // Translucent status has to be cleared, or the window ignores setStatusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Needs API 21 and the DRAWS_SYSTEM_BAR_BACKGROUNDS flag added above.
        window.setStatusBarColor(color);
    }
}
