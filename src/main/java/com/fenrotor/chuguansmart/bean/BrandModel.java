/*
 * Model entry with a device type id, row number, model name and update date. It can cross Android
 * component boundaries either as a Parcelable or as a Serializable.
 */
package com.fenrotor.chuguansmart.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class BrandModel implements Parcelable, Serializable {

    public String DeviceTypeID;
    public int row;
    public String model;
    public String updateDate;

    public String getDeviceTypeID() {
        return DeviceTypeID;
    }

    public void setDeviceTypeID(String DeviceTypeID) {
        this.DeviceTypeID = DeviceTypeID;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (string, int, string, string) must match the order the Parcel
     * constructor reads back; changing one without the other shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.DeviceTypeID);
        dest.writeInt(this.row);
        dest.writeString(this.model);
        dest.writeString(this.updateDate);
    }

    /**
     * Lets callers build an empty model and fill it through setters or the public fields.
     */
    public BrandModel() {
    }

    protected BrandModel(Parcel in) {
        this.DeviceTypeID = in.readString();
        this.row = in.readInt();
        this.model = in.readString();
        this.updateDate = in.readString();
    }

    /**
     * Android uses this creator to rebuild BrandModel instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<BrandModel> CREATOR = new Parcelable.Creator<BrandModel>() {
        @Override
        public BrandModel createFromParcel(Parcel source) {
            return new BrandModel(source);
        }

        @Override
        public BrandModel[] newArray(int size) {
            return new BrandModel[size];
        }
    };

}
