/*
 * Scroller that ignores the duration its callers pass and uses its own. A helper swaps it into a
 * ViewPager's private scroller field, so page changes animate for that time.
 */
package com.peldevio.wxtraining.widget;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A Scroller with a settable duration, installed as a ViewPager's page scroller.
 */
public class ViewPagerScroller extends Scroller {

    private int mScrollDuration = 250;

    public ViewPagerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDuration(int duration) {
        mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The passed duration is dropped and mScrollDuration is used instead, which is 250 ms
        // unless set.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Uses reflection on the private field. If the field is absent or inaccessible, the
            // stack trace is printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
