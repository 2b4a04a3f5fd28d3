package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

/**
 * The account and password sent to the speaker cloud to list the speakers bound to them
 * (U8Userlist writes it with JsonUtils.createJson, which takes the MyKey fields).
 */
public class MusickPostBean {
    @MyKey(majorKey = "account")
    private String account;
    @MyKey(majorKey = "password")
    private String password;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
