/*
 * Builds and recognizes quick-entry ids: getQuickTypeId maps type 1, 2 or 3 to the light-switch
 * id, the multi-control list id, or the multi-control prefix plus a scene name, and
 * getQuickHardName maps an id back to a display name.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

/**
 * 功 能：快捷设备的类型标识
 */
public class QuickTypeId {
    //自定义快捷开关灯
    public final static String closeLamp = "closeLamp-1";
    //自定义快捷同步多控
    public final static String multiControlList = "multiControlList-1";
    //自定义同步多控按钮
    public final static String multiControl = "multiControl-";

    /**
     * @param type      1 开关灯   2   同步多组，3 多组联动
     * @param SceneName 多组联动的名字
     */
    public static String getQuickTypeId(int type, String SceneName) {
        // Any type other than 1, 2 or 3 falls through and returns this empty value.
        String quickName = "";
        if (type == 2) quickName = multiControlList;
        if (type == 1) quickName = closeLamp;
        if (type == 3) quickName = multiControl + SceneName;

        return quickName;
    }

    public static String getQuickHardName(String name) {
        String quickName = "";
        if (name.equals(closeLamp)) quickName = "快捷开关灯";
        if (name.equals(multiControlList)) quickName = "快捷同步多控";
        // A prefix match, so "multiControl-Hall" gives the button name, while "multiControlList-1"
        // does not match because it lacks the hyphen after multiControl.
        if (name.startsWith(multiControl)) quickName = "同步多控按钮";
        return quickName;
    }


}
