package com.peldevio.wxtraining.model.result;

import com.litesuits.orm.db.annotation.Ignore;
import com.peldevio.wxtraining.model.entity.UpdateEntity;

/**
 * Response base: code 0 = success, 2 = login expired, 100 = update required (updateApp);
 * info is the message, count the total row count of paged lists.
 */
public class BaseResult {
    private int code;
    private String info;
    /**
     * Stays 0 when the response carries no count.
     */
    private int count;
    /**
     * Keeps updateApp out of the table when a stored subclass such as GetImitateResult is saved.
     */
    @Ignore
    private UpdateEntity updateApp;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public UpdateEntity getUpdateApp() {
        return updateApp;
    }

    public void setUpdateApp(UpdateEntity updateApp) {
        this.updateApp = updateApp;
    }
}
