package cn.telnelix.mqtt;

/**
 * @describe ******蓝牙数据上报 parent
 */

public class BtSubTypeValue {

    /**
     * Key under which a Bluetooth report carries the on/off state; the device protocol fixes the
     * value, so renaming it breaks matching.
     */
    public static final String openSwitch = "switch";//开关状态

}
