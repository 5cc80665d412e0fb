/*
 * Renders a given code string into a bitmap with a white background and draws each character in a
 * random colour, boldness and slant. Two grey lines are then drawn across the text. A single
 * shared instance holds one Random and the last size, and the size is recomputed on each call from
 * the context passed in, so different contexts can give different pixel sizes.
 */
package com.peldevio.wxtraining.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.peldevio.wxtraining.R;
import com.peldevio.wxtraining.utils.Tools;

import java.util.Random;

/**
 * 验证码bitmap
 */
public class RandomBitmap {

	private int width;
	private int height;
	private Random random = new Random();
	private static RandomBitmap bmpCode;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static RandomBitmap getInstance(){
		if(null == bmpCode){
			bmpCode = new RandomBitmap();
		}
		return bmpCode;
	}

	public Bitmap createBitmap(Context mContext, String code) {
		width = Tools.dip2px(mContext,60);
		height = Tools.dip2px(mContext,40);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(Tools.sp2px(mContext, 14));
		// Characters sit 12 dip2px units apart, starting at 5, on a baseline at 25, so the
		// character at i = 5 would start at 65, past the 60-unit width.
		for (int i = 0; i < code.length(); i++) {
			// The style is chosen again before each character, so characters can differ from one
			// another.
			randomTextStyle(paint,mContext);
			canvas.drawText(code.charAt(i) + "", Tools.dip2px(mContext,12) * i + Tools.dip2px(mContext,5), Tools.dip2px(mContext,25), paint);
		}
		for (int i = 0; i < 2; i++) {
			drawLine(canvas, paint,mContext);
		}
		canvas.save();
		canvas.restore();
		return bitmap;
	}

	private void drawLine(Canvas canvas, Paint paint,Context mContext) {
		int startX = 0;
		// Each end's y is random between 12 and 23 dip2px units, across the middle of the text.
		int startY = random.nextInt(Tools.dip2px(mContext,12)) + Tools.dip2px(mContext,12);
		int endX = Tools.dip2px(mContext,Tools.dip2px(mContext,25));
		int endY = random.nextInt(Tools.dip2px(mContext,12)) + Tools.dip2px(mContext,12);
		// The line style overwrites the paint, which does not affect the text because all
		// characters have already been drawn.
		paint.setStrokeWidth(1);
		paint.setColor(Color.GRAY);
		canvas.drawLine(startX, startY, endX, endY, paint);
	}

	private void randomTextStyle(Paint paint,Context mContext) {
        int[] colors = new int[]{ContextCompat.getColor(mContext, R.color.icon_color_1), ContextCompat.getColor(mContext, R.color.icon_color_2), ContextCompat.getColor(mContext, R.color.icon_color_3), ContextCompat.getColor(mContext, R.color.head_bg),
                ContextCompat.getColor(mContext, R.color.icon_color_2), ContextCompat.getColor(mContext, R.color.icon_color_4), ContextCompat.getColor(mContext, R.color.icon_color_5),ContextCompat.getColor(mContext, R.color.icon_color_6), ContextCompat.getColor(mContext, R.color.icon_color_7), ContextCompat.getColor(mContext, R.color.icon_color_8),
				ContextCompat.getColor(mContext, R.color.icon_color_9),ContextCompat.getColor(mContext, R.color.icon_color_10)};
        // The array has twelve entries with icon_color_2 listed twice, so that colour is picked
        // twice as often as each of the others.
        paint.setColor(colors[random.nextInt(colors.length)]);
        paint.setFakeBoldText(random.nextBoolean());
        //倾斜
        float skewX = random.nextInt(11) / 10f;
        skewX = random.nextBoolean() ? skewX : -skewX;
        paint.setTextSkewX(skewX);
    }
}
