/*
 * Immutable holder of a title, an int resource id and a link string, all set in the constructor.
 */
package com.peldevio.wxtraining.model.entity;

public class BannerEntity {
    private String title;
    private int res;
    private String link;

    public BannerEntity(String title, int res, String link) {
        this.title = title;
        this.res = res;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public int getRes() {
        return res;
    }

    public String getLink() {
        return link;
    }
}
