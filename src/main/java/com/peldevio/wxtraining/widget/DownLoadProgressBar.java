/*
 * Draws a circular progress ring: a background track, plus a foreground arc whose sweep in degrees
 * is the last value given to setProgress, starting at the top and going clockwise. The bounding
 * oval is allocated once and resized from the current width on each draw.
 */
package com.peldevio.wxtraining.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.peldevio.wxtraining.R;

public class DownLoadProgressBar extends View {

    private Paint mPaint;
    private RectF oval;
    private int oneProgress;
    private Context mContext;

    public DownLoadProgressBar(Context context) {
        this(context,null);
    }

    public DownLoadProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownLoadProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init(){
        mPaint = new Paint();
        oval = new RectF();
    }

    /**
     * The value is a sweep angle in degrees, not a percentage, so 90 draws a quarter ring and 360
     * a full one; postInvalidate allows calls from a background thread.
     */
    public void setProgress(int progress){
        oneProgress = progress;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int center = getWidth() / 2; // 获取圆心的x坐标
        // Inset by half of the fixed 20 px stroke so the ring stays inside the view; width 100
        // gives centre 50 and radius 40.
        int radius = center - 10; // 圆环的半径
        mPaint.setStrokeWidth(20); // 设置圆环的宽度
        mPaint.setAntiAlias(true); // 消除锯齿
        mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        // 用于定义的圆弧的形状和大小的界限
        oval.set(center - radius, center - radius, center + radius, center + radius);
        //设置画笔的颜色，绘制背景圆环
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.common_bg_color));
        canvas.drawCircle(center, center, radius, mPaint);
        //设置画笔颜色，绘制前景圆环
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.head_bg));
        // Starts at -90 degrees, the top of the circle.
        canvas.drawArc(oval, -90, oneProgress, false, mPaint);
    }
}
