/*
 * TextView that counts down to an end time on the elapsed-realtime clock. It reposts one Runnable
 * that redraws the text until the time is up, then calls the listener once. start() cancels any
 * pending tick before setting the new end, so only one chain of ticks runs.
 */
package com.peldevio.wxtraining.widget.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left as "d天HH:mm:ss", ticking every second, and reports the end.
 */
public class CountdownView extends TextView {

    private long mEndTime;
    private OnCountdownEndListener mListener;
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mEndTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                show(0);
                if (mListener != null) {
                    mListener.onEnd(CountdownView.this);
                }
                return;
            }
            show(left);
            postDelayed(this, Math.min(left, 1000 - left % 1000 + 1));
        }
    };

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mListener = listener;
    }

    public void start(long millis) {
        stop();
        mEndTime = SystemClock.elapsedRealtime() + millis;
        // Runs the first tick at once. A zero or negative duration shows 00:00:00 and fires the
        // end listener immediately.
        mTick.run();
    }

    public void stop() {
        removeCallbacks(mTick);
    }

    private void show(long millis) {
        // Rounds up to whole seconds, so 1 ms left shows 00:00:01. For example, 90,061,000 ms is
        // 90,061 s, which shows as 1天01:01:01.
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        setText(days > 0 ? days + "天" + time : time);
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
