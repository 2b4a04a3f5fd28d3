/*
 * A plain record of user data with public fields named after the server's keys. It has no methods,
 * so every value is read and written directly.
 */
package com.fenrotor.chuguansmart.bean;

/**
 * 用户信息（服务器返回的用户数据），字段名与服务器的键相同
 */
public class User {
    public String userid;
    public String account;
    public String password;
    public String uniqueId;
    public String phone;
    public String email;
    public String lastName;
    public String headIcon;
    /**
     * The WX prefix is kept as it stands so the name matches the server key.
     */
    public String WXNickName;
    /**
     * 未读消息数
     */
    public int badge;
    /**
     * 用户来源（品牌定制版本）
     */
    public int AppResource;
    public String OEM_indexSrc;
    public String OEM_ps1;
    public String OEM_logoSrc;
    public String OEM_nickName;
    public String OEM_about;
    public String OEM_webMall;
    /**
     * 列表中的选中状态
     */
    public boolean ischose;
    /**
     * A second selection flag, kept apart from ischose.
     */
    public boolean ischose1;
}
