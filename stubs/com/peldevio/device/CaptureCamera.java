// Device stand-in for the QR scanner's camera: each frame is the picture file named by the system property wx.capture.image (no frame while unset).
package com.peldevio.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class CaptureCamera {

    public static final String IMAGE_PROPERTY = "wx.capture.image";

    private CaptureCamera() {
    }

    public static Bitmap grabFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try {
            byte[] picture = Files.readAllBytes(Paths.get(path));
            return BitmapFactory.decodeByteArray(picture, 0, picture.length);
        } catch (IOException e) {
            return null;
        }
    }
}
