/*
 * Wraps a focusable PopupWindow built from PopupWindowBuilder's settings and can dim the host
 * activity while it shows. The builder collects the view, size, outside-touch and dim options, and
 * create() hands the builder to the private constructor, which sets up the window once.
 * showAsDropDown() lowers the activity's alpha before showing. The dismiss listener set in the
 * constructor puts the alpha back to 1 whenever the window closes.
 */
package com.peldevio.wxtraining.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peldevio.wxtraining.utils.Tools;

/**
 * PopupWindow wrapper built by PopupWindowBuilder; it can dim the activity while it shows.
 */
public class CustomPopWindow {

    private final PopupWindow mPopupWindow;
    private final Activity mActivity;
    private final float mDarkAlpha;

    private CustomPopWindow(PopupWindowBuilder builder) {
        // The final true makes the window focusable, so it takes key and touch focus from the
        // activity while it is open.
        mPopupWindow = new PopupWindow(builder.mView, builder.mWidth, builder.mHeight, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setOutsideTouchable(builder.mOutsideTouchable);
        // Dimming needs an Activity. With dimming off, or with a context that is not an Activity,
        // this stays null and is passed to Tools as null.
        mActivity = builder.mDark && builder.mContext instanceof Activity ? (Activity) builder.mContext : null;
        mDarkAlpha = builder.mDarkAlpha;
        mPopupWindow.setOnDismissListener(() -> Tools.setBackGroundAlpha(mActivity, 1f));
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // Dims first, so the window appears over the darkened screen.
        Tools.setBackGroundAlpha(mActivity, mDarkAlpha);
        mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {

        private final Context mContext;
        private View mView;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mDark;
        private float mDarkAlpha = 0.7f;
        private boolean mOutsideTouchable = true;

        public PopupWindowBuilder(Context context) {
            mContext = context;
        }

        public PopupWindowBuilder setView(View view) {
            mView = view;
            return this;
        }

        public PopupWindowBuilder size(int width, int height) {
            mWidth = width;
            mHeight = height;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean dark) {
            mDark = dark;
            return this;
        }

        public PopupWindowBuilder setBgDarkAlpha(float alpha) {
            mDarkAlpha = alpha;
            return this;
        }

        public PopupWindowBuilder setOutsideTouchable(boolean touchable) {
            mOutsideTouchable = touchable;
            return this;
        }

        public CustomPopWindow create() {
            return new CustomPopWindow(this);
        }
    }
}
