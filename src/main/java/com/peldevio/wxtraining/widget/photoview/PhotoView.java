/*
 * ImageView that, after enable(), scales itself by pinching, clamped between 1x and 3x.
 * Single-finger touches still reach ImageView's normal handling.
 */
package com.peldevio.wxtraining.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that, once enabled, zooms between 1x and 3x with a pinch.
 */
public class PhotoView extends ImageView {

    private ScaleGestureDetector mScaleDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enable() {
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by the gesture's factor and clamps the result, so
                // 2.5 × 1.5 = 3.75 becomes 3. X and Y always get the same value.
                float scale = Math.max(1f, Math.min(3f, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mScaleDetector != null) {
            mScaleDetector.onTouchEvent(event);
            // Every event feeds the detector first. Events during a pinch, or with more than one
            // finger, are consumed here and not passed on to ImageView.
            if (mScaleDetector.isInProgress() || event.getPointerCount() > 1) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
