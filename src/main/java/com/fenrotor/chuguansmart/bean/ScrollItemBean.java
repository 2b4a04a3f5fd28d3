/*
 * Carries the display data for one list entry, either a bare category heading or a device, brand
 * or scene item with names, images, wifi and bluetooth labels and flags. Each constructor fills a
 * different subset of fields, and every field it skips keeps its Java default (null, 0 or false).
 * Lombok's @Data supplies accessors, equals and hashCode for all fields, while the hand-written
 * getters and toString below take the place of the generated ones. Instances are Serializable, so
 * a whole entry can be written out with Java serialization.
 */
package com.fenrotor.chuguansmart.bean;

import cn.telnelix.model.BtSearcherModel;

import com.fenrotor.chuguansmart.util.AtyUtils;

import java.io.Serializable;

import lombok.Data;

/**
 * No constructor is generated, because explicit ones exist, and Lombok skips any method already
 * written here, such as isIs_inf, getHardwareName, getHardwertype and toString.
 */
@Data
public class ScrollItemBean implements Serializable {
    /**
     * No constructor sets btSearcherModel, so it is filled only through the generated setter.
     */
    private BtSearcherModel btSearcherModel;
    public String categoryname;
    /**
     * No constructor sets chose, direction or donotnews; they start false and change only through
     * the public field or a setter.
     */
    public boolean chose;
    /**
     * picid and pic_id are separate fields, and only the seven-argument constructor fills both.
     */
    public int picid;
    public int categorypicid;
    public String wifiname;
    public String BluetoothTopName;
    public String hardwertype;// 添加中显示硬件类型
    public String hardwareName;// 添加中显示硬件名称
    public boolean direction;
    public boolean donotnews;
    private String hardwareId;//硬件序列号
    private String hardwareRFAddress;//硬件射频地址

    public String Discern;
    public String item;// 用于区分用户设备或品牌设备或场景
    private String text;// 用于区分用户设备或品牌设备或场景
    private String DistributionNetworkMode;
    private String DisplayDevcieBigImg;
    private String Entrance;
    private String modelName;
    private String Model;
    private int way;
    private String type;
    private int pic_id;// 用于显示品牌中的icon
    private String HardwareImg;
    private boolean is_inf;

    /**
     * Spelled out to keep the accessor name Lombok would derive for this boolean; it returns the
     * raw flag.
     */
    public boolean isIs_inf() {
        return is_inf;
    }

    public ScrollItemBean(String hardwertype, int pic_id, String text, String type, String hardwareName, String wifiname) {
        this.hardwertype = hardwertype;
        this.pic_id = pic_id;
        this.text = text;
        this.type = type;
        this.hardwareName = hardwareName;
        this.wifiname = wifiname;
    }

    public ScrollItemBean(String hardwertype, int pic_id, int picid, String text, String type, String hardwareName, String wifiname) {
        this.hardwertype = hardwertype;
        this.pic_id = pic_id;
        this.picid = picid;
        this.text = text;
        this.type = type;
        this.hardwareName = hardwareName;
        this.wifiname = wifiname;
    }

    public ScrollItemBean(String hardwertype, int pic_id, String text, String type, String hardwareName) {
        this.hardwertype = hardwertype;
        this.pic_id = pic_id;
        this.text = text;
        this.type = type;
        this.hardwareName = hardwareName;
    }

    public ScrollItemBean(String hardwertype, int pic_id, String text, String hardwareName) {
        this.hardwertype = hardwertype;
        this.pic_id = pic_id;
        this.text = text;
        this.hardwareName = hardwareName;
    }

    /**
     * Overloads that start with a boolean set is_inf; every other overload leaves it false.
     */
    public ScrollItemBean(boolean is_inf, String hardwertype, int pic_id, String text, String type) {
        this.hardwertype = hardwertype;
        this.pic_id = pic_id;
        this.text = text;
        this.type = type;
        this.is_inf = is_inf;
    }

    public ScrollItemBean(boolean is_inf, String hardwertype, int pic_id, String text) {
        this.hardwertype = hardwertype;
        this.pic_id = pic_id;
        this.text = text;
        this.is_inf = is_inf;
    }

    /**
     * The icon argument goes into HardwareImg, not pic_id, which stays 0, and hardwertypename is
     * stored as hardwareName.
     */
    public ScrollItemBean(boolean is_inf, String hardwertype, String hardwertypename, String icon, String text, String wfiName, String item, String Discern) {
        this.hardwertype = hardwertype;
        this.HardwareImg = icon;
        this.text = text;
        hardwareName = hardwertypename;
        this.wifiname = wfiName;
        this.is_inf = is_inf;
        this.item = item;
        this.Discern = Discern;
    }

    /**
     * Same as the eight-argument form, plus BluetoothTopName.
     */
    public ScrollItemBean(boolean is_inf, String hardwertype, String hardwertypename, String icon, String text, String wfiName, String BluetoothTopName, String item, String Discern) {
        this.hardwertype = hardwertype;
        this.HardwareImg = icon;
        this.text = text;
        hardwareName = hardwertypename;
        this.wifiname = wfiName;
        this.BluetoothTopName = BluetoothTopName;
        this.is_inf = is_inf;
        this.item = item;
        this.Discern = Discern;
    }

    /**
     * Heading-only entry: only categoryname is set, so getHardwareName and getHardwertype return
     * "" for it.
     */
    public ScrollItemBean(String name) {
        categoryname = name;
    }

    public ScrollItemBean() {
    }

    /**
     * Returns an empty string instead of the stored value whenever AtyUtils.isStringNotEmpty
     * reports false, so callers can display or concatenate the result without a null check.
     */
    public String getHardwareName() {
        if (AtyUtils.isStringNotEmpty(hardwareName)) {
            return hardwareName;
        } else {
            return "";
        }
    }

    /**
     * Same fallback as getHardwareName, applied to hardwertype.
     */
    public String getHardwertype() {
        if (AtyUtils.isStringNotEmpty(hardwertype)) {
            return hardwertype;
        } else {
            return "";
        }
    }

    /**
     * Replaces Lombok's version and lists each field by hand, so a new field appears here only if
     * added explicitly; string values are single-quoted and null prints as null.
     */
    @Override
    public String toString() {
        return "ScrollItemBean{" +
                "btSearcherModel=" + btSearcherModel +
                ", categoryname='" + categoryname + '\'' +
                ", chose=" + chose +
                ", picid=" + picid +
                ", categorypicid=" + categorypicid +
                ", wifiname='" + wifiname + '\'' +
                ", BluetoothTopName='" + BluetoothTopName + '\'' +
                ", hardwertype='" + hardwertype + '\'' +
                ", hardwareName='" + hardwareName + '\'' +
                ", direction=" + direction +
                ", donotnews=" + donotnews +
                ", hardwareId='" + hardwareId + '\'' +
                ", hardwareRFAddress='" + hardwareRFAddress + '\'' +
                ", Discern='" + Discern + '\'' +
                ", item='" + item + '\'' +
                ", text='" + text + '\'' +
                ", DistributionNetworkMode='" + DistributionNetworkMode + '\'' +
                ", DisplayDevcieBigImg='" + DisplayDevcieBigImg + '\'' +
                ", Entrance='" + Entrance + '\'' +
                ", modelName='" + modelName + '\'' +
                ", Model='" + Model + '\'' +
                ", way=" + way +
                ", type='" + type + '\'' +
                ", pic_id=" + pic_id +
                ", HardwareImg='" + HardwareImg + '\'' +
                ", is_inf=" + is_inf +
                '}';
    }
}
