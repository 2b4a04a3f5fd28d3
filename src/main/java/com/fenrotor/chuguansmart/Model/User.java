/*
 * Plain holder for account details; every field is public and stays null until assigned.
 */
package com.fenrotor.chuguansmart.Model;

public class User {

    public String uniqueId;
    //注册的时间
    public  String AddTime;
    //最后的修改的名字
    public  String lastName;
    //用户的账户
    public String account;
    public String uniqphoneueId;
    //当前用户的头像
    public String headIcon;
}
