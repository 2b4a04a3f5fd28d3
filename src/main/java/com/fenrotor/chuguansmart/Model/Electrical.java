/*
 * A plain public-field holder for a brand name and id, an ishoot string and a device type id, with
 * no behavior.
 */
package com.fenrotor.chuguansmart.Model;

public class Electrical {
    public String brandName;
    public int brandId;
    public String ishoot;
    public int DeviceTypeID;

}
