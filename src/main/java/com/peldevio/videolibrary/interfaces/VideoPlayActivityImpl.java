/*
 * Calls a video-play screen exposes: load a video link, play the next course, or play the selected
 * link.
 */
package com.peldevio.videolibrary.interfaces;

import com.peldevio.videolibrary.model.entity.VideoInfo;

public interface VideoPlayActivityImpl {
    void setVideoLink(VideoInfo info, boolean cleanListUrl);

    void playNextCourse();

    void playSelectLink();

}
