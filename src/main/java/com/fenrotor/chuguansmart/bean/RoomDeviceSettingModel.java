/*
 * Groups one row of a room-device settings list: two display titles, an id, an int type and
 * optional attached models, with Lombok @Data generating the accessors.
 */
package com.fenrotor.chuguansmart.bean;

import cn.telnelix.model.BtLinkModel;

import lombok.Data;

@Data
public class RoomDeviceSettingModel {
    private String leftTitle;
    private String rightTitle;
    private String id;
    private int type;
    private DHardwareTiming dHardwareTiming;
    private MHardware mHardware;
    private String deviceId;
    private BtLinkModel btLinkModel;
    private WifiLiankModel wifiLiankModel;
    private TaskModel taskModel;

    public RoomDeviceSettingModel() {
    }

    /**
     * Fills only the id, type and titles; every attached model stays null until set.
     */
    public RoomDeviceSettingModel(String id, int type, String leftTitle, String rightTitle) {
        this.id = id;
        this.type = type;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
    }

}
