/*
 * Holds an account's id, username, head icon and unique id, reached only through getters and
 * setters. It extends DBFlow's BaseModel and is Serializable, which lets it be put in an Intent or
 * Bundle.
 */
package com.fenrotor.chuguansmart.UserNameDb;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * An account that has logged in on this phone, offered again on the login screen.
 */
public class UserName extends BaseModel implements Serializable {
    private int id;
    private String username;
    private String headIcon;
    private String uniqueId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
