/*
 * Holds a room's name, a selected flag and an int picture type as public fields, with accessors
 * that read and write them directly.
 */
package com.fenrotor.chuguansmart.bean;

public class RoomModel {
    public String name;
    public  boolean chose;
    public int type_pic;

    public int getType_pic() {
        return type_pic;
    }

    public void setType_pic(int type_pic) {
        this.type_pic = type_pic;
    }

    /**
     * Leaves chose false and type_pic zero, the Java defaults.
     */
    public RoomModel(String name) {
        this.name = name;
    }

    public RoomModel() {
    }

    public boolean isChose() {
        return chose;
    }

    public String getName() {
        return name;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public void setName(String name) {
        this.name = name;
    }
}
