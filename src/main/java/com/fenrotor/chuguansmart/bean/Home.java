/*
 * Serializable home record with identity, ownership, counts, location and sharing fields, also
 * used as a list item carrying selection and expand flags. Constructors fill the name, state and
 * optionally a delay flag and a device action; toString prints only identity, admin and state
 * fields.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class Home implements Serializable {

    public static final int Switch = 1;
    public static final int backLight = 2;
    public int HomeIconId;
    public String HomeId;
    public String HomeName;
    public String UserId;
    public String DateTime;
    public String IsAdmin;
    public String State;
    public String IsHiddenHomeowners;
    /**
     * deviceAction defaults to 1, the value of the Switch constant, and constructors without a
     * deviceAction argument keep it.
     */
    public int deviceAction = 1;
    public boolean ischose = false;
    public boolean padsIsAddChild = false;
    public boolean isyanshi = false;
    public boolean ischose1 = false;
    public String  describe_action;
    public String MenberCount;
    public String SenceCount;
    public String HardCount;
    public String tiames;
    public int timescount    ;
    public String  HomeCity;
    public String  HomeLat;
    public String  HomeLon;


    public String ShareId;
    public int    bindList;
    public String account;
    public boolean zhankai;

    
    public Home() {
    }

    public Home(String homeName) {
        this.HomeName = homeName;
    }
    /**
     * Only this constructor copies the name into describe_action as well; the others leave it
     * null.
     */
    public Home(String homeName, String state) {
        this.HomeName = homeName;
        this.describe_action = homeName;
        this.State = state;

    }

    public Home(String homeName, String state,boolean isyanshi) {
        this.HomeName = homeName;
        this.State = state;
        this.isyanshi = isyanshi;

    }

    public Home(String homeName, String state, int deviceAction) {
        this.HomeName = homeName;
        this.State = state;
        this.deviceAction = deviceAction;
    }


    public Home(String homeName, String state,boolean isyanshi, int deviceAction) {
        this.HomeName = homeName;
        this.State = state;
        this.isyanshi = isyanshi;
        this.deviceAction = deviceAction;
    }

    @Override
    public String toString() {
        // HomeIconId, the counts, location, sharing and list flags are left out of this string.
        return "Home{" +
                "HomeId='" + HomeId + '\'' +
                ", HomeName='" + HomeName + '\'' +
                ", UserId='" + UserId + '\'' +
                ", DateTime='" + DateTime + '\'' +
                ", IsAdmin='" + IsAdmin + '\'' +
                ", State='" + State + '\'' +
                '}';
    }
}
