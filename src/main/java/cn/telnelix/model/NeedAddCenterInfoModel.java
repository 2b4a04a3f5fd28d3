/*
 * Describes a device entry read from or written to JSON by Gson. Each annotated field maps to a
 * capitalized JSON key, and Lombok supplies the accessors.
 */
package cn.telnelix.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NeedAddCenterInfoModel {
    @SerializedName("Language")
    private String language;
    @SerializedName("Item")
    private String item;
    @SerializedName("Hardware")
    private String hardware;//硬件接入商
    @SerializedName("Discern")
    private String discern;//模组识别码，用于硬件模组链接服务公司的标识
    @SerializedName("Name")
    private String name;
    @SerializedName("Type")
    private String type;//该设备类型
    @SerializedName("WifiTopName")
    private String wifiTopName;

    /**
     * Stored as a string, not a boolean.
     */
    @SerializedName("IsIF")
    private String isIF;//正式设备对未支持的设备请返回"N",其它给我"Y"
    @SerializedName("HardwareImg")
    private String hardwareImg;//设备背景简单图片
    @SerializedName("Entrance")
    private String entrance;//配网网址网址
    @SerializedName("DistributionNetworkMode")
    private String distributionNetworkMode;//缺省可为"Normal",Normal 为AP + Smartlink
    @SerializedName("DisplayDevcieBigImg")
    private String displayDevcieBigImg;//"启动页面动图，（为处理过的gif图）"
    /**
     * Without SerializedName, Gson uses the field name "Model" as the JSON key. The capital letter
     * also shapes the Lombok accessor names.
     */
    private String Model;

}
