/*
 * One RF entry of rf_para, keeping only its rf_order string.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

/**
 * rf_para 中的一条射频指令
 */
public class DHRFData {
    @MyKey(majorKey = "rf_order")
    private String mS_order;

    /**
     * Each call returns a new empty entry.
     */
    public static DHRFData getNullInstance() {
        return new DHRFData();
    }

    public String getS_order() {
        return mS_order;
    }
}
