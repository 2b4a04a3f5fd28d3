/*
 * Holds one device's identity, display settings and protocol, and builds the MQTT topic strings
 * used to talk to it. It extends DBFlow's BaseModel and is Serializable. Every instance takes the
 * current home id from DemoApp when it is constructed. Each topic getter fills an MQTTCons format
 * with the fixed prefix "cg", the model full name and the hardware id. Only getSendMqttTopic may
 * use the bound host's model and id instead, which it loads from the database through
 * DataBaseUtils.
 */
package cn.telnelix.db;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.MQTTCons;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class DeAttributeBean extends BaseModel implements Serializable {


    //本地家庭id
    public String hardwareHomeId;

    public int id;

    //设备ID
    private String hardwareId;

    //品牌
    private String Brand;
    //设备型号（ModelFullName）
    private String DeviceModelFullName;
    //设备型号
    private String DeviceTypeName;

    //WIFI的主题头
    private String DeviceWIFITopName;

    /**
     * Read through getHardwareBindHostId, which gives an empty string in place of a value that
     * AtyUtils reports as empty.
     */
    private String hardwareBindHostId;
    public String IsSelfSubset;

    private String HostImg;

    /**
     * Besides controlling display, this flag is passed to isBtMasterDevice in getSendMqttTopic, so
     * it also decides which topic commands go to.
     */
    private boolean IsHostPageDisplay;//是否主页显示

    private String HostDynamicDispalyInfomation;

    private String HostDynamicDisplayAttributeName;

    private boolean IsChildPageDisplay;

    private String ChildImg;
    private String ControlDisplayType;

    //主控制开关控制的点名称
    private String ControlSwtichAttributeName;

    //设备动态展示信息（动态显示信息，如温湿度）
    private String ChildDynamicDispalyInfomation;
    //设备动态展示信息的属性点
    private String ChildDynamicDispalyAttributeName;

    //开关状态显示的属性点
    private String ChildSwitchStateDisplayAttributeName;

    /**
     * isMqttDevice compares this with the exact lowercase "mqtt", so a value such as "MQTT" does
     * not count; it is also passed to isBtMasterDevice.
     */
    private String Protocol;//协议，如mqtt

    public String hardwareWay;

    public String DeviceControl;


    public String getDeviceControl() {
        return DeviceControl;
    }

    public void setDeviceControl(String deviceControl) {
        DeviceControl = deviceControl;
    }

    public String getHardwareWay() {
        return hardwareWay;
    }

    public void setHardwareWay(String hardwareWay) {
        this.hardwareWay = hardwareWay;
    }

    /**
     * Returns a new default object rather than null: hardwareHomeId holds the current home id, and
     * every other field starts as null, false or 0.
     */
    public static DeAttributeBean getNullInstance() {
        return new DeAttributeBean();
    }

    /**
     * Runs on every construction, including getNullInstance, so DemoApp.getInstance() and its home
     * must already be set up before any instance is made.
     */
    public DeAttributeBean() {
        setHardwareHomeId(DemoApp.getInstance().home.HomeId);
    }


    public String getIsSelfSubset() {
        return IsSelfSubset;
    }

    public void setIsSelfSubset(String isSelfSubset) {
        IsSelfSubset = isSelfSubset;
    }

    public int getId() {
        return id;
    }

    public String getHardwareHomeId() {
        return hardwareHomeId;
    }

    public void setHardwareHomeId(String hardwareHomeId) {
        this.hardwareHomeId = hardwareHomeId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getDeviceModelFullName() {
        return DeviceModelFullName;
    }

    public void setDeviceModelFullName(String deviceModelFullName) {
        DeviceModelFullName = deviceModelFullName;
    }

    public String getDeviceWIFITopName() {
        return DeviceWIFITopName;
    }

    public void setDeviceWIFITopName(String deviceWIFITopName) {
        DeviceWIFITopName = deviceWIFITopName;
    }

    public String getHardwareBindHostId() {
        if (AtyUtils.isStringNotEmpty(hardwareBindHostId)) {
            return hardwareBindHostId;
        }
        return "";
    }

    public void setHardwareBindHostId(String hardwareBindHostId) {
        this.hardwareBindHostId = hardwareBindHostId;
    }

    public boolean isHostPageDisplay() {
        return IsHostPageDisplay;
    }

    public void setHostPageDisplay(boolean hostPageDisplay) {
        IsHostPageDisplay = hostPageDisplay;
    }

    public String getHostImg() {
        return HostImg;
    }

    public void setHostImg(String hostImg) {
        HostImg = hostImg;
    }

    public String getHostDynamicDispalyInfomation() {
        return HostDynamicDispalyInfomation;
    }

    public void setHostDynamicDispalyInfomation(String hostDynamicDispalyInfomation) {
        HostDynamicDispalyInfomation = hostDynamicDispalyInfomation;
    }

    public String getHostDynamicDisplayAttributeName() {
        return HostDynamicDisplayAttributeName;
    }

    public void setHostDynamicDisplayAttributeName(String hostDynamicDisplayAttributeName) {
        HostDynamicDisplayAttributeName = hostDynamicDisplayAttributeName;
    }

    public boolean isChildPageDisplay() {
        return IsChildPageDisplay;
    }

    public void setChildPageDisplay(boolean childPageDisplay) {
        IsChildPageDisplay = childPageDisplay;
    }

    public String getChildImg() {
        return ChildImg;
    }

    public void setChildImg(String childImg) {
        ChildImg = childImg;
    }

    public String getControlDisplayType() {
        return ControlDisplayType;
    }

    public void setControlDisplayType(String controlDisplayType) {
        ControlDisplayType = controlDisplayType;
    }

    public String getChildSwitchStateDisplayAttributeName() {
        return ChildSwitchStateDisplayAttributeName;
    }

    public void setChildSwitchStateDisplayAttributeName(String childSwitchStateDisplayAttributeName) {
        ChildSwitchStateDisplayAttributeName = childSwitchStateDisplayAttributeName;
    }

    public String getChildDynamicDispalyInfomation() {
        return ChildDynamicDispalyInfomation;
    }

    public void setChildDynamicDispalyInfomation(String childDynamicDispalyInfomation) {
        ChildDynamicDispalyInfomation = childDynamicDispalyInfomation;
    }

    public String getChildDynamicDispalyAttributeName() {
        return ChildDynamicDispalyAttributeName;
    }

    public void setChildDynamicDispalyAttributeName(String childDynamicDispalyAttributeName) {
        ChildDynamicDispalyAttributeName = childDynamicDispalyAttributeName;
    }

    public String getProtocol() {
        return Protocol;
    }

    public void setProtocol(String protocol) {
        Protocol = protocol;
    }

    public String getControlSwtichAttributeName() {
        return ControlSwtichAttributeName;
    }

    public void setControlSwtichAttributeName(String controlSwtichAttributeName) {
        ControlSwtichAttributeName = controlSwtichAttributeName;
    }

    public String getDeviceTypeName() {
        return DeviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        DeviceTypeName = deviceTypeName;
    }

    /**
     * True only for the two model full names MQPds1g and MQSWITCHT4s; equals is called on the
     * model full name, so that field must be set before this is called.
     */
    public boolean isPasMasterDevice() {
        if (getDeviceModelFullName().equals(MqttModelFullName.MQPds1g.getModelFullName())) {
            return true;
        }
        if (getDeviceModelFullName().equals(MqttModelFullName.MQSWITCHT4s.getModelFullName())) {
            return true;
        }
        return false;

    }

    /**
     * Placeholders are filled in order: with model "X" and hardware id "Y", the format receives
     * "cg", "X", "Y".
     */
    public String getRecvMqttTopicPost(){
        return String.format(MQTTCons.ReceiveMqttTopicPost,"cg", getDeviceModelFullName(), getHardwareId());
    }

    public String getReceiveMqttTopicLinePost() {
        return String.format(MQTTCons.ReceiveMqttTopicLinePost, "cg", getDeviceModelFullName(), getHardwareId());
    }

    /**
     * Uses AppEventPost, while getSendEventMqttTopic uses AppEventSet with the same three
     * arguments.
     */
    public String getAppEventPost(){
        return String.format(MQTTCons.AppEventPost,"cg", getDeviceModelFullName(), getHardwareId());
    }

    /**
     * Chooses between two senders: when isBtMasterDevice accepts this device's host-page flag and
     * protocol, the bound host's model and id are used, and otherwise this device's own.
     */
    public String getSendMqttTopic(){
        //蓝牙从属设备通过其绑定的主设备的型号和硬件Id发送
        if (MqttHardwareUtils.isBtMasterDevice(isHostPageDisplay(), getProtocol())) {
            // An empty bind id from getHardwareBindHostId still goes to the lookup; a null result
            // falls through to this device's own topic below.
            MHardware maincotrol = DataBaseUtils.getInstance().loadModelByHardid(getHardwareBindHostId());
            if (maincotrol != null) {
                return String.format(MQTTCons.SendMqttTopic, "cg", maincotrol.getHardwareModel(), maincotrol.getHardwareId());
            }
        }
            // Reached both for devices that isBtMasterDevice rejects and when the bound host has
            // no database row.
            return String.format(MQTTCons.SendMqttTopic, "cg", getDeviceModelFullName(), getHardwareId());
    }

    /**
     * Same argument order as the other topic getters, but with the AppEventSet format, so it is
     * the outgoing counterpart of getAppEventPost.
     */
    public  String getSendEventMqttTopic(){
        return String.format(MQTTCons.AppEventSet,"cg", getDeviceModelFullName(), getHardwareId());
    }

    public boolean isMqttDevice() {
        // The literal is the receiver of equals, so a null protocol gives false instead of
        // throwing.
        if ("mqtt".equals(getProtocol())) {
            return true;
        }
        return false;
    }
}
