/*
 * Decodes an image file into a Bitmap shrunk by a power of two so it fits a target width and
 * height. The file is read twice: once for its bounds and once for the pixels.
 */
package com.peldevio.photoselectmoudle.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * <p>图片工具类</p>
 */
public class BitmapUtils {

    /**
     * 修正图片的大小，指定的大小尺寸计算方法<br />
     * options.outwidth >> i <= targetWidth &<br />
     * options.outheight >> i <= targetHeight<br />
     *
     * @param srcPath        原图路径
     * @param targetWidth    目标宽
     * @param targetHeight   目标高
     * @return 目标缩略图
     * @throws IOException 读取原图异常
     */
    public static Bitmap revisionImageSize(String srcPath, int targetWidth, int targetHeight) throws IOException {

        // A missing file returns null; other read failures propagate as IOException.
        File checkFile = new File(srcPath);
        if (!checkFile.exists())
            return null;
        /** 第一次解析将inJustDecodeBounds设置为true，来获取图片大小 */
        FileInputStream imageISRevision = new FileInputStream(checkFile);
        BufferedInputStream bisRevision = new BufferedInputStream(imageISRevision);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(bisRevision, null, options);
        bisRevision.close();

        /** 2的次方*/
        int i = 0;

        /** 第二次解析读取1/(2的i次方)的ISBitmap*/
        while (true) {
            // Finds the smallest shift i at which both dimensions fit. For a 4000x3000 image and
            // an 800x600 target, i runs 0, 1, 2 and stops at 3, because 500<=800 and 375<=600.
            if ((options.outWidth >> i <= targetWidth) && (options.outHeight >> i <= targetHeight)) {
                break;
            }
            i += 1;
        }

        FileInputStream imageISBitmap = new FileInputStream(checkFile);
        BufferedInputStream bisBitmap = new BufferedInputStream(imageISBitmap);
        // 2 to the power i, so the example decodes at one eighth, 500x375; clearing
        // inJustDecodeBounds makes this pass return pixels.
        options.inSampleSize = (int) Math.pow(2.0d, i);
        options.inJustDecodeBounds = false;
        Bitmap bm = BitmapFactory.decodeStream(bisBitmap, null, options);
        try {
            imageISBitmap.close();
            bisBitmap.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bm;
    }
}
