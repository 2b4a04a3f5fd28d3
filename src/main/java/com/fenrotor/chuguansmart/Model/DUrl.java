/*
 * Holds one address given by the server under the key urlUrl; it has a getter but no setter.
 */
package com.fenrotor.chuguansmart.Model;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

/**
 * 服务器给出的网页地址 (服务 "116")
 */
public class DUrl {
    @MyKey(majorKey = "urlUrl")
    private String mS_url;

    public String getS_url() {
        return mS_url;
    }
}
