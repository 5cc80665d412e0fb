// Device stand-in for the QR scanner's camera: each frame is the picture file named by the system property wx.capture.image (no frame while unset).
package com.peldevio.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public final class CaptureCamera {

    public static final String IMAGE_PROPERTY = "wx.capture.image";

    private CaptureCamera() {
    }

    public static Bitmap grabFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        return path == null || !new File(path).isFile() ? null : BitmapFactory.decodeFile(path);
    }
}
