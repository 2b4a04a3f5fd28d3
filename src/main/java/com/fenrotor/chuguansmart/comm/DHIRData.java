/*
 * One rf_para entry of a device reply or command.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import org.json.JSONArray;

/**
 * rf_para 中的一条：指令（rf_order）、码长（rf_len）、红外码（rf_data，0-255 的整数数组）和灯带颜色（rgb_data）
 */
public class DHIRData {
    @MyKey(majorKey = "rf_order")
    private String mS_order;
    @MyKey(majorKey = "rf_len")
    private String mS_len;
    /**
     * rf_data holds integers from 0 to 255.
     */
    @MyKey(majorKey = "rf_data")
    private JSONArray mZJAL_int_data;
    /**
     * The colour data is written through setmRgb_data.
     */
    @MyKey(majorKey = "rgb_data")
    private JSONArray mRgb_data;

    /**
     * 每次返回新的空实例
     */
    public static DHIRData getNullInstance() {
        // A fresh object is returned on each call, so callers can fill their copies without
        // sharing state.
        return new DHIRData();
    }

    public String getS_order() {
        return mS_order;
    }

    public JSONArray getZJAL_int_data() {
        return mZJAL_int_data;
    }

    public void setmRgb_data(JSONArray rgb_data) {
        this.mRgb_data = rgb_data;
    }
}
