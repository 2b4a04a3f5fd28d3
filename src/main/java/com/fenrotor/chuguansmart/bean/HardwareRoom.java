/*
 * Pairs a room's display name with a value and an integer sign, and builds room lists from the
 * app's string-array resources reached through DemoApp's context. getAllRoom wraps each entry of
 * the allRoom array as a room whose name and value are the same string, while getRoom returns that
 * array without its first entry.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;

import java.util.ArrayList;

public class HardwareRoom {
    public String mS_roomName;
    private String mS_roomValue;
    private int mI_sign;

    public String getS_roomName() {
        return mS_roomName;
    }

    public void setS_roomName(String s_roomName) {
        mS_roomName = s_roomName;
    }

    public String getS_roomValue() {
        return mS_roomValue;
    }

    public void setS_roomValue(String s_roomValue) {
        mS_roomValue = s_roomValue;
    }

    public int getI_sign() {
        return mI_sign;
    }

    public void setI_sign(int i_sign) {
        this.mI_sign = i_sign;
    }

    public HardwareRoom(String s_roomName, String s_roomValue, int i_sign) {
        setI_sign(i_sign);
        setS_roomName(s_roomName);
        setS_roomValue(s_roomValue);
    }
    /**
     * mI_sign is left at 0 when this constructor is used.
     */
    public HardwareRoom(String s_roomName, String s_roomValue) {
        setS_roomName(s_roomName);
        setS_roomValue(s_roomValue);
    }


    /**
     *   获取系统预设房间
     * @return arrayList
     */
    public static ArrayList<HardwareRoom> getAllRoom() {
        ArrayList<HardwareRoom> arrayList = new ArrayList<>();
        String[] allRoomStrs = getAllRoomStrs();

        for (String allRoomStr : allRoomStrs) {
            HardwareRoom room = new HardwareRoom(allRoomStr,allRoomStr);
            arrayList.add(room);
        }
        return arrayList;
    }

    public static String[] getAllRoomStrs() {
        return DemoApp.getInstance().getContext().getResources().getStringArray(R.array.allRoom);
    }
    public static String[] getAllRoomStrsaddall() {
        return DemoApp.getInstance().getContext().getResources().getStringArray(R.array.addallRoom);
    }
    public static String[] getRoom() {
        String[] allRoom = DemoApp.getInstance().getContext().getResources().getStringArray(R.array.allRoom);
        // The copy starts at index 1, so for an array of five entries it returns the last four; an
        // empty array would make the new length -1 and throw NegativeArraySizeException.
        String[] roomArray = new String[allRoom.length-1];
        System.arraycopy(allRoom, 1, roomArray, 0, allRoom.length-1);
        return roomArray;
    }
}
