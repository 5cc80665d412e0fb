/*
 * Holds a video's name and its list of links, each link holding a URL. Both classes implement
 * Serializable so that whole objects can be put in Intents and Bundles.
 */
package com.peldevio.videolibrary.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A chapter video or course document with its play or view links.
 */
public class VideoInfo implements Serializable {

    private String videoName;
    /**
     * Stays null until set.
     */
    private List<Link> links;

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public List<Link> getLinks() {
        return links;
    }

    public void setLinks(List<Link> links) {
        this.links = links;
    }

    /**
     * Must be Serializable too, because the list is serialized together with VideoInfo.
     */
    public static class Link implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
