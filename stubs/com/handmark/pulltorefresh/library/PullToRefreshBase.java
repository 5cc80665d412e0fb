// Stand-in for Android-PullToRefresh's PullToRefreshBase: a LinearLayout with a status line over the refreshable view (no pull gesture).
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final TextView mStatus;
    private final T mRefreshableView;
    private Mode mMode = Mode.PULL_FROM_START;
    private boolean mRefreshing;
    private OnRefreshListener2<T> mListener;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(0, 0, 0, 0);
        mStatus = new TextView(context);
        mStatus.setGravity(Gravity.CENTER);
        mStatus.setVisibility(GONE);
        super.addView(mStatus, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableView.setTag(null);
        mRefreshableView.setVisibility(VISIBLE);
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * A refreshable view that is not a ViewGroup fails this cast with ClassCastException; the
     * library throws UnsupportedOperationException in that case.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mListener = listener;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    public final void setRefreshing() {
        if (mRefreshing || mMode == Mode.DISABLED) {
            return;
        }
        startRefreshing("正在刷新...");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mListener != null) {
                mListener.onPullDownToRefresh(this);
            }
        });
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
        mStatus.setVisibility(GONE);
    }

    /**
     * Loading more starts as soon as the end is reached with no pull, unlike the library, where
     * the user must pull past the end.
     */
    final void onScrolledToEnd() {
        if (mMode == Mode.BOTH && !mRefreshing && mListener != null) {
            startRefreshing("正在加载...");
            mListener.onPullUpToRefresh(this);
        }
    }

    private void startRefreshing(String text) {
        mRefreshing = true;
        mStatus.setText(text);
        mStatus.setVisibility(VISIBLE);
    }
}
