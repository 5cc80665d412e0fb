/*
 * Base for the request classes in this package that extend it. It holds the session fields plus
 * two side maps filled by put(), which routes each value by its runtime type. Both maps and
 * fromVideo are excluded from fastjson output through @JSONField(serialize = false), so their
 * contents reach a request only through code that reads them via the getters. getFileMap re-checks
 * the stored files on every call, so it should be called after the last File has been added.
 */
package com.peldevio.wxtraining.model.request;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

/**
 * Request envelope. The client fills the session fields; values given to put() are sent as extra
 * top-level keys, File values as upload parts.
 */
public class BaseRequest {
    private String business;
    private String deviceId;
    private String versionCode;
    private String userAccount;
    private String tokenId;
    private String planId;
    private String deptId;
    private String deptCode;
    private String deptName;
    private String userPhone;
    private String userId;
    private boolean fromVideo;
    /**
     * Both maps are final and created with the object, so put never meets a null map. Being
     * HashMaps, they accept null keys and values.
     */
    private final Map<String, Object> extraParams = new HashMap<>();
    private final Map<String, File> fileMap = new HashMap<>();

    /**
     * A null value is not an instance of File, so it lands in extraParams. Reusing a key replaces
     * the earlier value within the same map, but a key first given a File and later a non-File
     * value stays in both maps. The method returns this so calls chain, as in put("a",
     * 1).put("img", file).
     */
    public BaseRequest put(String key, Object value) {
        if (value instanceof File) {
            fileMap.put(key, (File) value);
        } else {
            extraParams.put(key, value);
        }
        return this;
    }

    @JSONField(serialize = false)
    public Map<String, Object> getExtraParams() {
        return extraParams;
    }

    @JSONField(serialize = false)
    public Map<String, File> getFileMap() throws FileNotFoundException {
        for (Map.Entry<String, File> entry : fileMap.entrySet()) {
            if (!entry.getValue().isFile()) {
                throw new FileNotFoundException(entry.getValue().getPath());
            }
        }
        return fileMap;
    }

    public String getBusiness() {
        return business;
    }

    public void setBusiness(String business) {
        this.business = business;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Excluded from fastjson output like the two maps, so this flag stays on the client object and
     * is never written to JSON.
     */
    @JSONField(serialize = false)
    public boolean isFromVideo() {
        return fromVideo;
    }

    public void setFromVideo(boolean fromVideo) {
        this.fromVideo = fromVideo;
    }
}
