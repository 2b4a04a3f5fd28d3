/*
 * One button placed on a T4 full-screen switch's grid. It holds the button's grid position, its
 * type and number, its icon, name and room, and two UI flags.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

/**
 * T4 全面屏开关上的一个按钮：位置、类型（路数）、编号、图标、名称和房间
 */
public class T4SwitchViewModel implements Serializable {
    private String id;
    /**
     * Primitive fields such as this one default to 0 when unset, unlike the boxed positions below.
     */
    private int add_type;
    private int add_num;
    /**
     * The positions are boxed Integer values. The no-argument constructor leaves them null, so
     * unboxing getPos_x() or getPos_y() into an int throws a NullPointerException until they are
     * set.
     */
    private Integer pos_x;
    private Integer pos_y;
    private int pic_id;
    private String name;
    private String room;
    /**
     * Both flags start false and are only changed through their setters.
     */
    private boolean hide;
    private boolean change;

    public T4SwitchViewModel() {
    }

    /**
     * The int arguments are autoboxed, so buttons built here always have a non-null position.
     */
    public T4SwitchViewModel(int pos_x, int pos_y) {
        this.pos_x = pos_x;
        this.pos_y = pos_y;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAdd_type() {
        return add_type;
    }

    public void setAdd_type(int add_type) {
        this.add_type = add_type;
    }

    public int getAdd_num() {
        return add_num;
    }

    public void setAdd_num(int add_num) {
        this.add_num = add_num;
    }

    public Integer getPos_x() {
        return pos_x;
    }

    public void setPos_x(Integer pos_x) {
        this.pos_x = pos_x;
    }

    public Integer getPos_y() {
        return pos_y;
    }

    public void setPos_y(Integer pos_y) {
        this.pos_y = pos_y;
    }

    public int getPic_id() {
        return pic_id;
    }

    public void setPic_id(int pic_id) {
        this.pic_id = pic_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public boolean isHide() {
        return hide;
    }

    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
