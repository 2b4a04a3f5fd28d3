/*
 * A serializable holder for a home's city name and its longitude and latitude. All three are kept
 * as strings exactly as set, and each getter returns the last stored value, or null if it was
 * never set.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

/**
 * 家庭所在城市及经纬度: picked on the location screen and sent with bindHome / UpdateHomeCityAndLatLon.
 */
public class CityModel implements Serializable {
    private String city;
    private String lon;
    private String lat;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }
}
