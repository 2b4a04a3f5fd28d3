/*
 * Resolves a device model identifier to a known model constant, using the btDeviceBeans list held
 * on the DemoApp instance. A bean can supply a UI model name that is searched in place of the raw
 * name, and the same list answers whether a model is mesh, non-mesh, linked or Wi-Fi. Each query
 * is a linear scan matching BtDeviceBean.MqttModel against the given name; a null list makes each
 * query return its empty default.
 */
package cn.telnelix.Base.attribute;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.util.AtyUtils;

public enum MqttModelFullName {
    /**
     * Catch-all that valueOfName returns when no constant matches.
     */
    CGBT("cgbt"),
    MQBTCURTAING("cgbt-curtain-1g"),
    MQBTLIGHT1G("cgbt-light_wy-1g"),
    MQBTCOLORLIGHT1G("cgbt-light_hsv-1g"),
    MQBtSOCKET1G("cgbt-socket-1g"),
    MQBtSWITCH1g("cgbt-switch-1g"),
    MQBtSWITCH2g("cgbt-switch-2g"),
    MQBtChildLamp("cgbt-normal-child-lamp"),
    MQBtChildSwitch("cgbt-normal-child-switch"),
    MQPds1g("cgmq-pads-1g"),
    MQSWITCH1g("cgmq-switch-1g"),
    MQSWITCH2g("cgmq-switch-2g"),
    MQLightWy1g("cgmq-light_wy-1g"),
    MQLightWyN1g("cgmq-light_wyn-1g"),
    MQCOLORLIGHT1G("cgmq-light_hsv-1g"),
    MQCURTAING("cgmq-curtain-1g"),
    MQSWITCHT4s("cgmq-t4s-1g"),
    MQSWITCHT2s("cgmq-t2s-1g"),
    MQChildLamp("cgmq-normal-child-lamp"),
    MQChildSwitch("cgmq-normal-child-switch"),
    MQManipulator1g("cgmq-manipulator-1g"),
    MQPadsChildSwitch("cgmq-pads-child-switch"),
    MQPadsChildLamp("cgmq-pads-child-lamp"),
    ;

    private String modelFullName;

    public String getModelFullName() {
        return modelFullName;
    }

    public void setModelFullName(String modelFullName) {
        this.modelFullName = modelFullName;
    }

    MqttModelFullName(String modelFullName) {
        this.modelFullName = modelFullName;
    }
    /**
     * When a UI name exists, only that name is tried, so a bean whose UI name matches no constant
     * yields CGBT even if the raw name is a constant; e.g. a bean mapping "cgbt-switch-3g" to
     * "cgbt-switch-2g" returns MQBtSWITCH2g.
     */
    public static MqttModelFullName valueOfName(String name){
        String uiModelName = getUiModelName(name);
            // 有显示用名称时按显示用名称查找，否则按原名称查找
            if (AtyUtils.isStringNotEmpty(uiModelName)){
                for (MqttModelFullName value : MqttModelFullName.values()) {
                    if (value.getModelFullName().equals(uiModelName)){
                       return value;
                    }
                }
            }else{
                for (MqttModelFullName value : MqttModelFullName.values()) {
                    if (value.getModelFullName().equals(name)){
                        return value;
                    }
                }
            }
        return MqttModelFullName.CGBT;
    }
    //获取显示用modleName
    public static String getUiModelName(String name){
        // Returns the UI name of the first bean whose MqttModel equals name, or the empty string
        // if the list is null or nothing matches.
        if (DemoApp.getInstance().btDeviceBeans!=null){
            for (BtDeviceBean v: DemoApp.getInstance().btDeviceBeans) {
                if (v.getMqttModel().equals(name)){
                    return v.getMqttUiModel();
                }
            }
        }
        return "";
    }



    /**
     * Scans every bean and is true when any bean with this model has BluetoothMesh set, so a later
     * duplicate can still match.
     */
    public static boolean isBtUiModelName(String name){
        if (DemoApp.getInstance().btDeviceBeans!=null){
            for (BtDeviceBean v: DemoApp.getInstance().btDeviceBeans) {
                if (v.getMqttModel().equals(name) && v.isBluetoothMesh()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirror of isBtUiModelName with mesh unset; with duplicate beans of both kinds, both methods
     * can return true for one name.
     */
    public static boolean isMqUiModelName(String name){
        if (DemoApp.getInstance().btDeviceBeans!=null){
            for (BtDeviceBean v: DemoApp.getInstance().btDeviceBeans) {
                if (v.getMqttModel().equals(name) && !v.isBluetoothMesh()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the first matching bean decides, returning its multiControl flag; an unknown model or a
     * null list gives false.
     */
    public static boolean isLinkUsed(String name){
        if (DemoApp.getInstance().btDeviceBeans!=null){
            for (BtDeviceBean v: DemoApp.getInstance().btDeviceBeans) {
                if (v.getMqttModel().equals(name)){
                    return v.isMultiControl();
                }
            }
        }
        return false;
    }

    public static boolean isWifiMqttModel(String name){
        if (DemoApp.getInstance().btDeviceBeans!=null){
            for (BtDeviceBean v: DemoApp.getInstance().btDeviceBeans) {
                if (v.getMqttModel().equals(name)){
                    return v.isWifiConnect();
                }
            }
        }
        return false;
    }
}
