/*
 * Holds one set-top-box infrared code record: brand and chip identifiers, a record id, and one
 * string per remote button. Fields are public and are read and written directly, so unset fields
 * keep Java defaults (null strings, zero ints).
 */
package com.fenrotor.chuguansmart.Model.entity.STB;

public class STBBean {
    //红外本地ID
    public String DeviceTypeID;
    //品牌ID
    public int brandId;
    //品牌名字
    public String brandName;
    /**
     * Kept as a plain String; nothing in this class parses or checks its format.
     */
    public String updateDate;
    //红外芯片ID
    public int sI_key;
    //红外部分键值
    public int id;
    // 数据库中的id
    public int row;
    /**
     * Each of the thirteen KEY_STB_* strings has a Text column of the same name in the STB table
     * built by STBOpenHelper.
     */
    public String KEY_STB_MENU;
    public String KEY_STB_GUIDE;
    public String KEY_STB_AWAIT;
    public String KEY_STB_VOLUME_IN;
    public String KEY_STB_VOLUME_OUT;
    public String KEY_STB_CHANNEL_IN;
    public String KEY_STB_CHANNEL_OUT;
    public String KEY_STB_BACK;
    public String KEY_STB_UP;
    public String KEY_STB_DOWN;
    public String KEY_STB_OK;
    public String KEY_STB_LEFT;
    public String KEY_STB_RIGHT;
    @Override
    public String toString() {
        // Lists every field in declaration order, with string values in single quotes; a null
        // field prints as null.
        return "STBBean{" +
                "DeviceTypeID='" + DeviceTypeID + '\'' +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", sI_key=" + sI_key +
                ", id=" + id +
                ", row=" + row +
                ", KEY_STB_MENU='" + KEY_STB_MENU + '\'' +
                ", KEY_STB_GUIDE='" + KEY_STB_GUIDE + '\'' +
                ", KEY_STB_AWAIT='" + KEY_STB_AWAIT + '\'' +
                ", KEY_STB_VOLUME_IN='" + KEY_STB_VOLUME_IN + '\'' +
                ", KEY_STB_VOLUME_OUT='" + KEY_STB_VOLUME_OUT + '\'' +
                ", KEY_STB_CHANNEL_IN='" + KEY_STB_CHANNEL_IN + '\'' +
                ", KEY_STB_CHANNEL_OUT='" + KEY_STB_CHANNEL_OUT + '\'' +
                ", KEY_STB_BACK='" + KEY_STB_BACK + '\'' +
                ", KEY_STB_UP='" + KEY_STB_UP + '\'' +
                ", KEY_STB_DOWN='" + KEY_STB_DOWN + '\'' +
                ", KEY_STB_OK='" + KEY_STB_OK + '\'' +
                ", KEY_STB_LEFT='" + KEY_STB_LEFT + '\'' +
                ", KEY_STB_RIGHT='" + KEY_STB_RIGHT + '\'' +
                '}';
    }
}
