/*
 * Result reporting whether applying is allowed.
 */
package com.peldevio.wxtraining.model.result;

import com.alibaba.fastjson.annotation.JSONField;

public class UserDateResult extends BaseResult {

    /**
     * Read from the JSON key "data"; it stays false if the key is absent.
     */
    @JSONField(name = "data")
    private boolean canApply;

    public boolean isCanApply() {
        return canApply;
    }

    public void setCanApply(boolean canApply) {
        this.canApply = canApply;
    }
}
