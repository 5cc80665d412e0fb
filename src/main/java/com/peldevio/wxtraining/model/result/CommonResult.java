/*
 * Response base extended with a single payload of any type in data.
 */
package com.peldevio.wxtraining.model.result;

public class CommonResult<T> extends BaseResult {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
