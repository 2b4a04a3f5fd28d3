/*
 * List-item bean for a message log entry, with plain accessors plus two public boolean flags.
 */
package com.fenrotor.chuguansmart.bean;

public class MesagList {
    /**
     * Defaults to 0 until set; it is the only int field, and every other value is kept as a
     * String.
     */
    private int itemType;
    private String LogId;
    private String Messages;
    private String openState;
    private String times;

    /**
     * isRead and ischose1 have no accessors and are read or written directly by callers; both
     * start false.
     */
    public boolean isRead;
    public boolean ischose1;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLogId() {
        return LogId;
    }

    public void setLogId(String logId) {
        LogId = logId;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public String getMessages() {
        return Messages;
    }

    public String getOpenState() {
        return openState;
    }

    public void setOpenState(String openState) {
        this.openState = openState;
    }

    public void setMessages(String messages) {
        Messages = messages;
    }

    public String getDatetime() {
        return Datetime;
    }

    public void setDatetime(String datetime) {
        this.Datetime = datetime;
    }

    /**
     * Declaring this field after its accessors has no effect, because Java resolves fields
     * regardless of their order.
     */
    private String Datetime;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    private String UserId;
    private String LinkageName;
    private String LinkageId;

    public String getLinkageName() {
        return LinkageName;
    }

    public void setLinkageName(String linkageName) {
        LinkageName = linkageName;
    }

    public String getLinkageId() {
        return LinkageId;
    }

    public void setLinkageId(String linkageId) {
        LinkageId = linkageId;
    }
}
