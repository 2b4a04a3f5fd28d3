/*
 * Serializable holder pairing an int id with a string id and a chosen flag, with two int type
 * constants.
 */
package com.fenrotor.chuguansmart.bean;

import java.io.Serializable;

public class PicHome implements Serializable {
    public static final int FIRST_TYPE = 1;
    public static final int SECOND_TYPE = 2;
    public int id;
    public String ids;
    public boolean chose;

    public PicHome(int id, String ids) {
        this.id = id;
        this.ids = ids;
    }

    public PicHome() {
    }
}
