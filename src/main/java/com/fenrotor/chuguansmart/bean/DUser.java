/*
 * Holds a user's account, password, contact and location strings, each tagged with a MyKey key
 * string. The only constructor is private, so instances come from getNullInstance, which returns a
 * fresh object with every field null; callers then fill it through the setters.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

public class DUser  {


    /**
     * The accessors for these six fields use the getS_/setS_ prefix instead of the field names.
     */
    @MyKey(majorKey = "account")
    private  String  mS_account;
    @MyKey(majorKey = "password")
    private  String  mS_password;
    @MyKey(majorKey = "phone")
    private  String  mS_phone;
    @MyKey(majorKey = "province")
    private  String  mS_province;
    @MyKey(majorKey = "city")
    private  String  mS_city;
    @MyKey(majorKey = "district")
    private  String  mS_district;
    @MyKey(majorKey = "lastName")
    private  String  lastName;
    /**
     * The key string is "validate" while the field and its accessors are spelled validata, so code
     * that matches by key and code that matches by accessor name see two different spellings.
     */
    @MyKey(majorKey = "validate")
    private String validata;
    @MyKey(majorKey = "type")
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getValidata() {
        return validata;
    }

    public void setValidata(String validata) {
        this.validata = validata;
    }

    public String getS_account() {
        return mS_account;
    }

    public void setS_account(String s_account) {
        this.mS_account = s_account;
    }

    public String getS_password() {
        return mS_password;
    }

    public void setS_password(String s_password) {
        this.mS_password = s_password;
    }

    public String getS_phone() {
        return mS_phone;
    }

    public void setS_phone(String s_phone) {
        this.mS_phone = s_phone;
    }

    public String getS_province() {
        return mS_province;
    }

    public void setS_province(String s_province) {
        this.mS_province = s_province;
    }

    public String getS_city() {
        return mS_city;
    }

    public void setS_city(String s_city) {
        this.mS_city = s_city;
    }

    public String getS_district() {
        return mS_district;
    }

    public void setS_district(String s_district) {
        this.mS_district = s_district;
    }

    private DUser(){}

    /**
     * Builds a new object on each call rather than returning a shared one, so changes made to one
     * result never show up in another.
     */
    public static DUser getNullInstance() {
         return new DUser();
    }

    /**
     * Prints seven of the nine fields and leaves out validata and type, so two users that differ
     * only in those two fields print the same text.
     */
    @Override
    public String toString() {
        return "DUser{" +
                "mS_account='" + mS_account + '\'' +
                ", mS_password='" + mS_password + '\'' +
                ", mS_phone='" + mS_phone + '\'' +
                ", mS_province='" + mS_province + '\'' +
                ", mS_city='" + mS_city + '\'' +
                ", mS_district='" + mS_district + '\'' +
                ", lastName='" + lastName + '\'' +
                '}';
    }
}
