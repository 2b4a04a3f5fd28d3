package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.ArrayList;

public class WakeWordModel {
    private String VioceId;
    private String VioceText;
    private ArrayList<WakeWordModel> VioceList;//子listWakeWordModel

    public boolean chose;


    public WakeWordModel() {
    }

    public WakeWordModel(String vioceId) {
        setVioceId(vioceId);
    }

    /**
     * Ids starting with "0x" are read as hex and returned in decimal, e.g. "0x1A" gives "26".
     * Other ids come back unchanged, and "" is returned when AtyUtils.isStringNotEmpty rejects the
     * id. A "0x" id with nothing after it, non-hex digits or a value above 0x7FFFFFFF throws
     * NumberFormatException.
     */
    public String getVioceId() {
        if (AtyUtils.isStringNotEmpty(VioceId)) {
            if (VioceId.startsWith("0x")) {
                int i = Integer.parseInt(VioceId.substring(2), 16);
                return String.valueOf(i);
            } else {
                return VioceId;
            }
        } else {
            return "";
        }
    }

    public void setVioceId(String vioceId) {
        VioceId = vioceId;
    }

    public String getVioceText() {
        return VioceText;
    }

    public void setVioceText(String vioceText) {
        VioceText = vioceText;
    }

    public ArrayList<WakeWordModel> getVioceList() {
        return VioceList;
    }

    public void setVioceList(ArrayList<WakeWordModel> vioceList) {
        VioceList = vioceList;
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (obj instanceof WakeWordModel) {
            WakeWordModel book = (WakeWordModel) obj;
            return book.getVioceId().equals(this.getVioceId());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getVioceId().hashCode();
    }
}
