/*
 * Holds a user's account, password, last name, phone and province/city/district, with each field
 * tagged with its @MyKey name. The constructor is private, so getNullInstance is the only way to
 * create one. It returns an object whose fields are all null, to be filled through the setters.
 */
package com.fenrotor.chuguansmart.Model;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

public class DUser {
    @MyKey(majorKey = "account")
    private String mS_account;
    @MyKey(majorKey = "password")
    private String mS_password;
    /**
     * Unlike the other fields, this one has no mS_ prefix, and its key is "lastname".
     */
    @MyKey(majorKey = "lastname")
    private String lastName;
    @MyKey(majorKey = "phone")
    private String mS_phone;
    @MyKey(majorKey = "province")
    private String mS_province;
    @MyKey(majorKey = "city")
    private String mS_city;
    @MyKey(majorKey = "district")
    private String mS_district;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getS_account() {
        return mS_account;
    }

    public void setS_account(String mS_account) {
        this.mS_account = mS_account;
    }

    public String getS_password() {
        return mS_password;
    }

    public void setS_password(String mS_password) {
        this.mS_password = mS_password;
    }

    public String getS_phone() {
        return mS_phone;
    }

    public void setS_phone(String mS_phone) {
        this.mS_phone = mS_phone;
    }

    public String getS_province() {
        return mS_province;
    }

    public void setS_province(String mS_province) {
        this.mS_province = mS_province;
    }

    public String getS_city() {
        return mS_city;
    }

    public void setS_city(String mS_city) {
        this.mS_city = mS_city;
    }

    public String getS_district() {
        return mS_district;
    }

    public void setS_district(String mS_district) {
        this.mS_district = mS_district;
    }

    private DUser() {
    }

    /**
     * Each call returns a fresh instance with every field null.
     */
    public static DUser getNullInstance() {
        return new DUser();
    }
}
