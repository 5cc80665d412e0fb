package com.peldevio.photoselectmoudle.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片压缩
 */
public class ImageUtils {

    /**
     * Defaults: fit within 720x1280, JPEG quality 80, no watermark.
     */
    public static void compressImgFile(String srcPath, String dstPath) throws IOException {
        compressImgFile(srcPath, dstPath, 720, 1280, 80, null);
    }

    /**
     * Scales srcPath down to fit maxWidth x maxHeight, draws the optional watermark and writes it
     * to dstPath as JPEG. The source is fully decoded first, so dstPath may equal srcPath.
     */
    public static void compressImgFile(String srcPath, String dstPath, int maxWidth, int maxHeight, int quality,
                                       WatermarkHelper watermark) throws IOException {
        Bitmap bitmap = BitmapUtils.revisionImageSize(srcPath, maxWidth, maxHeight);
        if (bitmap == null) {
            throw new IOException("cannot decode " + srcPath);
        }
        if (watermark != null) {
            // A decoded bitmap may be immutable, and drawing needs a mutable ARGB_8888 copy. The
            // original is freed right away.
            Bitmap mutable = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            bitmap.recycle();
            bitmap = mutable;
            watermark.watermark(bitmap);
        }
        try (OutputStream out = new FileOutputStream(new File(dstPath))) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("cannot write " + dstPath);
            }
        } finally {
            // Runs even when compress fails or throws.
            bitmap.recycle();
        }
    }
}
