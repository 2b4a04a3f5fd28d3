/*
 * Carries a device id and RF address tagged with MyKey key names; the key strings are separate
 * from the field names, so renaming a field leaves its keys unchanged.
 */
package com.fenrotor.chuguansmart.bean;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

public class UpStatBean {
    @MyKey(assistantKey = "hardwareId", majorKey = "id")
    private String mS_id;
    @MyKey(majorKey = "hardwareRFAddress")
    private String mS_rFAddress;

    /**
     * Returns a new empty instance on each call.
     */
    public static UpStatBean getNullInstance() {
        return new UpStatBean();
    }

    public String getmS_id() {
        return mS_id;
    }

    public void setmS_id(String mS_id) {
        this.mS_id = mS_id;
    }

    public String getmS_rFAddress() {
        return mS_rFAddress;
    }

    public void setmS_rFAddress(String mS_rFAddress) {
        this.mS_rFAddress = mS_rFAddress;
    }
}
