package com.peldevio.photoselectmoudle.interfaces;

/**
 * Called on the compressing thread; (null, null) means the compression failed.
 */
public interface FinishCompress {
    /**
     * Switch to the UI thread before touching views from here.
     */
    void hasFinished(String compressedPath, String sourcePath);
}
