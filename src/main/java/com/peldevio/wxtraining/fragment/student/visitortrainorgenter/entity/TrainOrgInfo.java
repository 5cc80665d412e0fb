/*
 * Holds a training organisation's name, social code, contact person, phone and registered province
 * and city as a Serializable bean. Each getter replaces a null field with an empty string or a new
 * AddressEntity and stores it, so reads never return null. A returned AddressEntity is the
 * instance kept in this object, so changes made to it stick.
 */
package com.peldevio.wxtraining.fragment.student.visitortrainorgenter.entity;

import com.peldevio.wxtraining.fragment.student.selectprovincecity.entity.AddressEntity;

import java.io.Serializable;

public class TrainOrgInfo implements Serializable {

    private String trainOrgName;//组织名称
    private String socialCode;//社会信息代码
    private String contactPeople;//联系人
    private String phone;//联系电话
    private AddressEntity province;//企业注册所在省
    private AddressEntity city;//企业注册所在市

    public String getTrainOrgName() {
        if (trainOrgName == null) {
            trainOrgName = "";
        }
        return trainOrgName;
    }

    public void setTrainOrgName(String trainOrgName) {
        this.trainOrgName = trainOrgName;
    }

    public String getSocialCode() {
        if (socialCode == null) {
            socialCode = "";
        }
        return socialCode;
    }

    public void setSocialCode(String socialCode) {
        this.socialCode = socialCode;
    }

    public String getContactPeople() {
        if (contactPeople == null) {
            contactPeople = "";
        }
        return contactPeople;
    }

    public void setContactPeople(String contactPeople) {
        this.contactPeople = contactPeople;
    }

    public String getPhone() {
        if (phone == null) {
            phone = "";
        }
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * On the first call with a null province, an empty AddressEntity is created and kept, and
     * later calls return that same instance until setProvince replaces it. setProvince(null) makes
     * the next get create a fresh one; getCity works the same way.
     */
    public AddressEntity getProvince() {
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
