package com.peldevio.photoselectmoudle.mvp.model.entity;

import java.io.Serializable;

/**
 * A picture: url is the remote address, localUrl the local file, picvalue the upload part name.
 */
public class Photo implements Serializable {

    /**
     * Serializable so a selected list can travel as an intent extra.
     */
    private String url;
    /**
     * The picker sets only this field, and deselecting removes every entry whose localUrl matches.
     */
    private String localUrl;
    private String picvalue;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getPicvalue() {
        return picvalue;
    }

    public void setPicvalue(String picvalue) {
        this.picvalue = picvalue;
    }
}
