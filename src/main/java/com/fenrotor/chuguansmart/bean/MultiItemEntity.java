/*
 * Bean that pairs a list of MHardware with one MHardware and a show flag; nothing here keeps the
 * list and the single item consistent.
 */
package com.fenrotor.chuguansmart.bean;

import java.util.List;

public class MultiItemEntity {
    private List<MHardware> mHardwares;
    private MHardware mHardware;

    public boolean isShow() {
        return IsShow;
    }

    public void setShow(boolean show) {
        IsShow = show;
    }

    /**
     * The isShow/setShow names follow the boolean bean naming style, so binding and reflection
     * tools see a property named "show".
     */
    private boolean IsShow;

    public List<MHardware> getmHardwares() {
        return mHardwares;
    }

    public void setmHardwares(List<MHardware> mHardwares) {
        this.mHardwares = mHardwares;
    }

    public MHardware getmHardware() {
        return mHardware;
    }

    public void setmHardware(MHardware mHardware) {
        this.mHardware = mHardware;
    }
}
