/*
 * Compresses one image file on its own thread into a given folder and reports through a
 * FinishCompress callback. init stores the arguments and returns this, so a caller can chain
 * start(). run creates the folder if needed and calls ImageUtils.compressImgFile. It then passes
 * the new path and the source path to the callback, or null for both when the source is missing or
 * an IOException occurs. The callback runs on this worker thread.
 */
package com.peldevio.photoselectmoudle.utils;

import com.peldevio.photoselectmoudle.interfaces.FinishCompress;

import java.io.File;
import java.io.IOException;

/**
 * 压缩图片
 * <p>
 * 实现线程
 */

public class CompressImgThread extends Thread {

    private String sourcePath;
    private String compressedName;
    private String savePath;
    private FinishCompress finishCompress;

    public CompressImgThread() {
    }

    /**
     * Must be called before start(), since run reads these fields.
     */
    public Thread init(String sourcePath, String compressedName, String savePath, FinishCompress finishCompress) {
        this.sourcePath = sourcePath;
        this.compressedName = compressedName;
        this.savePath = savePath;
        this.finishCompress = finishCompress;
        return this;
    }

    @Override
    public void run() {
        try {
            if (!new File(sourcePath).exists()) {
                if (finishCompress != null) finishCompress.hasFinished(null, null);
                return;
            }
            File folder = new File(savePath);
            if (!folder.exists()) {
                folder.mkdirs();// 新建文件夹
            }
            String compressedImgPath = new File(savePath, compressedName).getAbsolutePath();
            ImageUtils.compressImgFile(sourcePath, compressedImgPath);
            if (finishCompress != null) {
                finishCompress.hasFinished(compressedImgPath, sourcePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (finishCompress != null) finishCompress.hasFinished(null, null);
        }

    }
}
