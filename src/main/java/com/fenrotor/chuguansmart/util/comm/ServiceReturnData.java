/*
 * Stores one server reply in public fields that callers assign directly: the raw reply text, its
 * result, action and action type, hint code, and the innermost JSON payload. getResult and
 * toString only read those fields.
 */
package com.fenrotor.chuguansmart.util.comm;

import java.io.Serializable;

/**
 * @description 用于Service方式存储接口数据.
 */
public class ServiceReturnData implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * 请求到的所有数据
     */
    public String mS_allData;
    /**
     * 返回的结果
     */
    public String mS_result;
    /**
     * 返回的指令编号
     */
    public String mS_action;
    /**
     * 返回的协议码
     */
    public String mS_actionType;
    /**
     * 错误提示码
     */
    public String mS_hintCode;
    /**
     * 把请求到的结果 JSON 筛选过后的最里层的 JSON字符串 并直接保存起来
     * 比如 服务器返回数据为：
     * {
     * "result": false,
     * "hintCode": "3201",
     * "actionType": "CREATE_GROUP_SUCCEED",
     * "action": "414",
     * "resultData": [
     * {
     * "code": "10008",
     * "roomName": "卧大厅"
     * }
     * ]
     * }
     * mS_returnData => [{"code":"10008","roomName":"卧大厅"}]
     */
    public String mS_returnData;

    /**
     * True only when mS_result is exactly "OK", case-sensitive, unlike LocalReturnData, which
     * checks its own RESULT_OK text; a null mS_result throws NullPointerException here.
     */
    public boolean getResult() {
        return mS_result.equals("OK");
    }

    @Override
    public String toString() {
        return "ServiceReturnData{" +
                "mS_allData='" + mS_allData + '\'' +
                ", mS_result='" + mS_result + '\'' +
                ", mS_action='" + mS_action + '\'' +
                ", mS_actionType='" + mS_actionType + '\'' +
                ", mS_hintCode='" + mS_hintCode + '\'' +
                ", mS_returnData='" + mS_returnData + '\'' +
                '}';
    }
}
