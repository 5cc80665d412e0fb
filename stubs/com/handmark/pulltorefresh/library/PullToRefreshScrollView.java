// Stand-in for Android-PullToRefresh's PullToRefreshScrollView: XML children go into its ScrollView; reaching the bottom loads more in BOTH mode.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        final ScrollView sv = new ScrollView(context, attrs);
        // The inner ScrollView gets no id here, while the library gives it its own scrollview id
        // resource.
        sv.setId(View.NO_ID);
        sv.setOnScrollChangeListener((v, x, y, oldX, oldY) -> {
            View content = sv.getChildAt(0);
            if (content != null && y > oldY && y + sv.getHeight() >= content.getHeight()) {
                onScrolledToEnd();
            }
        });
        return sv;
    }
}
