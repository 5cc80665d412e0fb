/*
 * Draws a filled rounded rectangle inset from the view's edges, in black until setColor changes
 * the paint colour. The insets and corner radius go through Tools.dip2px with the stored context
 * on each draw.
 */
package com.peldevio.wxtraining.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.peldevio.wxtraining.utils.Tools;

public class RoundedRectangle extends View {

    private Paint mPaint = new Paint();
    private Context mcontent;

    public RoundedRectangle(Context context) {
        super(context);
        init();
        // The context is stored after init(); this order is harmless because init() only sets up
        // the paint.
        mcontent = context;
    }

    public RoundedRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mcontent = context;
        init();
    }

    public RoundedRectangle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mcontent = context;
        init();
    }

    private void init() {
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);// 消除锯齿
        mPaint.setStyle(Paint.Style.STROKE);
        // The later FILL style replaces STROKE, so the shape is filled and the stroke width does
        // not change it.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(10);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int viewWidth = getWidth();
        final int viewHeight = getHeight();
        // Insets of 10 on the left and right and 15 on the top and bottom, with a corner radius of
        // 8, each passed through Tools.dip2px.
        canvas.drawRoundRect(new RectF(Tools.dip2px(mcontent, 10), Tools.dip2px(mcontent, 15), viewWidth - Tools.dip2px(mcontent, 10), viewHeight - Tools.dip2px(mcontent, 15)), Tools.dip2px(mcontent, 8), Tools.dip2px(mcontent, 8), mPaint);
    }
}
