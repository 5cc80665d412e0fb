/*
 * A scanning screen that polls camera frames on the main thread, shows each frame in an ImageView
 * and tries to decode a barcode from it with ZXing. mDecodeTask runs decodeFrame. A miss
 * reschedules it after FRAME_INTERVAL, while a hit stops the loop and hands the text to
 * captureBack. onResume starts the loop and onPause cancels any pending run, so polling happens
 * only while the screen is in the foreground.
 */
package com.peldevio.peldevio_lib.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.peldevio.device.CaptureCamera;
import com.peldevio.peldevio_lib.R;
import com.peldevio.peldevio_lib.base.BaseActivity;

import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码页：逐帧取摄像头画面解码，解出内容后停止扫描并交给captureBack，restart重新开始扫描
 */
public abstract class MipcaActivityCapture extends BaseActivity {

    /**
     * Delay between attempts, counted after each decode finishes, so at most two frames are tried
     * per second.
     */
    private static final long FRAME_INTERVAL = 500L;
    /**
     * Main-looper handler, so decodeFrame and captureBack run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ImageView mFrameView;
    private final Runnable mDecodeTask = new Runnable() {
        @Override
        public void run() {
            decodeFrame();
        }
    };

    /**
     * Called once per successful decode; polling stays stopped until restart is called again.
     */
    public abstract void captureBack(String result);

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_capture);
    }

    @Override
    protected void findViewById() {
        mFrameView = (ImageView) findViewById(R.id.iv_capture_frame);
        findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void init() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts polling immediately each time the screen returns to the foreground.
        restart(0);
    }

    @Override
    protected void onPause() {
        // Drops the pending attempt so no decode runs while the screen is paused.
        mHandler.removeCallbacks(mDecodeTask);
        super.onPause();
    }

    public void restart(long delayMs) {
        // Removing first keeps at most one pending task, so repeated restart calls never stack up
        // several polling loops.
        mHandler.removeCallbacks(mDecodeTask);
        mHandler.postDelayed(mDecodeTask, delayMs);
    }

    private void decodeFrame() {
        Bitmap frame = CaptureCamera.grabFrame();
        String result = null;
        // A null frame skips decoding and just schedules the next attempt.
        if (frame != null) {
            mFrameView.setImageBitmap(frame);
            result = decode(frame);
        }
        if (result == null) {
            restart(FRAME_INTERVAL);
        } else {
            captureBack(result);
        }
    }

    /**
     * Copies the ARGB pixels into an int array (a 640x480 frame gives 307200 entries), builds a
     * luminance source, binarizes it and asks MultiFormatReader for its default set of formats.
     */
    private static String decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER spends more time on each frame in exchange for finding harder-to-read codes.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
