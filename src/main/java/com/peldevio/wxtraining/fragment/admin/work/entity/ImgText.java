/*
 * Immutable holder of an id, a display name and an image resource id. All three are set once in
 * the constructor and only read afterwards.
 */
package com.peldevio.wxtraining.fragment.admin.work.entity;

public class ImgText {
    private String id;
    private String name;
    private int imgResId;

    public ImgText(String id, String name, int imgResId) {
        this.id = id;
        this.name = name;
        this.imgResId = imgResId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getImgResId() {
        return imgResId;
    }
}
