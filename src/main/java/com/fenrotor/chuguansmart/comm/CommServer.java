/*
 * One device command. It wraps a ParamServerBase's "Param" value under "action" so that JsonUtils
 * can write {"action":..., "Param":...}.
 */
package com.fenrotor.chuguansmart.comm;

import com.fenrotor.chuguansmart.util.annotion.MyKey;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 一条发给设备的命令：{"action": 命令号, "Param": 参数}
 */
public class CommServer {
    /**
     * Both param fields share the key "Param", and only one of them is ever non-null.
     */
    @MyKey(majorKey = "action")
    private String mS_action;
    @MyKey(majorKey = "Param")
    private JSONObject mJO_param;
    @MyKey(majorKey = "Param")
    private JSONArray mJA_param;

    public CommServer(String action, ParamServerBase param) {
        mS_action = action;
        // The value is built from the param's own JSON. A param with neither field set gives null
        // here, which leaves both fields null.
        Object value = JsonUtils.createJson(param).opt("Param");
        // An array param comes from the multi-device constructor, and any other value is treated
        // as a JSONObject.
        if (value instanceof JSONArray) {
            mJA_param = (JSONArray) value;
        } else {
            mJO_param = (JSONObject) value;
        }
    }
}
