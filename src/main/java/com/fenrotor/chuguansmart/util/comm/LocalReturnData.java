/*
 * Carries a locally produced command reply as five strings: id, full data, result, protocol code
 * and hint. getLocal turns raw values into a list of entries, each built by JsonUtils.jointCommand
 * from one of the K_ key constants and its value. The instance side stores the parsed fields
 * through setters and reports success by comparing the stored result with RESULT_OK.
 */
package com.fenrotor.chuguansmart.util.comm;

import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  传递 本地请求的 JSON字符串  解析指定内容 并保存起来 。
 */
public class LocalReturnData implements Serializable {

    public final static String K_ID = "id";
    public final static String K_ALL_DATA = "allData";
    public final static String K_RESULT = "result";
    public final static String K_COMMAND_CODE = "commandCode";
    public final static String K_HINT = "hint";

    public final static String RESULT_OK = "成功";
    public final static String RESULT_NO = "失败";


    /** 指令标识号 */
    private String mS_id,
    /** 该指令返回的全部数据 筛选指定数据使用 */
                    mS_allData,
    /** 返回的结果 */
                    mS_result,
    /** 返回的协议码*/
                    mS_commandCode,
    /**  服务器错误提示 */
                    mS_hint;


    //===============================

    public static ArrayList<String> getLocal(String k_id ,String result,String code ,String hint,String allData){
        // Parameters arrive as id, result, code, hint and allData, but entries are added in the
        // order id, allData, result, commandCode, hint, so callers that index the list must follow
        // this order.
        ArrayList<String> es = new ArrayList<>();
        es.add(JsonUtils.jointCommand(K_ID,k_id));
        es.add(JsonUtils.jointCommand(K_ALL_DATA,allData));
        es.add(JsonUtils.jointCommand(K_RESULT,result));
        es.add(JsonUtils.jointCommand(K_COMMAND_CODE,code));
        es.add(JsonUtils.jointCommand(K_HINT,hint));
        return es;
    }

    //===============================

    public LocalReturnData() {
    }

    public String getS_allData() {
        return mS_allData;
    }

    public void setS_allData(String s_allData) {
        this.mS_allData = s_allData;
    }

    public String getS_result() {
        return mS_result;
    }

    public void setS_result(String s_result) {
        this.mS_result = s_result;
    }

    public String getS_commandCode() {
        return mS_commandCode;
    }

    public void setS_commandCode(String s_commandCode) {
        this.mS_commandCode = s_commandCode;
    }

    public String getS_hint() {
        return mS_hint;
    }

    public void setS_hint(String s_hint) {
        this.mS_hint = s_hint;
    }

    public String getS_id() {
        return mS_id;
    }

    public void setS_id(String s_id) {
        this.mS_id = s_id;
    }

    /**
     * mS_result must be set first, since equals is called on it; only the exact text RESULT_OK
     * counts as success, so RESULT_NO and any other value give false.
     */
    public boolean getIsResult(){
        return this.mS_result.equals(RESULT_OK);
    }

}
