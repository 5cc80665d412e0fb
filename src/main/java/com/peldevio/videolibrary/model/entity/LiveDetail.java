/*
 * Holds one live session as parsed from JSON, with @JSONField mapping the capitalized keys to
 * fields. Most string getters turn a null field into "" and store it, so later reads return the
 * same empty string. The three time getters instead pass the raw value through Tools.convertTDate.
 * getPlayUrl builds the playable address from the pull URL and the stream key.
 */
package com.peldevio.videolibrary.model.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.videolibrary.utils.Tools;

import java.io.Serializable;

/**
 * 直播课程详细信息
 */
public class LiveDetail implements Serializable {

    public static final String[] PLAY_BACK_STATUS_ARR = new String[]{"0", "1"};
    public static final String[] RES_STATUS_ARR = new String[]{"0", "1", "2"};
    public static final String[] BUSINESS_STATUS_ARR = new String[]{"0", "1", "2", "3", "4"};

    @JSONField(name = "Id")
    private String id;
    @JSONField(name = "RoomID")
    private String roomId;
    //直播名称
    @JSONField(name = "Name")
    private String liveName;
    //直播简介
    @JSONField(name = "Remark")
    private String liveIntro;
    //直播开始时间
    @JSONField(name = "LiveTime")
    private String liveStartTime;
    //直播结束时间
    @JSONField(name = "LiveTimeEnd")
    private String liveEndTime;
    //直播封面图片 URL
    @JSONField(name = "ThemeImg")
    private String liveCoverImg;
    //直播详情
    @JSONField(name = "Details")
    private String liveDetail;
    //直播状态
    @JSONField(name = "State")
    private String status;
    // 直播时长
    @JSONField(name = "CurrTime")
    private String courseDuration;
    // 推流地址
    @JSONField(name = "StreamAddress")
    private String pushUrl;
    // 拉流地址
    @JSONField(name = "PullStreamAddress")
    private String pullUrl;
    //密钥
    @JSONField(name = "StreamSecretKey")
    private String streamSecretKey;
    //是否可以回放
    @JSONField(name = "IsPlayBack")
    private String playBack;
    //回放链接地址
    @JSONField(name = "PlayBackUrl")
    private String playBackUrl;
    //服务器当前时间
    @JSONField(name = "CurrentTime")
    private String currentTime;

    public String getPlayUrl() {
        String url = getPullUrl() + getStreamSecretKey();
        // https must be tested first. "https" also starts with "http", and replacing "http" in it
        // would yield "rtmps".
        if (url.startsWith("https")) {
            url = url.replace("https", "rtmp");

        } else if (url.startsWith("http")) {
            url = url.replace("http", "rtmp");
        }
        return url;
    }

    /**
     * Replaces null with "" and keeps it in the field, so this getter never returns null. The same
     * holds for every other getter below that checks for null.
     */
    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomId() {
        if (roomId == null) {
            roomId = "";
        }
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getLiveName() {
        if (liveName == null) {
            liveName = "";
        }
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getLiveIntro() {
        if (liveIntro == null) {
            liveIntro = "";
        }
        return liveIntro;
    }

    public void setLiveIntro(String liveIntro) {
        this.liveIntro = liveIntro;
    }

    /**
     * Returns the converted form while the field stays raw; setLiveStartTime expects the raw form.
     * The end-time and current-time getters work the same way.
     */
    public String getLiveStartTime() {
        return Tools.convertTDate(liveStartTime);
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getLiveEndTime() {
        return Tools.convertTDate(liveEndTime);
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public String getLiveCoverImg() {
        if (liveCoverImg == null) {
            liveCoverImg = "";
        }
        return liveCoverImg;
    }

    public void setLiveCoverImg(String liveCoverImg) {
        this.liveCoverImg = liveCoverImg;
    }

    public String getLiveDetail() {
        if (liveDetail == null) {
            liveDetail = "";
        }
        return liveDetail;
    }

    public void setLiveDetail(String liveDetail) {
        this.liveDetail = liveDetail;
    }

    public String getStatus() {
        if (status == null) {
            status = "";
        }
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCourseDuration() {
        if (courseDuration == null) {
            courseDuration = "";
        }
        return courseDuration;
    }

    public void setCourseDuration(String courseDuration) {
        this.courseDuration = courseDuration;
    }

    public String getPushUrl() {
        if (pushUrl == null) {
            pushUrl = "";
        }
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getPullUrl() {
        if (pullUrl == null) {
            pullUrl = "";
        }
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getStreamSecretKey() {
        if (streamSecretKey == null) {
            streamSecretKey = "";
        }
        return streamSecretKey;
    }

    public void setStreamSecretKey(String streamSecretKey) {
        this.streamSecretKey = streamSecretKey;
    }

    public String getPlayBack() {
        if (playBack == null) {
            playBack = "";
        }
        return playBack;
    }

    public void setPlayBack(String playBack) {
        this.playBack = playBack;
    }

    public String getPlayBackUrl() {
        if (playBackUrl == null) {
            playBackUrl = "";
        }
        return playBackUrl;
    }

    public void setPlayBackUrl(String playBackUrl) {
        this.playBackUrl = playBackUrl;
    }

    public String getCurrentTime() {
        return Tools.convertTDate(currentTime);
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }
}
