package com.fenrotor.chuguansmart.wxapi;

import java.io.Serializable;

/**
 * The WeChat user that a WeChat sign-in hands to the login screens (posted on EventBus, passed on
 * as an Intent extra).
 */
public class WXAccessTokenBean implements Serializable {
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
}
