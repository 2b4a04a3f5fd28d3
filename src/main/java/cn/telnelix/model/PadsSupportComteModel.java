/*
 * Links a device id to its nickname and room name.
 */
package cn.telnelix.model;

import lombok.Data;

@Data
public class PadsSupportComteModel {
    private String deviceId;
    private String deviceNickName;
    private String roomName;
}
