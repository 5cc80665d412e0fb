/*
 * Holds app update details: a name, a version label, an integer build number, a release date and a
 * download URL. Each setter takes a lowercase name but writes the capitalised field.
 */
package com.peldevio.wxtraining.model.entity;

import java.io.Serializable;

/**
 * APP更新实体类
 *
 */
public class UpdateEntity implements Serializable {
    private String AppName;//软件名称
    private String PublishVersion;// -> 更新的名字
    /**
     * This is an int, so it is 0 when the response does not include it.
     */
    private int ReleaseVersion;//构建次数
    private String ReleaseDate;// -> 更新日期
    /**
     * Null when not set; nothing in this class checks it before use.
     */
    private String Url; // 更新下载地址

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public String getPublishVersion() {
        return PublishVersion;
    }

    public void setPublishVersion(String publishVersion) {
        PublishVersion = publishVersion;
    }

    public String getReleaseDate() {
        return ReleaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        ReleaseDate = releaseDate;
    }

    public int getReleaseVersion() {
        return ReleaseVersion;
    }

    public void setReleaseVersion(int releaseVersion) {
        ReleaseVersion = releaseVersion;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
