/*
 * Lombok data holder for one device model's entry, read by the model lookups that match on
 * MqttModel.
 */
package cn.telnelix.Base.attribute;

import lombok.Data;

@Data
public class BtDeviceBean {
    private String MqttModel; //蓝牙模块名称
    private String MqttUiModel; //UI显示用蓝牙模块名称
    private boolean multiControl;//是否联动设备
    private boolean BluetoothMesh; //是否是蓝牙设备
    private boolean wifiConnect; //是否是wifi设备
}
