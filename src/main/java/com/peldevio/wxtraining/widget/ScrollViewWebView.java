package com.peldevio.wxtraining.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView inside a ScrollView: it takes the full height of its page and leaves the scrolling to
 * the parent.
 */
public class ScrollViewWebView extends WebView {

    public ScrollViewWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The parent scrolls, so the WebView's own scroll bar would never move.
        setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Largest size that fits a MeasureSpec; AT_MOST with it lets the page take its full
        // height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
