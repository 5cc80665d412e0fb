/*
 * Registration settings made of a registration code and four URLs. defaultRegInfo builds one from
 * BaseInfo's static values, verify checks that the required fields are filled, and each getter
 * turns a null field into an empty string.
 */
package com.peldevio.wxtraining.model.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.wxtraining.base.BaseInfo;
import com.peldevio.wxtraining.utils.StringUtils;

public class RegInfo extends BaseResult {

    public static final String KEY_REG_DATA = "reg_data";

    /**
     * Read and written under the JSON key "regcode".
     */
    @JSONField(name = "regcode")
    private String regCode;
    private String apiUrl;
    /**
     * Starts from BaseInfo.paltformUrl, so even a bare new RegInfo already has this value.
     */
    private String paltformUrl = BaseInfo.paltformUrl;
    private String photoUrl;
    private String resUrl;

    public static RegInfo defaultRegInfo() {
        RegInfo data = new RegInfo();
        data.setRegCode(BaseInfo.regCode);
        data.setApiUrl(BaseInfo.apiUrl);
        data.setPaltformUrl(BaseInfo.paltformUrl);
        data.setPhotoUrl(BaseInfo.photoUrl);
        data.setResUrl(BaseInfo.resUrl);
        return data;
    }

    public boolean verify() {
        // True only when regCode, apiUrl, photoUrl and resUrl are all non-empty by
        // StringUtils.isEmpty; paltformUrl is not checked.
        return !(StringUtils.isEmpty(regCode) || StringUtils.isEmpty(apiUrl)
                || StringUtils.isEmpty(photoUrl) || StringUtils.isEmpty(resUrl));
    }

    public String getRegCode() {
        // Replaces null with an empty string and keeps it, so the field is no longer null after
        // this call; the other getters do the same.
        if (regCode == null) {
            regCode = "";
        }
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public String getApiUrl() {
        if (apiUrl == null) {
            apiUrl = "";
        }
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getPaltformUrl() {
        if (paltformUrl == null) {
            paltformUrl = "";
        }
        return paltformUrl;
    }

    public void setPaltformUrl(String paltformUrl) {
        this.paltformUrl = paltformUrl;
    }

    public String getPhotoUrl() {
        if (photoUrl == null) {
            photoUrl = "";
        }
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getResUrl() {
        if (resUrl == null) {
            resUrl = "";
        }
        return resUrl;
    }

    public void setResUrl(String resUrl) {
        this.resUrl = resUrl;
    }
}
