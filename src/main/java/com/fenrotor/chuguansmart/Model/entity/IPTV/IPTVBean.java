/*
 * Plain holder for one IPTV remote-key record: ids, the ten key strings and brand details.
 * brandName, updateDate, brandId and DeviceTypeID have no column in the IPTV table that
 * IPTVOpenHealper creates.
 */
package com.fenrotor.chuguansmart.Model.entity.IPTV;

public class IPTVBean {

    public int id;
    public int sI_key;
    public int row;
    public String KEY_IPTV_POWER;
    public String KEY_IPTV_VOLUME_IN;
    public String KEY_IPTV_VOLUME_OUT;
    public String KEY_IPTV_CHANNEL_IN;
    public String KEY_IPTV_CHANNEL_OUT;
    public String KEY_IPTV_BACK;
    public String KEY_IPTV_UP;
    public String KEY_IPTV_DOWN;
    public String KEY_IPTV_LEFT;
    public String KEY_IPTV_RIGHT;


    public String brandName;
    //    品牌更新日期
    public String updateDate;
    //    品牌ID
    public int brandId;
    //    设备类型ID
    public String DeviceTypeID;


}
