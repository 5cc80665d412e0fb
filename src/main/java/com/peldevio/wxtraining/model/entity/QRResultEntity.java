/*
 * Holds the QR code data from a response. Both getters replace a null field with "" and keep it,
 * so after the first read the field is never null.
 */
package com.peldevio.wxtraining.model.entity;

import java.io.Serializable;

public class QRResultEntity implements Serializable {
    private String t;//二维码有效期，秒
    private String qr_key;//二维码related_id

    /**
     * The getter changes the field itself, so a later serialization writes "" instead of leaving
     * the key out.
     */
    public String getQr_key() {
        if (qr_key == null) {
            qr_key = "";
        }
        return qr_key;
    }

    public void setQr_key(String qr_key) {
        this.qr_key = qr_key;
    }

    public String getT() {
        if (t == null) {
            t = "";
        }
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }
}
