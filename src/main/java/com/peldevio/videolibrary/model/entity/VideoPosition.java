package com.peldevio.videolibrary.model.entity;

/**
 * A watched stretch of a video, in seconds from its start.
 */
public class VideoPosition {

    private long start;
    private long end;

    /**
     * start is not checked against end. Both are stored as given.
     */
    public VideoPosition(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
