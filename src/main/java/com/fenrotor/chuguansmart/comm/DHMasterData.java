/*
 * A reply's master_data. Fields annotated with MyKey are bound to their JSON keys through that
 * annotation.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.util.annotion.MyKey;

import org.json.JSONArray;

/**
 * 设备回复中的 master_data：红外/射频指令数组（rf_para）和联动数据（link_para）
 */
public class DHMasterData {
    /**
     * Both arrays are annotated with the same key, rf_para, so the IR and RF getters are filled
     * from the same reply key.
     */
    @MyKey(majorKey = "rf_para")
    private JSONArray mJAL_irData;
    @MyKey(majorKey = "rf_para")
    private JSONArray mJAL_rfData;
    /**
     * link_para is kept as a raw string and not parsed.
     */
    @MyKey(majorKey = "link_para")
    private String mS_linkData;

    /**
     * 每次返回新的空实例
     */
    public static DHMasterData getNullInstance() {
        return new DHMasterData();
    }

    public JSONArray getJAL_irData() {
        return mJAL_irData;
    }

    public JSONArray getJAL_rfData() {
        return mJAL_rfData;
    }

    public String getS_linkData() {
        return mS_linkData;
    }
}
