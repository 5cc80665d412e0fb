/*
 * Serializable carrier for an id card number, a phone number and an SMS code. The first two are
 * fixed when the object is built, and the code is added later.
 */
package com.peldevio.wxtraining.fragment.student.findpwd.entity;

import java.io.Serializable;

public class FindPwdData implements Serializable {
    private String idCard;
    private String phone;
    /**
     * Null until setSmsCode runs; idCard and phone have no setters.
     */
    private String smsCode;

    public FindPwdData(String idCard, String phone) {
        this.idCard = idCard;
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
