package com.fenrotor.chuguansmart.bean;

/**
 * The account and password sent to the speaker cloud to list the speakers bound to them.
 */
public class MusickPostBean {
    private String account;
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
