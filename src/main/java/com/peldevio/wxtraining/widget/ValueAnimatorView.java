/*
 * Draws a filled circle with two translucent rings around it and pulses the inner ring. start
 * builds a ValueAnimator whose PointEvaluator interpolates demo pairs of alpha and stroke width.
 * Each update copies the pair into fields and invalidates, so onDraw repaints with the new values.
 * When the animation ends, the outer ring widens and a message goes to the caller's handler.
 * resetData restores the starting values without redrawing.
 */
package com.peldevio.wxtraining.widget;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.peldevio.wxtraining.R;

public class ValueAnimatorView extends View {

	private float radius = 5.0f;   //半透明圆环线宽	
	
	private float alpha = 50;   //半透明大球透明度	

	private float secondradius = 5.0f;	//外阴影变化大小变化半径
	
	/**
	 * Stays 0 unless the layout sets the styleable's first attribute or setColor is called.
	 */
	private int color ; // 颜色
	
	private Paint paint;

	private ValueAnimator animator;
	
	private Context context;

	public int getColor() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
		invalidate();
	}

	public ValueAnimatorView(Context context) {
		this(context, null);
		this.context=context;
	}
	
	public ValueAnimatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context=context;
	}
	
	public ValueAnimatorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		TypedArray typedArray = context.obtainStyledAttributes(attrs,
				R.styleable.ValueAnimatorView);
		int n = typedArray.getIndexCount();
		for (int i = 0; i < n; i++) {
			int attr = typedArray.getIndex(i);
			switch (attr) {
			// Index 0 is the first attribute of the ValueAnimatorView styleable; the current
			// color, 0, is the fallback.
			case 0: // 颜色属性
				color = typedArray.getColor(attr, color);
				break;
			}
		}
		typedArray.recycle(); 
		paint = new Paint();
	}
	
	/**
	 * 动画效果开始
	 */
	public void start(final Handler activityHandler) {
		
		// Animates from alpha 50 and stroke 5dp to alpha 10 and stroke 40dp. With two reverse
		// repeats it runs forward, back and forward over 1500 ms, and ends at the second pair.
		animator = ValueAnimator.ofObject(new PointEvaluator(),
				new demo(50f, 5.0f), new demo(10f, 40.0f));
		animator.setDuration(500);
		animator.setRepeatCount(2);
		animator.setRepeatMode(ValueAnimator.REVERSE);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.addUpdateListener(new AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				demo Point = (demo) animation.getAnimatedValue();				
				radius = Point.radius;
				alpha = Point.alpha;
				invalidate();
			}
		});
		animator.start();		
		animator.addListener(new AnimatorListener() {
			
			@Override
			public void onAnimationStart(Animator animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animator animation) {
			}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				secondradius = 15;
				 invalidate();
				// Sends what 100 to the handler after 200 ms; a null handler passed to start fails
				// here.
				activityHandler.sendEmptyMessageDelayed(100, 200);
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {
			}
		});
	}

	/**
	 * Only resets the fields and does not invalidate, so the old values stay on screen until the
	 * next redraw.
	 */
	public void resetData(){
		radius = 5.0f;
		alpha = 50;
		secondradius = 5.0f;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint.setAntiAlias(true); // 去锯齿
		
		int midWidth = getWidth() / 2;
		int midHeight = getWidth() / 2;
		
		int bigCircleRadius = dip2px(context, 40);
		int smallCircleRadius = dip2px(context, 5);

		paint.setStyle(Style.FILL); 
		// setColor replaces the paint's alpha with the color's own, so this fill uses the color's
		// alpha. The rings below call setAlpha after setColor so that their alpha holds.
		paint.setAlpha(255);
		paint.setColor(color);  
		paint.setStrokeWidth(0);
		canvas.drawCircle(midWidth, midHeight, bigCircleRadius, paint);//实心圆
		
		paint.setStyle(Style.STROKE); 
		paint.setColor(color);
		paint.setStrokeWidth(dip2px(context, radius));
		paint.setAlpha((int)alpha);
		// The ring radius is 40dp plus half of 5dp in whole pixels; at density 2 that is 80 + 10/2
		// = 85 px.
		canvas.drawCircle(midWidth, midHeight, bigCircleRadius + smallCircleRadius / 2, paint);//透明大球
		
		paint.setColor(color);
		// secondradius is 5 until the animation ends and 15 afterwards, so this faint ring
		// thickens once.
		paint.setStrokeWidth(dip2px(context, secondradius));
		paint.setAlpha(50);
		canvas.drawCircle(midWidth, midHeight, bigCircleRadius + smallCircleRadius / 2, paint);//透明大球

	}

	class PointEvaluator implements TypeEvaluator {
		
		@Override
		public Object evaluate(float fraction, Object startValue, Object endValue) {
			
			demo startPoint = (demo) startValue;
			demo endPoint = (demo) endValue;
			// Interpolates each field linearly; at fraction 0.5 from (alpha 50, radius 5) to (10,
			// 40) this gives radius 22.5 and alpha 30.
			float x = startPoint.radius + fraction
					* (endPoint.radius - startPoint.radius);
			float y = startPoint.alpha
					+ fraction * (endPoint.alpha - startPoint.alpha);
			// The constructor takes alpha first, so y goes first.
			return new demo(y, x);
		}

	}

	class demo {
		public float alpha;
		
		public float radius;
		
		public demo(float alpha, float radius) {
			this.alpha = alpha;
			this.radius = radius;
		}
	}
	
	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive values to the nearest pixel: 5dp at
		// density 1.5 gives 7.5 + 0.5 = 8 px.
		return (int) (dpValue * scale + 0.5f);
	}
}
