/*
 * Extends LinkModel with sort orders, room, way, hardware and flag fields, plus a list of linkage
 * entries, all mapped to JSON by Gson. Three fields carry explicit JSON keys; the rest use their
 * Java names. Several setters return this for chaining while others return void, so a chain must
 * end before a void setter. Unassigned fields stay null or false, because nothing here gives them
 * initial values.
 */
package cn.telnelix.model;

import com.fenrotor.chuguansmart.bean.LinkModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BtLinkModel extends LinkModel implements Serializable {

    /**
     * Boxed Integer: a JSON payload without "Sort" leaves this null, and unboxing getSort() into
     * an int would then throw.
     */
    @SerializedName("Sort")
    private Integer sort;
    @SerializedName("homeSort")
    private Integer homeSort;
    /**
     * Null until set or deserialized; getViewInfo depends on it.
     */
    @SerializedName("LinkageInfoViews")
    private List<LinkageInfoViews> linkageInfoViews;


    private String hardwareType;
    private String way;
    private String hardwareId;
    private String multiControl;
    private String roomName;
    /**
     * Read by isDelete and written by setDelete, whose name drops the field's "is" prefix.
     */
    private boolean isDelete;
    private boolean chose;

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

    public boolean isChose() {
        return chose;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * Returns this, so calls chain, as in model.setRoomName(r).setWay(w).setHardwareId(id);
     * setSort cannot follow in such a chain because it returns void.
     */
    public BtLinkModel setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public String getWay() {
        return way;
    }

    public BtLinkModel setWay(String way) {
        this.way = way;
        return this;
    }

    /**
     * Writes the flag that both isChose and getChose return.
     */
    public BtLinkModel setCose(boolean chose) {
        this.chose = chose;
        return this;
    }

    public boolean getChose() {
        return chose;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public BtLinkModel setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
        return this;
    }

    public String getMultiControl() {
        return multiControl;
    }

    public BtLinkModel setMultiControl(String multiControl) {
        this.multiControl = multiControl;
        return this;
    }

    public Integer getHomeSort() {
        return homeSort;
    }

    public BtLinkModel setHomeSort(Integer homeSort) {
        this.homeSort = homeSort;
        return this;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }


    public List<LinkageInfoViews> getLinkageInfoViews() {
        return linkageInfoViews;
    }

    public void setLinkageInfoViews(List<LinkageInfoViews> linkageInfoViews) {
        this.linkageInfoViews = linkageInfoViews;
    }

    /**
     * Returns the number of linkage entries, for example 2 for a two-item list; if the list is
     * still null, it throws NullPointerException.
     */
    public int getViewInfo(){
        return getLinkageInfoViews().size();
    }

    /**
     * One linkage entry; Gson maps its fields from capitalized keys such as "GetwayId" and
     * "BTHostWay", and all values, including the creation time, are kept as strings.
     */
    public static class LinkageInfoViews implements Serializable {
        @SerializedName("GetwayId")
        private String getwayId;
        @SerializedName("BTHostWay")
        private String bTHostWay;
        @SerializedName("BTHostId")
        private String bTHostId;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("GetwayType")
        private String getwayType;

        public String getGetwayId() {
            return getwayId;
        }

        public void setGetwayId(String getwayId) {
            this.getwayId = getwayId;
        }

        public String getGetwayType() {
            return getwayType;
        }

        public void setGetwayType(String getwayType) {
            this.getwayType = getwayType;
        }

        public String getBTHostId() {
            return bTHostId;
        }

        public void setBTHostId(String bTHostId) {
            this.bTHostId = bTHostId;
        }

        public String getBTHostWay() {
            return bTHostWay;
        }

        public void setBTHostWay(String bTHostWay) {
            this.bTHostWay = bTHostWay;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }

    /**
     * Builds the text from this class's own fields except hardwareType and does not call
     * super.toString(), so LinkModel's fields do not appear.
     */
    @Override
    public String toString() {
        return "BtLinkModel{" +
                "sort=" + sort +
                ", homeSort=" + homeSort +
                ", linkageInfoViews=" + linkageInfoViews +
                ", way='" + way + '\'' +
                ", hardwareId='" + hardwareId + '\'' +
                ", multiControl='" + multiControl + '\'' +
                ", roomName='" + roomName + '\'' +
                ", isDelete=" + isDelete +
                ", chose=" + chose +
                '}';
    }
}
