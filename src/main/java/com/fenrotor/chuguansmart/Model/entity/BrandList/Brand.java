package com.fenrotor.chuguansmart.Model.entity.BrandList;

/**
 * One row of the Brand table: a brand of one device type.
 */
public class Brand {
    public String DeviceTypeID;
    public int brandId;
    public String brandName;
    public String updateDate;

    public void setDeviceTypeID(String deviceTypeID) {
        DeviceTypeID = deviceTypeID;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
