package com.peldevio.wxtraining.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * With MIN_SCALE at 1 the scale factor is always 1, so pages fade and stay in place but never
 * shrink. A lower value would make a page shrink toward it as position nears 1.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 1f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        // Pages two or more positions away are left fully opaque. Only pages between one and two
        // away are hidden.
        if (position <=-2) { // (-Infinity,-2]
            page.setAlpha(1);

        }else if (position < -1) { // (-2,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);

        } else if (position <= 0) { // [-1,0]
            // Use the default slide transition when moving to the left page
            page.setAlpha(1);
            // Resets translation and scale, since recycled pages may still carry values set by the
            // (0,1] branch.
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);

        } else if (position <= 1) { // (0,1]
            // Fade the page out.
            page.setAlpha(1 - position);

            // Counteract the default slide transition
            page.setTranslationX(pageWidth * -position);

            // Scale the page down (between MIN_SCALE and 1)
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            // Example: at position 0.5 alpha is 0.5 and translation is minus half the page width.
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

        } else if(position < 2){ // (1,2)
            page.setAlpha(0);
        }else{
            page.setAlpha(1);
        }
    }
}
