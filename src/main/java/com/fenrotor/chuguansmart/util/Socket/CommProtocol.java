/*
 * Builds the text messages sent to devices and the server, and prepares server messages for
 * display. getFullCommand produces the plain form code="a","b". getFullCommandTCP and
 * getSendHeartbeat assemble JSON through JsonUtils, each with the stored account holder and this
 * device's unique id, and add CR LF after the JSON. setTitleBar reads a server message's action
 * code and, for sharing-related actions, sets a localized hint and the title bar flag on the same
 * BaseData it returns.
 */
package com.fenrotor.chuguansmart.util.Socket;

import android.content.Context;

import com.fenrotor.chuguansmart.Base.DeviceUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class CommProtocol {

    /**模块返回参数，判断是否是支持的wifi模块*/
    public static final String MODULE_WIFI_SIGN_ACCOUNT = "FENROTORSmart_";

    /**查询模块状态*/
    public static final String MODULE_INQUIRE_STATE = "?key";

    /**还原出厂设置*/
    public static final String MODULE_RESTORATION = "sret";

    /**震动时间*/
    public static final int VIBRATOR_TIME = 30;

    /**发送给模块的ID*/
    public static final String MODULE_INQUIRE_INFO = "?sid";

    /**设置设备服务器的ID*/
    public static final String MODULE_INQUIRE_ID = "?squ";

    /**收到信息，命令返回信息*/
    public static final String COMMAND_SEND_CGTS = "cgts";

    /**设置SSID和PASSWORD, 在发送数据的时候, 把PASSWORD参数设置为”null”*/
    public static final String COMMAND_SEND_SSID = "sjap";

    /**设置SSID和PASSWORD PASSWORD为空的时候，将PASSWORD设置为””*/
    public static final String NULL_PASSWORD = "";





    /**
     * 该模块是不是我们的模块范围
     *
     * @param ssid
     * @return
     */
    public static boolean ContrastModule(String ssid) {
        // The prefix test is case-sensitive and returns false for null; an SSID equal to the
        // prefix alone also matches.
        return ssid != null && ssid.startsWith(MODULE_WIFI_SIGN_ACCOUNT);
    }

    /**
     * 数据的拼接
     *
     * @param commandCode
     * @param commandParameter
     * @return
     */
    public static String getFullCommand(String commandCode, ArrayList<String> commandParameter) {
        // Example: code "sjap" with parameters ["home","1234"] gives sjap="home","1234". A null
        // code drops both the code and the "=", a null or empty list leaves nothing after "=", and
        // if both are null the result is an empty string.
        StringBuffer buffer = new StringBuffer();
        if (commandCode != null) {
            buffer.append(commandCode);
            buffer.append("=");
        }
        if (commandParameter != null) {
            int size = commandParameter.size();
            for (int i = 0; i < size; i++) {
                buffer.append("\"");
                buffer.append(commandParameter.get(i));
                buffer.append("\"");
                // A comma goes only between items, so the last quoted value has no separator after
                // it.
                if (i < (size - 1)) {
                    buffer.append(",");
                }
            }
        }
        return String.valueOf(buffer);
    }

    /**
     * 新的命令的封装到Json
     *
     * @param action
     * @param commandParameter 命令体参数
     * @return
     */
    public static String getFullCommandTCP(Context context,String action, LinkedHashMap<String, String> commandParameter) {
        String result = null;
        ArrayList<String> arrayList=new ArrayList<>();
        // The holder value is read from SPUtils under TYPE_ACCOUNT, and the heartbeat reads it the
        // same way.
        arrayList.add(JsonUtils.jointCommand("holder", SPUtils.getSpecialValue(context,"TYPE_ACCOUNT")));
        arrayList.add(JsonUtils.jointCommand("uniqueId", DeviceUtils.id(context)));
        ArrayList<String> arrayListf=new ArrayList<>();
        arrayListf.add("commandParam");
        switch (action){
            default:
                break;
        }
        if (commandParameter != null) {
            for (Map.Entry<String, String> entry : commandParameter.entrySet()) {
                arrayListf.add(JsonUtils.jointCommand(entry.getKey(),entry.getValue()));
            }
        }
        arrayList.add(JsonUtils.jointCommand("action",action));
        result= JsonUtils.createJson(arrayList,arrayListf);
        // CR LF after the JSON closes one message on the stream, and the heartbeat ends the same
        // way.
        return result+"\r\n";
    }

    /**
     * 发送心跳包
     *
     * @param userAppID
     * @return
     */
    public static String getSendHeartbeat(Context context,String userAppID,String AppModeTag) {

        // Uses the same holder and uniqueId as getFullCommandTCP, plus register carrying
        // AppModeTag. userAppID goes into the action field, and the single-list createJson
        // overload means no command parameters are sent.
        String result = null;
        ArrayList<String> arrayList=new ArrayList<>();
        arrayList.add(JsonUtils.jointCommand("holder", SPUtils.getSpecialValue(context,"TYPE_ACCOUNT")));
        arrayList.add(JsonUtils.jointCommand("uniqueId", DeviceUtils.id(context)));
        arrayList.add(JsonUtils.jointCommand("register",AppModeTag));
        arrayList.add(JsonUtils.jointCommand("action",userAppID));
        result= JsonUtils.createJson(arrayList);
        return result+"\r\n";
    }

    /**
     * Changes the passed BaseData in place and returns it. Only messages whose source matches the
     * server label are examined; all others come back untouched.
     */
    static BaseData setTitleBar(Context context , BaseData baseData){
        switch (baseData.mS_messageSource){
            case "服务器":
                try {
                    // The cast assumes server messages carry a ServiceReturnData. A failed cast,
                    // or any other exception in this block, is swallowed by the outer catch, which
                    // keeps whatever fields were already set.
                    ServiceReturnData data= (ServiceReturnData) baseData.mObjectData;
                    switch (data.mS_action){
                        // For action 117 the hint is set only when actionType is ShareOne, but the
                        // title bar flag is raised for every actionType.
                        case "117":
                            switch (data.mS_actionType) {
                                case "ShareOne":
                                    baseData.mS_titleHint=context.getString(R.string.hint_share_scene);
                                    break;
                            }
                            baseData.mB_titleBar=true;
                            switch (data.mS_actionType) {
                                case "ShareOne":
                                case "shareAll":
                                    break;
                            }
                            break;
                        case "110":
                            // Action 110 changes nothing unless the result flag is true.
                            if(data.getResult()) {
                                String type="one";
                                try {
                                    JSONObject object = new JSONObject(data.mS_returnData);
                                    // A shareType of "all" selects the multiple-device hint and
                                    // "one" the single-device hint. Any other value leaves the
                                    // hint unchanged, but the flag is still set.
                                    type=JsonUtils.getValue(object,"shareType");
                                    switch (type) {
                                        case "all" :
                                            baseData.mS_titleHint=context.getString(R.string.hint_share_multiple_device);
                                            break;
                                        case "one":
                                            baseData.mS_titleHint=context.getString(R.string.hint_share_device);
                                            break;
                                    }
                                }catch (Exception e){
                                    type="one";
                                    baseData.mS_titleHint=context.getString(R.string.hint_share_device);
                                }
                                baseData.mB_titleBar=true;
                                switch (type){
                                    case "one" :
                                    case "all":
                                }
                            }
                            break;
                        // Actions 161 and 121 always set their fixed hint and the flag, without
                        // checking the result.
                        case "161":
                            baseData.mS_titleHint=context.getString(R.string.hint_share_device_camero);
                            baseData.mB_titleBar=true;
                            break;
                        case "121":
                            baseData.mS_titleHint=context.getString(R.string.shaerhome);
                            baseData.mB_titleBar=true;
                            break;
                    }
                }catch (Exception e){

                }
                break;
        }
        return baseData;
    }
}
