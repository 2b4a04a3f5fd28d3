package com.fenrotor.chuguansmart.RoompicDb;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * A room of a home and its picture, as the platform lists them. deviceNumber is not stored: the
 * room list counts it when it shows.
 */
public class RoomPic extends BaseModel implements Serializable {
    private int id;
    private String roomId;
    private String roomName;
    private String homeId;
    private String imgSrc;
    private int deviceNumber;
    /** the room list's edit mode (not stored) */
    public boolean chose;

    public RoomPic() {
    }

    public RoomPic(String roomName) {
        this.roomName = roomName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public int getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(int deviceNumber) {
        this.deviceNumber = deviceNumber;
    }
}
