package com.fenrotor.chuguansmart.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.ControMusickPostBean;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MojiBean;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;

import infrared.song.model.AIR;

import java.util.ArrayList;
import org.json.JSONArray;

/**
 * Static helpers that send IR data to devices and map device type codes to display text, type
 * codes and weather animation names.
 */
public final class DeviceUtils {

    /**
     * Ismaster picks the target: the device's own id when true, the id of the host it is bound to
     * when false. A null learnData sends nothing, but an empty array is still sent with length 0.
     */
    public static void sendWifiIr09(int[] learnData, MHardware mHardware, boolean Ismaster) {
        String hardId = Ismaster ? mHardware.getHardwareId() : mHardware.getHardwareBindHostId();
        if (learnData != null) {
            SocketSendUtils.getInstance().SendSockeCommand("action_send_tcp", null, DHFactory.getCommServer("104",DHFactory.getParamLearnAir(hardId, "01","", learnData.length, learnData)));
        }
    }

    /**
     * Always targets the device's own id. A null or empty learnData sends nothing.
     */
    public static void sendWifiIr09G2(JSONArray learnData, MHardware mHardware,String upgrade) {
        String hardId = mHardware.getHardwareId();
        if (learnData != null && learnData.length() > 0) {
            SocketSendUtils.getInstance().SendSockeCommand("action_send_tcp", null, DHFactory.getCommServer("104",DHFactory.getParamLearnAirG2(hardId, "01", upgrade,learnData)));
        }
    }


    /**
     * Exceptions are printed and swallowed, a JSON parse failure of s_allState included, so a
     * caller cannot tell whether anything was sent.
     */
    public static void sendIRCommandTcp(Context context, String s_allState, int[] learnData, MHardware mHardware, boolean Ismaster) {
        try {
            String hardId;
            if (Ismaster) {
                hardId = mHardware.getHardwareId();
            } else {
                hardId = mHardware.getHardwareBindHostId();
            }
            if (!AtyUtils.isStringEmpty(s_allState)) {
                if (null != learnData)
                    mHardware.sendIRCommand(context, DHFactory.getParamLearnAir(hardId, "01", learnData.length, learnData));
            } else {
                JSONArray all = new JSONArray(s_allState);
                int[] tempdInts = DataUtils.intArrayTointArray(all);
                // A failed conversion ends the call quietly, and no IR command is sent.
                if (tempdInts == null)
                    return;
                mHardware.sendIRCommand(context, DHFactory.getParamLearnAir(hardId, "01", tempdInts.length, tempdInts));
            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Fills bytes 4 to 10 of b in place from airro and returns the same array, so callers holding
     * b see the change. b needs at least 12 bytes; with only 11, the checksum would overwrite the
     * mode byte at index 10.
     */
    public static byte[] getSearch(byte[] b, AIR airro) throws Exception {
        b[4] = airro.GetTemp();
        b[5] = airro.GetWindRate();
        b[6] = airro.GetWindDir();
        b[7] = airro.GetAutoWindDir();
        b[8] = airro.GetPower();
        b[9] = (byte)airro.getmKey();
        b[10] = airro.GetMode();

        // The checksum must be computed after the fields above are written, because it covers
        // every byte but the last. The sum of signed bytes is cut to its low 8 bits: a sum of 300
        // is stored as (byte) 300 = 44, and a sum of -3 as 0xFD.
        int checkSum = 0;
        for (int i = 0; i < (b.length - 1); i++) {
            checkSum += b[i];
        }
        b[b.length - 1] = (byte) (checkSum);
        return b;
    }


    /**
     * Returns "" for an unknown key. A null key, or a null str for master, switch or socket,
     * throws NullPointerException. The text comes from the app-wide context of DemoApp, not from a
     * caller's context.
     */
    public static String getNameHint(String key, String str) {
        Context cont = DemoApp.getInstance().getContext();
        switch (key) {
            case "master"://主机
                if (str.equals("1g"))
                    return cont.getString(R.string.txt_host1);
                else if (str.equals("2g"))
                    return cont.getString(R.string.txt_host2);
                else if (str.equals("3g"))
                    return cont.getString(R.string.txt_hostmini);
                // other host models get the same hint as a switch
                if (str.startsWith("4g"))
                    return cont.getString(R.string.screenswitch36);
                else if (str.startsWith("3g"))
                    return cont.getString(R.string.voicePad12);
                return cont.getString(R.string.hardadd7);
            case "gateway_air":                                  //中央空调
                return cont.getString(R.string.txt_wifi_air1);
            case "rgb_light":                //灯带
                return cont.getString(R.string.lightstrip);
            case "ir_extension":                //红外
                return cont.getString(R.string.change26);
            case "switch":                    // 开关
                if (str.startsWith("4g"))
                    return cont.getString(R.string.screenswitch36);
                else if (str.startsWith("3g")) {
                    return cont.getString(R.string.voicePad12);//语音面板
                } else {
                    return cont.getString(R.string.hardadd7);
                }


            case "socket":                // 插座
                if (str.equals("2g-1w10aw")
                        || str.equals("2g-1w16aw")) {
                    return cont.getString(R.string.newsocket2);
                } else if (str.equals("1g-1w10a")
                        || str.equals("1g-1w16a")) {
                    return cont.getString(R.string.newsocket5);
                } else if (str.equals("2g-2wusb")) {
                    return cont.getString(R.string.newsocket1);
                } else if (str.equals("2g-2wk")) {
                    return cont.getString(R.string.newsocket4);
                } else
                    return cont.getString(R.string.hardadd5);
            case "yuba": //浴霸
                return cont.getString(R.string.yuba31);
            // Curtains share the same hint string as the socket fallback.
            case "curtain"://窗帘
                return cont.getString(R.string.hardadd5);
            case "airer":        //智能晾衣架
                return cont.getString(R.string.hardadd8);
            case "lamp_module"://智能灯
                return cont.getString(R.string.change27);
            case "m-lock":                        //二代门锁
                return cont.getString(R.string.T_WIFI_DOOR_LOCK);
        }

        return "";
    }


    /**
     * Matching is case-insensitive, but an unmatched key is returned exactly as passed in, with
     * its original case.
     */
    public static String getParseType(String key, String str) {
        String s = key;
        switch (key.toLowerCase()) {
            case "master"://主机
                s = "智能主机";
                break;
            case "gateway_air":                                  //网关
                // If this check fails, s keeps the raw key instead of a display name. The same
                // holds for switch below.
                if (AtyUtils.isStringEmpty(str)) {
                    if (str.startsWith("2g")) {
                        s = "智能空调控制器";
                    } else {
                        s = "智能中央空调";
                    }
                }
                break;
            case "rgb_light":                //灯带
                s = "智能灯带";
                break;
            case "ir_extension":                //红外
                s = "智能IR分机";
                break;
            case "switch":                    // 开关
                if (AtyUtils.isStringEmpty(str)) {
                    if (str.startsWith("4g")){
                        s = "智能屏幕开关";
                    }else  if (str.startsWith("3g")){
                        s = "智能语音面板";
                    }else {
                        s = "智能开关";
                    }
                }
                break;
            case "socket":                // 插座
                s = "智能插座";
                break;
            case "yuba": //浴霸
                s = "智能浴霸开关";
                break;
            case "curtain": //窗帘
                s = "智能窗帘";
                break;
            case "airer":        //智能晾衣架
                s = "智能晾衣架";
                break;
            case "lamp_module"://智能灯
                s = "智能灯";
                break;
            case "m-lock":                        //二代门锁
                s = "二代智能门锁";
                break;
            case "m-switch":                           //二代开关
                s = "二代智能开关";
                break;
            case "m-scene":                 //二代智能面板
                s = "二代智能面板";
                break;
        }
        return s;
    }


    /**
     * A null hardware type throws NullPointerException.
     */
    public static String gethardname(MHardware item) {
        String  name = "33333";
        String  type = item.getHardwareType();
        // Uses equals, not contains, so longer types that contain 灯, such as 灯具控制器, are not caught
        // here and go on to the checks below. The branches are tested in order, so the first match
        // wins.
        if (type.equals("灯")) {
            name = "55555";
        } else if (type.contains("窗帘")) {
            name = "44444";
        } else if (type.contains("插座")) {
            name = "22222";
        } else if (type.contains("开窗器")) {
            name = "66666";
        } else if (type.contains("浴霸开关") || type.contains("开关")) {
            name = "33333";
        } else if (type.contains("晾衣架")) {
            name = "77777";
        } else if (type.contains("机械手控制器")) {
            name = "101003";
        } else if (type.contains("灯具控制器")) {
            name = "101002";
        } else if (type.contains("卷帘控制器")) {
            name = "101001";
        } else {
            name = "";
        }

        if (!AtyUtils.isStringEmpty(name)) {
            name = "55555";
        }
        return name;
    }

    /**
     * Maps a display type to its code. Types not listed are returned unchanged. A null type throws
     * NullPointerException.
     */
    public static String gethardname(String  type) {
        switch (type) {
            case "卷帘控制器":
                type = "Rols_ctler";
                break;
            case "机械手控制器":
                type = "manip_ctler";
                break;
            case "人体感应":
                type = "if_people";
                break;
            case "其他感应":
                type = "p_other";
                break;
            case "插卡感应":
                type = "p_card";
                break;
            case "水浸感应":
                type = "p_water";
                break;
            case "煤气感应":
                type = "p_gas";
                break;
            case "烟雾感应":
                type = "p_smog";
                break;
            case "门磁感应":
                type = "d_contact";
                break;
            case "灯具控制器":
                type = "lamp_ctler";
                break;
        }
        return type;
    }

    /**
     * When AtyUtils.isTomorrow reports that the end falls on the next day, the localized
     * "tomorrow" label is put before end_time. Otherwise end_time is shown as given.
     */
    public static void setStar_End(String start_t, String end_time, CustomList ev_endtime) {
        if( AtyUtils.isTomorrow( start_t,end_time) ){
            ev_endtime.setS_secondaryTxt(  DemoApp.getInstance().getString(R.string.tomorrow)+end_time);
        }else
            ev_endtime.setS_secondaryTxt(  end_time);
    }

    /**
     * Builds a request with a single app token. fastjson names the JSON keys after the bean's
     * fields, so renaming a field in ControMusickPostBean changes the payload.
     */
    public static String GetMusicjson(String apptoken, String cmdtype, String cmdtype1, String cmdtype2) {
        ControMusickPostBean bean = new ControMusickPostBean();
        bean.apptokenList = new ArrayList<>();
        bean.apptokenList.add(apptoken);
        bean.description = new ControMusickPostBean.description();
        bean.description.cmdtype = cmdtype;
        bean.description.cmdtype1 = cmdtype1;
        bean.description.cmdtype2 = cmdtype2;
        String jsonStr = JSON.toJSONString(bean);
        return jsonStr;
    }

    public static MojiBean getMojibean(Context context, MojiBean mojibean) {
        MojiBean m_bean = new MojiBean();
        // Every path returns a new bean, never null. A missing bean or condition falls back to the
        // first name and moji1.json.
        if (mojibean == null || mojibean.getCondition()==null || !AtyUtils.isStringEmpty(mojibean.getCondition().getConditionId())) {
            m_bean.name = context.getString(R.string.moji1);
            m_bean.jsonanme = "moji1.json";
            return m_bean;
        }
        // Condition ids not listed here return the bean as constructed, with name and jsonanme
        // never set. Several ids share one animation file while showing different names, so name
        // and file are chosen separately.
        switch (mojibean.getCondition().getConditionId()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                m_bean.name = context.getString(R.string.moji1);
                m_bean.jsonanme = "moji1.json";
                break;
            case "6":
            case "7":
                m_bean.name = context.getString(R.string.moji2);
                m_bean.jsonanme = "moji1.json";
                break;
            case "8":
            case "9":
            case "10":
            case "11":
            case "12":
                m_bean.name = context.getString(R.string.moji3);
                m_bean.jsonanme = "moji3.json";
                break;
            case "13":
            case "14":
                m_bean.name = context.getString(R.string.moji4);
                m_bean.jsonanme = "moji3.json";
                break;
            case "15":
            case "16":
            case "17":
            case "18":
            case "19":
                m_bean.name = context.getString(R.string.moji5);
                m_bean.jsonanme = "moji5.json";
                break;
            case "20":
            case "21":
                m_bean.name = context.getString(R.string.moji5);
                m_bean.jsonanme = "moji5.json";
                break;
            case "22":
                m_bean.name = context.getString(R.string.moji6);
                m_bean.jsonanme = "moji6.json";
                break;
            case "23":
                m_bean.name = context.getString(R.string.moji7);
                m_bean.jsonanme = "moji7.json";
                break;
            case "24":
            case "25":
                m_bean.name = context.getString(R.string.moji8);
                m_bean.jsonanme = "moji8.json";
                break;
            case "26":
            case "27":
                m_bean.name = context.getString(R.string.moji9);
                m_bean.jsonanme = "moji9.json";
                break;
            case "79":
            case "34":
            case "35":
                m_bean.name = context.getString(R.string.moji15);
                m_bean.jsonanme = "moji9.json";
                break;
            case "28":
                m_bean.name = context.getString(R.string.moji9);
                m_bean.jsonanme = "moji9.json";

                break;
            case "29":
                m_bean.name = context.getString(R.string.moji10);
                m_bean.jsonanme = "moji10.json";
                break;
            case "30":
                m_bean.name = context.getString(R.string.moji11);
                m_bean.jsonanme = "moji10.json";
                break;
            case "31":
                m_bean.name = context.getString(R.string.moji12);
                m_bean.jsonanme = "moji10.json";
                break;
            case "32":
                m_bean.name = context.getString(R.string.moji13);
                m_bean.jsonanme = "moji10.json";

                break;
            case "33":
                m_bean.name = context.getString(R.string.moji14);
                m_bean.jsonanme = "moji10.json";
                break;
            case "85":
            case "36":
                m_bean.name = context.getString(R.string.moji4);
                m_bean.jsonanme = "moji3.json";
                break;
            case "87":
            case "88":
            case "89":
            case "90":
            case "38":
            case "39":
            case "40":
            case "41":
            case "37":
                m_bean.name = context.getString(R.string.moji16);
                m_bean.jsonanme = "moji7.json";
                break;
            case "42":
                m_bean.name = context.getString(R.string.moji17);
                m_bean.jsonanme = "moji7.json";
                break;
            case "86":
                m_bean.name = context.getString(R.string.moji34);
                m_bean.jsonanme = "moji7.json";
                break;
            case "43":
                m_bean.name = context.getString(R.string.moji18);
                m_bean.jsonanme = "moji7.json";

                break;
            case "44":
            case "45":
                m_bean.name = context.getString(R.string.moji19);
                m_bean.jsonanme = "moji7.json";
                break;
            case "46":
            case "47":
            case "48":
                m_bean.name = context.getString(R.string.moji20);
                m_bean.jsonanme = "moji20.json";
                break;
            case "49":
            case "50":
                m_bean.name = context.getString(R.string.moji21);
                m_bean.jsonanme = "moji21.json";
                break;
            case "91":
            case "51":
            case "66":
            case "52":
                m_bean.name = context.getString(R.string.moji22);
                m_bean.jsonanme = "moji6.json";
                break;
            case "92":
            case "53":
            case "67":
                m_bean.name = context.getString(R.string.moji23);
                m_bean.jsonanme = "moji23.json";
                break;
            case "93":
            case "54":
            case "68":
                m_bean.name = context.getString(R.string.moji24);
                m_bean.jsonanme = "moji7.json";
                break;
            case "55":
                m_bean.name = context.getString(R.string.moji25);
                m_bean.jsonanme = "moji25.json";

                break;
            case "69":
            case "70":
            case "56":
                m_bean.name = context.getString(R.string.moji26);
                m_bean.jsonanme = "moji25.json";
                break;
            case "57":
                m_bean.name = context.getString(R.string.moji27);
                m_bean.jsonanme = "moji25.json";

                break;
            case "58":
            case "59":
            case "72":
            case "73":
            case "71":
            case "77":
                m_bean.name = context.getString(R.string.moji28);
                m_bean.jsonanme = "moji21.json";
                break;
            case "94":
            case "60":
            case "61":
                m_bean.name = context.getString(R.string.moji29);
                m_bean.jsonanme = "moji29.json";
                break;
            case "62":
            case "76":
            case "75":
            case "74":
                m_bean.name = context.getString(R.string.moji30);
                m_bean.jsonanme = "moji30.json";
                break;
            case "63":
                m_bean.name = context.getString(R.string.moji31);
                m_bean.jsonanme = "moji30.json";
                break;
            case "64":
            case "65":
                m_bean.name = context.getString(R.string.moji32);
                m_bean.jsonanme = "moji23.json";
                break;
            case "80":
            case "81":
            case "82":
                m_bean.name = context.getString(R.string.moji33);
                m_bean.jsonanme = "moji33.json";
                break;
        }
        return m_bean;
    }

    /**
     * False when the cache of hardware reachable over Wi-Fi is null or empty. Otherwise a linear
     * scan finds an entry whose hardware id equals that of item.
     */
    public static boolean isUdp(MHardware item) {
        if (DemoApp.getInstance().wifiok_allHardware == null || DemoApp.getInstance().wifiok_allHardware.size() == 0) {
            return false;
        }
        boolean boo = false;

        for (MHardware hardwares : DemoApp.getInstance().wifiok_allHardware) {
            if (AtyUtils.isStringEmpty(item.getHardwareId()) && AtyUtils.isStringEmpty(hardwares.getHardwareId()) && item.getHardwareId().equals(hardwares.getHardwareId())){
                boo= true;
                break;}
        }
        return boo;
    }

}
