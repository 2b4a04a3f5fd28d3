/*
 * Holds the fields shared by chat messages: the sent command's DeviceTimeCode and message id, the
 * device, the sender side, a view type, and the per-device playback settings copied in when a
 * message is stored. Beans are serialized whole with Gson for the local history and parsed back
 * into concrete subclasses. Any field added here therefore becomes part of the stored JSON.
 */
package cn.telnelix.ui.musipad.chat;

import cn.telnelix.mqtthardwertimeing.DeviceTimeCode;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.TimeUtils;

public abstract class TUIMessageBean{
    private DeviceTimeCode deviceTimeCode;
    private String imMsgId;
    private MHardware mHardware;
    private long messageTime;
    private String userLogo;
    private boolean self;
    /**
     * The activity's restore maps 0 to text and 1 to voice, and skips other values.
     */
    private int viewType;
    private boolean padsImBroadcast;

    public DeviceTimeCode getDeviceTimeCode() {
        return deviceTimeCode;
    }

    public void setDeviceTimeCode(DeviceTimeCode deviceTimeCode) {
        this.deviceTimeCode = deviceTimeCode;
    }

    public String getImMsgId() {
        return imMsgId;
    }

    public void setImMsgId(String imMsgId) {
        this.imMsgId = imMsgId;
    }

    public MHardware getmHardware() {
        return mHardware;
    }

    public boolean isPadsImBroadcast() {
        return padsImBroadcast;
    }

    public int getPadsImTime() {
        return padsImTime;
    }

    public void setPadsImTime(int padsImTime) {
        this.padsImTime = padsImTime;
    }

    public int getPadsImRepeat() {
        return padsImRepeat;
    }

    public void setPadsImRepeat(int padsImRepeat) {
        this.padsImRepeat = padsImRepeat;
    }

    /**
     * The activity's clear-all check multiplies padsImTime by 1000 and adds it to messageTime to
     * find the end of a message's window.
     */
    private int padsImTime;
    private int padsImRepeat;


    public void setPadsImBroadcast(boolean padsImBroadcast) {
        this.padsImBroadcast = padsImBroadcast;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setmHardware(MHardware mHardware) {
        this.mHardware = mHardware;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public long getMessageTime() {
        // A zero time is replaced by the current time on first read and kept, so an unset message
        // is stamped when it is first asked for, not when it is created.
        if (messageTime==0){
            messageTime = TimeUtils.getNowMills();
        }
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public boolean isSelf() {
        return self;
    }

}
