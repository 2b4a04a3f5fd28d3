/*
 * Describes a room with a name, a value and an int sign. Static helpers read the allRoom and
 * addallRoom string arrays through the ApplicationUtils context. getAllRoom turns each allRoom
 * string into a room whose name and value are the same string. getRoom returns that array without
 * its first entry.
 */
package com.fenrotor.chuguansmart.Model;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;

import java.util.ArrayList;

public class HardwareRoom {
    private int mI_sign;
    public String mS_roomName;
    private String mS_roomValue;

    public String getS_roomName() {
        return mS_roomName;
    }

    public void setS_roomName(String mS_roomName) {
        this.mS_roomName = mS_roomName;
    }

    public String getS_roomValue() {
        return mS_roomValue;
    }

    public void setS_roomValue(String mS_roomValue) {
        this.mS_roomValue = mS_roomValue;
    }

    public int getI_sign() {
        return mI_sign;
    }

    public void setI_sign(int mI_sign) {
        this.mI_sign = mI_sign;
    }

    public HardwareRoom(String name, String value, int sign) {
        setI_sign(sign);
        setS_roomName(name);
        setS_roomValue(value);
    }

    /**
     * mI_sign keeps its default of 0.
     */
    public HardwareRoom(String name, String value) {
        setS_roomName(name);
        setS_roomValue(value);
    }

    /**
     * Re-reads the resource array on each call and returns a new list, with name and value both
     * set to each string.
     */
    public static ArrayList<HardwareRoom> getAllRoom() {
        ArrayList<HardwareRoom> hardwareRooms = new ArrayList<>();
        String[] allRoomStrs = ApplicationUtils.getInstance().getContext().getResources().getStringArray(R.array.allRoom);
        for (int i = 0; i < allRoomStrs.length; i++) {
            String s = allRoomStrs[i];
            hardwareRooms.add(new HardwareRoom(s, s));
        }
        return hardwareRooms;
    }

    public static String[] getAllRoomStrs() {
        return ApplicationUtils.getInstance().getContext().getResources().getStringArray(R.array.allRoom);
    }

    public static String[] getAllRoomStrsaddall() {
        return ApplicationUtils.getInstance().getContext().getResources().getStringArray(R.array.addallRoom);
    }

    /**
     * Copies entries 1 onward, so a five-entry array gives four. allRoom must have at least one
     * entry, or the negative array size throws NegativeArraySizeException.
     */
    public static  String[] getRoom(){
        String[] allRoomStrs = ApplicationUtils.getInstance().getContext().getResources().getStringArray(R.array.allRoom);
        String[] s=new String[allRoomStrs.length-1];
        System.arraycopy(allRoomStrs,1,s,0,allRoomStrs.length-1);

        return s;
    }

}
