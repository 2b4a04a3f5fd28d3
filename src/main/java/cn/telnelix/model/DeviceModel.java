/*
 * Holds one device's description and display settings, as read from or written to JSON through
 * Gson. Most fields take their JSON key from @SerializedName. Under Gson's default naming policy,
 * hardwareId, version, hardwareRoom and hardwareNickname use their own field names as keys. Lombok
 * generates all accessors, so the type carries no logic of its own. Keys missing from the JSON
 * leave the primitive fields at false or 0 and the others at null.
 */
package cn.telnelix.model;

import com.google.gson.annotations.SerializedName;
import lombok.Data;

@Data
public class DeviceModel {

    //硬件ID
    private String hardwareId;
    //设备型号全称
    @SerializedName("DeviceModelFullName")
    private String deviceModelFullName;
    //品牌名称
    @SerializedName("Brand")
    private String brand;
    //通道数量
    @SerializedName("DeviceWayCount")
    private String deviceWayCount;
    //是否独占服务
    @SerializedName("IsSelfSubset")
    private boolean isSelfSubset;
    //版本号
    private int version;
    //当前分组
    private String hardwareRoom;
    //当前昵称
    private String hardwareNickname;
    //第一次添加时间
    @SerializedName("DeviceAddTime")
    private String deviceAddTime;
    //上次更新时间
    @SerializedName("OnLineTime")
    private String onLineTime;
    //是否待唤醒
    @SerializedName("Awakens")
    private String awakens;
    //是否待唤醒时用的跟踪
    @SerializedName("CurrentAwaken")
    private String currentAwaken;
    //是否显示设备房间名
    @SerializedName("IsShowRoomName")
    private boolean isShowRoomName;
    //设备名称
    @SerializedName("DeviceTypeName")
    private String deviceTypeName;
    //是否在主页展示
    @SerializedName("IsHostPageDisplay")
    private boolean isHostPageDisplay;
    //顶部显示信息
    @SerializedName("DeviceWIFITopName")
    private String deviceWIFITopName;
    //主页图片
    @SerializedName("HostImg")
    private String hostImg;
    //主页数据显示标题
    @SerializedName("HostDynamicDispalyInfomation")
    private String hostDynamicDispalyInfomation;
    //主页数据显示格式化名称
    @SerializedName("HostDynamicDisplayAttributeName")
    private String hostDynamicDisplayAttributeName;
    //是否在从页显示
    @SerializedName("IsChildPageDisplay")
    private boolean isChildPageDisplay;
    //从页图片
    @SerializedName("ChildImg")
    private String childImg;
    //控件显示类型
    @SerializedName("ControlDisplayType")
    private String controlDisplayType;
    //从页开关状态名
    @SerializedName("ChildSwitchStateDisplayAttributeName")
    private String childSwitchStateDisplayAttributeName;
    //从页动态信息名称
    @SerializedName("ChildDynamicDispalyInfomation")
    private String childDynamicDispalyInfomation;
    //从页动态名字
    @SerializedName("ChildDynamicDispalyAttributeName")
    private String childDynamicDispalyAttributeName;
    //设备通信协议格式
    @SerializedName("Protocol")
    private String protocol;
    //控制字段
    @SerializedName("ControlSwtichAttributeName")
    private String controlSwtichAttributeName;
    //新版本号
    @SerializedName("NewVersion")
    private int newVersion;
    //设备图片地址
    @SerializedName("PicAddress")
    private String PicAddress;


}
