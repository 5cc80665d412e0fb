/*
 * Serializable pair of a code and a name, with a no-argument constructor and a two-argument one.
 */
package com.peldevio.wxtraining.fragment.student.selectprovincecity.entity;

import java.io.Serializable;

public class AddressEntity implements Serializable {
    private String code;
    private String name;

    public AddressEntity() {
    }

    public AddressEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        // Returns "" in place of a null name, so callers can display or compare it without a null
        // check. getCode has no such default.
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
