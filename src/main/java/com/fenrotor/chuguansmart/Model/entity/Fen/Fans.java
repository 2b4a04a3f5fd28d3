/*
 * Holds one fan record: four brand fields, the integer keys sI_key, id and row, and a string for
 * each control column. FansDao writes and reads only the key and control fields, so the brand
 * fields stay null or 0 on objects it returns.
 */
package com.fenrotor.chuguansmart.Model.entity.Fen;

public class Fans {
    public String DeviceTypeID;
    public int brandId;
    public String brandName;
    public String updateDate;

    public String getDeviceTypeID() {
        return DeviceTypeID;
    }

    public void setDeviceTypeID(String deviceTypeID) {
        DeviceTypeID = deviceTypeID;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Stored in the integer column sI_key, and not part of the lookup key.
     */
    public int sI_key;

    /**
     * Together with row, this selects the record in FansDao query and update, and it is distinct
     * from the table's _id.
     */
    public int id;

    /**
     * Persisted under the column name rows.
     */
    public int row;

    public String POWER;

    public String TIMER;

    public String RATE_LOW;

    public String RATE_MIDDLE;

    public String RATE_HIGH;

    public String SPEED;

    public String FANS_MODE;

    public String SHAKE_HEAD;

    public String FANS_ANION;

    public String FANS_LIGHT;

    public String FANS_AIR_RATE;
    @Override
    public String toString() {
        // The output starts with the label Audio{ and is followed by every field as name=value,
        // the brand fields included.
        return "Audio{" +
                "DeviceTypeID='" + DeviceTypeID + '\'' +
                ", brandId=" + brandId +
                ", brandName='" + brandName + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", sI_key=" + sI_key +
                ", id=" + id +
                ", row=" + row +
                ", POWER='" + POWER + '\'' +
                ", TIMER='" + TIMER + '\'' +
                ", RATE_LOW='" + RATE_LOW + '\'' +
                ", RATE_MIDDLE='" + RATE_MIDDLE + '\'' +
                ", RATE_HIGH='" + RATE_HIGH + '\'' +
                ", SPEED='" + SPEED + '\'' +
                ", FANS_MODE='" + FANS_MODE + '\'' +
                ", SHAKE_HEAD='" + SHAKE_HEAD + '\'' +
                ", FANS_ANION='" + FANS_ANION + '\'' +
                ", FANS_LIGHT='" + FANS_LIGHT + '\'' +
                ", FANS_AIR_RATE='" + FANS_AIR_RATE + '\'' +
                '}';
    }
}
