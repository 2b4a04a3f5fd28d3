/*
 * Builds a device's display label by joining its room name and its nickname with nothing between
 * them.
 */
package com.fenrotor.chuguansmart.util;

import com.fenrotor.chuguansmart.bean.MHardware;

public class StringUtils {

    /**
     * 设备的显示名：房间名加设备名，如 "卧室台灯"
     */
    public static String StringFormatRoomName(MHardware hardware) {
        return hardware.getHardwareRoom() + hardware.getHardwareNickname();
    }
}
