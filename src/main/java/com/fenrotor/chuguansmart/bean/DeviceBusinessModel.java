/*
 * Maps a device's JSON record through Gson SerializedName names: a device id, a full nickname, and
 * three lists of id and name pairs that share the nested InLinkIds type. A list missing from the
 * JSON stays null rather than empty.
 */
package com.fenrotor.chuguansmart.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceBusinessModel {

    @SerializedName("DeviceId")
    public String deviceId;
    @SerializedName("NickAllName")
    public String nickAllName;
    @SerializedName("InLinkIds")
    public List<InLinkIds> inLinkIds;
    @SerializedName("InSceneIds")
    public List<InLinkIds> inSceneIds;
    @SerializedName("InTaskIds")
    public List<InLinkIds> inTaskIds;

    public static class InLinkIds {

        @SerializedName("Id")
        public String id;
        @SerializedName("Name")
        public String name;
    }
}
