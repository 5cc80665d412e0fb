/*
 * Plain serializable holder for app update details: a name, version and date strings, an integer
 * release version and a URL. It has only getters and setters with no defaults, so unset strings
 * stay null and ReleaseVersion stays 0.
 */
package com.peldevio.videolibrary.model.entity;

import java.io.Serializable;

public class UpdateEntity implements Serializable {

    private String AppName;
    private String PublishVersion;
    private String ReleaseDate;
    /**
     * An int, unlike PublishVersion, so it can be compared numerically.
     */
    private int ReleaseVersion;
    private String Url;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public String getPublishVersion() {
        return PublishVersion;
    }

    public void setPublishVersion(String PublishVersion) {
        this.PublishVersion = PublishVersion;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String ReleaseDate) {
        this.ReleaseDate = ReleaseDate;
    }

    public int getReleaseVersion() {
        return ReleaseVersion;
    }

    public void setReleaseVersion(int ReleaseVersion) {
        this.ReleaseVersion = ReleaseVersion;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String Url) {
        this.Url = Url;
    }
}
