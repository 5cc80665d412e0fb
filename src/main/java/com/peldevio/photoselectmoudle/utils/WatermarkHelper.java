/*
 * Draws a two-line text watermark, the date and then longitude and latitude, in red 20-pixel text
 * near the bottom-right of a bitmap, writing into the bitmap itself.
 */
package com.peldevio.photoselectmoudle.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * 水印助手类
 */

public class WatermarkHelper {
	private String date;
	private String longitude;
	private String latitude;

	public WatermarkHelper() {
		super();
	}

	public WatermarkHelper(String date, String longitude, String latitude) {
		super();
		this.date = date;
		this.longitude = longitude;
		this.latitude = latitude;
	}

	/**
	 * The bitmap must be mutable, since Canvas(Bitmap) rejects immutable ones; null fields print
	 * as "null".
	 */
	public void watermark(Bitmap bitmap) {

		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(Color.rgb(255, 0, 0));
		p.setTextSize(20);
		Rect rect = new Rect();
		String ordinary="时间："+date;
		// Line height comes from the first line only; the block width is the wider line plus 10.
		p.getTextBounds(ordinary, 0, ordinary.length(), rect);
		int height=(int) rect.height();
		int length=rect.width();
		rect.setEmpty();
		String lotaude="经度:"+longitude+"，纬度:"+latitude;
		p.getTextBounds(lotaude, 0, lotaude.length(), rect);
		if (length <= rect.width()) {
			length = rect.width();
		}
		length = 10 + length;
		int orginX;
		// Worked example: an 800x600 bitmap with widest text 190 and height 20 gives length 200,
		// first baseline at (600, 540) and second at (600, 580). A bitmap smaller than the block
		// clamps that coordinate to 0.
		if (bitmap.getWidth() < length) {
			orginX = 0;
		} else {
			orginX = bitmap.getWidth() - length;
		}
		int orginY;
		if (bitmap.getHeight() < height * 3) {
			orginY = 0;
		} else {
			orginY = bitmap.getHeight() - height * 3;
		}
		Canvas canvas = new Canvas(bitmap);
		canvas.drawText(ordinary, 0, ordinary.length(), orginX, orginY, p);
		canvas.drawText(lotaude, 0, lotaude.length(), orginX, orginY+2*height, p);
		canvas.save();
		canvas.restore();

	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

}
