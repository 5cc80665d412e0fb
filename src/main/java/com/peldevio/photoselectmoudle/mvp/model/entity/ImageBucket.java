/*
 * Plain holder for one album folder: its name, its image list and a count that the caller sets
 * separately.
 */
package com.peldevio.photoselectmoudle.mvp.model.entity;

import java.util.List;

/**
 * An album folder with its images.
 */
public class ImageBucket {

    /**
     * Not derived from imageItems; the presenter's combined bucket sets it to its list size.
     */
    private int count;
    private String bucketName;
    private List<ImageItem> imageItems;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public List<ImageItem> getImageItems() {
        return imageItems;
    }

    public void setImageItems(List<ImageItem> imageItems) {
        this.imageItems = imageItems;
    }
}
