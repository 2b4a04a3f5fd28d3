/*
 * Holds a String in ir_data, read and written only through getZJAL_int_data and setZJAL_int_data;
 * getNullInstance returns a fresh, empty instance.
 */
package com.fenrotor.chuguansmart.comm;

public class FastDHRFData {

    private String ir_data;

    private int ir_len;

    private String ir_order;

    public static FastDHRFData getNullInstance() {
        return new FastDHRFData();
    }

    public String getZJAL_int_data() {
        return ir_data;
    }

    public void setZJAL_int_data(String ZJAL_int_data) {
        this.ir_data = ZJAL_int_data;
    }
}
