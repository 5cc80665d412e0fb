/*
 * Holds the search filters for choosing a training organization: a keyword, a province and a city.
 * No getter returns null. On first read, an unset field is replaced by an empty string or a new
 * AddressEntity, and that value is stored, so later reads return the same object.
 */
package com.peldevio.wxtraining.fragment.student.visitorchoosetrainorg.entity;

import com.peldevio.wxtraining.fragment.student.selectprovincecity.entity.AddressEntity;

import java.io.Serializable;

public class RequestParams implements Serializable {
    /* 搜索关键字 */
    private String keyword;
    /* 省 */
    private AddressEntity province;
    /* 市 */
    private AddressEntity city;

    public String getKeyword() {
        if (keyword == null) {
            keyword = "";
        }
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public AddressEntity getProvince() {
        // The created entity is kept, so changes made to the returned object stay in these params.
        if (province == null) {
            province = new AddressEntity();
        }
        return province;
    }

    public void setProvince(AddressEntity province) {
        this.province = province;
    }

    public AddressEntity getCity() {
        if (city == null) {
            city = new AddressEntity();
        }
        return city;
    }

    public void setCity(AddressEntity city) {
        this.city = city;
    }
}
