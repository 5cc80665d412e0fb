/*
 * Draws a ring of two coloured arcs over a grey track, with sweeps in degrees measured clockwise
 * from the top. startAnimation stores both sweeps and sets the counters straight to them. onDraw
 * then paints the first arc from the top and the second arc starting where the first ends. Ring
 * width, both colours and an animation flag are read from XML attributes in the constructor.
 */
package com.peldevio.wxtraining.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.utils.ThreadManager;

public class CustomProgressBar extends View {

    private Paint mPaint;

    /**
     * Only twomProgress gets the -1 initialiser; onemProgress starts at 0.
     */
    private int onemProgress, twomProgress = -1;

    /**
     * While false, onDraw draws only the first arc at the onemProgress sweep; once true, it draws
     * both segments at their stored sweeps.
     */
    private boolean isNext = false;

    private int firstProgress = 0;

    private int secProgress = 0;

    private int mCircleWidth = 20;

    private int firstColor;

    private int secondColor;

    private boolean needAnimation = true;

    public CustomProgressBar(Context context) {
        this(context, null);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //Attributes from Xml
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomProgressBar, defStyle, 0);
        // Attributes are read by position in the styleable array: index 0 as a pixel dimension, 1
        // and 2 as colours with resource defaults, and 4 as a boolean.
        mCircleWidth = a.getDimensionPixelSize(0, mCircleWidth);
        needAnimation = a.getBoolean(4, true);
        firstColor = a.getColor(1, context.getResources().getColor(R.color.grade_error));
        secondColor = a.getColor(2, context.getResources().getColor(R.color.grade_right));
        a.recycle();
        init();
    }

    private void init() {
        mPaint = new Paint();
    }

    /**
     * Raises onemProgress one degree at a time until it reaches firstProgress, then raises
     * twomProgress until it reaches secProgress. The view is redrawn after each step, with a 10 ms
     * pause when animation is on, so 120 steps take about 1.2 s.
     */
    private void Start() { // 定义一个线程 用于循环绘制进度条
        Runnable runnable = () -> {
            while (true) {
                if (twomProgress == secProgress) {
                    break;
                }
                if (onemProgress == firstProgress) { // 第一段是否结束
                    isNext = true;
                }
                if (!isNext) {
                    onemProgress++;
                } else {
                    twomProgress++;
                }
                // postInvalidate because this loop runs on a pool thread, not the UI thread.
                postInvalidate();
                try {
                    if (needAnimation){
                        Thread.sleep(10);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        ThreadManager.getInstance().getFixedThreadPool().execute(runnable);
    }

    /**
     * The counters are set equal to their targets and isNext is set to true, so the next draw
     * shows both arcs in full with no stepping. For example, startAnimation(120, 200) draws 120
     * degrees in the first colour from -90, then 200 degrees in the second colour from 30.
     */
    public void startAnimation(int firstProgress,int secProgress){
        this.firstProgress = firstProgress;
        this.secProgress = secProgress;
        this.onemProgress = firstProgress;
        this.twomProgress = secProgress;
        this.isNext = true;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) { // 绘制进度条
        // Only the width is read and it is used for both centre coordinates, so the ring is laid
        // out as if the view were square.
        int center = getWidth() / 2; // 获取圆心的x坐标
        // Inset by half the stroke so the stroke stays inside the view; width 200 and stroke 20
        // give centre 100 and radius 90.
        int radius = center - mCircleWidth / 2; // 圆环的半径
        mPaint.setStrokeWidth(mCircleWidth); // 设置圆环的宽度
        mPaint.setAntiAlias(true); // 消除锯齿
        mPaint.setStyle(Paint.Style.STROKE); // 设置空心
        RectF oval = new RectF(center - radius, center - radius, center + radius, center + radius); // 用于定义的圆弧的形状和大小的界限
        // The track colour is set before the grey base circle is drawn in either branch.
        mPaint.setColor(getResources().getColor(R.color.divider));
        if (!isNext) {

            canvas.drawCircle(center, center, radius, mPaint);
            mPaint.setColor(firstColor); // 设置进度的颜色
            canvas.drawArc(oval, -90, onemProgress, false, mPaint);
        } else {
            canvas.drawCircle(center, center, radius, mPaint);
            mPaint.setColor(firstColor); // 设置进度的颜色
            canvas.drawArc(oval, -90, firstProgress, false, mPaint);
            mPaint.setColor(secondColor); // 设置进度的颜色
            // Begins at the end of the first arc; the small addition keeps the sweep just above
            // zero when twomProgress is 0.
            canvas.drawArc(oval, firstProgress - 90, (float)twomProgress+0.0001f, false, mPaint);
        }
    }
}
