package com.fenrotor.chuguansmart.View.fragment.task.hotel;

import java.io.Serializable;

/**
 * 播报的音箱面板: the pad's hardwareId and the holder it plays for.
 */
public class HotelPadsModel implements Serializable {
    private String device;
    private String user;

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
