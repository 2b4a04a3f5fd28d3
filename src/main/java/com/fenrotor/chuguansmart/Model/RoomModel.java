/*
 * Holds one room name and whether it is selected; the getters and setters give bean-style access
 * to the two public fields.
 */
package com.fenrotor.chuguansmart.Model;

/**
 * <p>
 * description: 选择提前房间名称的弹窗
 */
public class RoomModel {

    public boolean chose;
    public String name;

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
