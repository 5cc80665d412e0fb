/*
 * Caps the layout's measured height at about 60% of the screen height, and lets shorter content
 * keep its normal measurement.
 */
package com.peldevio.photoselectmoudle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

import com.peldevio.photoselectmoudle.utils.Tools;

public class FixedHeightLinearLayout extends LinearLayout {

    private Context context;
    private int screenHeight;
    public FixedHeightLinearLayout(Context context) {
        super(context);
        this.context = context;
        getScreenHeight();
    }


    public FixedHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        getScreenHeight();
    }

    public FixedHeightLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        getScreenHeight();
    }

    private void getScreenHeight(){
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Read once at construction; a later rotation or resize is not picked up here.
        screenHeight= dm.heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getMeasuredHeight() is the size from this measurement, so the cap applies on every
        // pass. Example: with a 2000px screen, the limit is 1200px
        // plus 12dp.
        if (getMeasuredHeight() >= (int)(screenHeight * 0.6)) {
            // Heights from 1200px up become 1200px plus 12dp, e.g. 1236px at 3x density, so a
            // measured 1210 grows rather than shrinks; below 1200px the result from super stands.
            setMeasuredDimension(getMeasuredWidth(), (int)(screenHeight * 0.6)+ Tools.dip2px(context,12));
        }

    }
}
