/*
 * An alarm record filled by Gson using the capitalised JSON keys given in the SerializedName
 * annotations, with accessors generated by Lombok @Data. itemType, tempDate and isChose carry no
 * annotation. getItemType returns itemType to the MultiItemEntity adapter, so its value picks the
 * row type.
 */
package com.videogo.ui.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import lombok.Data;

@Data
public class EZAlarmInfo1 implements MultiItemEntity {
    @SerializedName("AlarmId")
    public String alarmId;
    @SerializedName("AlarmType")
    public String alarmType;
    @SerializedName("DeviceSerial")
    public String deviceSerial;
    @SerializedName("ChannelName")
    public String channelName;
    @SerializedName("AlarmTime")
    public String alarmTime;
    @SerializedName("AlarmPicUrl")
    public String alarmPicUrl;
    @SerializedName("Crypt")
    public int crypt;
    @SerializedName("Checksum")
    public String checksum;
    @SerializedName("IsRead")
    public boolean isRead;
    private int itemType;
    private Calendar tempDate;
    private boolean isChose;

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
