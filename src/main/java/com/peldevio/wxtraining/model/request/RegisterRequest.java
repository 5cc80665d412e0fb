/*
 * Wraps a Register form and an SMS code string on top of the base request fields.
 */
package com.peldevio.wxtraining.model.request;

public class RegisterRequest extends BaseRequest {
    /**
     * Held by reference, so later edits to the same Register object show in this request.
     */
    private Register registerEntity;
    private String smsCode;

    public Register getRegisterEntity() {
        return registerEntity;
    }

    public void setRegisterEntity(Register registerEntity) {
        this.registerEntity = registerEntity;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
